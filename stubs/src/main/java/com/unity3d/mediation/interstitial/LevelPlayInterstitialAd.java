// Stand-in for the mediation SDK: only what this project names; no ad service is contacted.
package com.unity3d.mediation.interstitial;

public class LevelPlayInterstitialAd {
}
