package com.ironsource.adqualitysdk.sdk;

/** The kinds of device id; no file names one. */
public enum ISAdQualityDeviceIdType {
}
