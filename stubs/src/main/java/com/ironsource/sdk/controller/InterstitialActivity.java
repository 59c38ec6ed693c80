// Stand-in for the mediation SDK: only what this project names; no ad service is contacted.
package com.ironsource.sdk.controller;

public class InterstitialActivity {
}
