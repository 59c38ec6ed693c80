// Stand-in for the Fyber FairBid SDK: only what this project names; no ad service is contacted.
package com.fyber.fairbid.common.lifecycle;

public class EventStream {
}
