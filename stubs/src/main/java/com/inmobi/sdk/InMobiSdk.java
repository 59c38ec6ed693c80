// Stand-in for the InMobi SDK: only what this project names; no ad service is contacted.
package com.inmobi.sdk;

public class InMobiSdk {
}
