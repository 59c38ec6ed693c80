// Stand-in for the Chartboost SDK: only what this project names; no ad service is contacted.
package com.chartboost.sdk;

public class Chartboost {
}
