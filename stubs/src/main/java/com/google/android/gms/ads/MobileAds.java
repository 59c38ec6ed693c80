// Stand-in for the Google Mobile Ads SDK: only what this project names; no ad service is contacted.
package com.google.android.gms.ads;

public class MobileAds {
}
