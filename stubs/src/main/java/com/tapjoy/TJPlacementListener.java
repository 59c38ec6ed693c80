// Stand-in for the Tapjoy SDK: only what this project names; no ad service is contacted.
package com.tapjoy;

public interface TJPlacementListener {
}
