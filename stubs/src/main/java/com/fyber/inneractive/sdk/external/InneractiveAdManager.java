// Stand-in for the Fyber Marketplace SDK: only what this project names; no ad service is contacted.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
}
