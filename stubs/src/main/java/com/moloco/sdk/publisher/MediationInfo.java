// Stand-in for the Moloco SDK: only what this project names; no ad service is contacted.
package com.moloco.sdk.publisher;

public class MediationInfo {
}
