/*
 * Checks each bridge against its SDK in two ways: getSdkVersion must equal that SDK's own
 * SDK_VERSION constant, and resolveClass must return null for a class name that does not exist.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.five_corp.ad.FiveAd;
import com.ogury.sdk.Ogury;
import com.qq.e.comm.managers.status.SDKStatus;
import com.tapjoy.Tapjoy;

import jp.maio.sdk.android.MaioAds;

import org.junit.Test;

public class BridgeTest {
    @Test
    public void bridgeReportsItsSdkVersion() {
        BridgeBase[] bridges = {new GdtMethodRouter("g"), new TapjoyBridge("t"), new FiveAdBridge("f"),
                new OguryBridge("o"), new MaioBridge("m")};
        String[] versions = {SDKStatus.SDK_VERSION, Tapjoy.SDK_VERSION, FiveAd.SDK_VERSION,
                Ogury.SDK_VERSION, MaioAds.SDK_VERSION};
        for (int i = 0; i < bridges.length; i++) {
            // The bridge's simple class name is the assertion message, so a failure names the
            // bridge that did not match.
            assertEquals(bridges[i].getClass().getSimpleName(), versions[i], bridges[i].getSdkVersion());
        }
    }

    @Test
    public void unknownClassNameResolvesToNull() {
        // This list is longer than the version list, because it also covers two bridges that have
        // no version check here.
        BridgeBase[] bridges = {new GdtMethodRouter("g"), new TapjoyBridge("t"), new FiveAdBridge("f"),
                new OguryBridge("o"), new MaioBridge("m"), new FairBidBridge("b"), new MolocoClassBridge("c")};
        for (BridgeBase bridge : bridges) {
            assertNull(bridge.getClass().getSimpleName(), bridge.resolveClass("no.such.Name"));
        }
    }
}
