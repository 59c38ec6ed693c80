/*
 * Walks three parallel arrays index by index. For each adapter it checks that the adapter reports
 * the expected SDK entry class and that createBridge returns an instance of the matching bridge
 * class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;

import com.amazon.device.ads.DTBAdRequest;
import com.applovin.sdk.AppLovinSdk;
import com.moloco.sdk.publisher.Moloco;

import jp.maio.sdk.android.MaioAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    @Test
    public void adapterNamesItsSdkClassAndMakesItsBridge() {
        // All three arrays must keep the same order. The loop bound comes only from adapters, so a
        // shorter sdks or bridges array would throw ArrayIndexOutOfBoundsException.
        AdSdkAdapter[] adapters = {new AmazonProbe(), new AppLovinProbe(), new MaioAdapterInfo(), new MolocoAdapter()};
        Class<?>[] sdks = {DTBAdRequest.class, AppLovinSdk.class, MaioAds.class, Moloco.class};
        Class<?>[] bridges = {AmazonAdsBridge.class, AppLovinDetector.class, MaioBridge.class, MolocoClassBridge.class};
        for (int i = 0; i < adapters.length; i++) {
            assertEquals(sdks[i], adapters[i].getSdkClass());
            assertEquals(bridges[i], adapters[i].createBridge().getClass());
        }
    }
}
