// Stand-in for the BidMachine SDK: only what this project names; no ad service is contacted.
package io.bidmachine;

public class BidMachine {
}
