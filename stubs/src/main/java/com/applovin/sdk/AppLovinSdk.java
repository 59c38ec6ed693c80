// Stand-in for the AppLovin SDK: only what this project names; no ad service is contacted.
package com.applovin.sdk;

public class AppLovinSdk {
}
