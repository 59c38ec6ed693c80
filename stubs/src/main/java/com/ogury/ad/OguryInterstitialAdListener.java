// Stand-in for the Ogury SDK: only what this project names; no ad service is contacted.
package com.ogury.ad;

public interface OguryInterstitialAdListener {
}
