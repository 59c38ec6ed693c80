// Stand-in for the mediation SDK: only what this project names; no ad service is contacted.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

public interface NativeAdLoadListener {
}
