// Stand-in for the HyBid SDK: only what this project names; no ad service is contacted.
package net.pubnative.lite.sdk;

public class HyBid {
}
