// Stand-in for the Moloco SDK: only what this project names; no ad service is contacted.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public class MraidActivity {
}
