// Stand-in for the Amazon Publisher Services SDK: only what this project names; no ad service is contacted.
package com.amazon.device.ads;

public class DTBAdView {
}
