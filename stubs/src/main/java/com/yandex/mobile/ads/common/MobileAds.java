// Stand-in for the Yandex Mobile Ads SDK: only what this project names; no ad service is contacted.
package com.yandex.mobile.ads.common;

public class MobileAds {
}
