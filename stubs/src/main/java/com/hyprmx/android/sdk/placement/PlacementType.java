// Stand-in for the HyprMX SDK: only what this project names; no ad service is contacted.
package com.hyprmx.android.sdk.placement;

public class PlacementType {
}
