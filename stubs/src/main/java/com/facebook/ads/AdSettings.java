// Stand-in for the Meta Audience Network SDK: only what this project names; no ad service is contacted.
package com.facebook.ads;

public class AdSettings {
}
