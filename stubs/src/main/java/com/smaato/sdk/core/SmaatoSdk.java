// Stand-in for the Smaato SDK: only what this project names; no ad service is contacted.
package com.smaato.sdk.core;

public class SmaatoSdk {
}
