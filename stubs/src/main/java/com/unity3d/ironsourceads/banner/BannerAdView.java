// Stand-in for the mediation SDK: only what this project names; no ad service is contacted.
package com.unity3d.ironsourceads.banner;

public class BannerAdView {
}
