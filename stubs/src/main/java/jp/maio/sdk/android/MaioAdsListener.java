// Stand-in for the maio SDK: only what this project names; no ad service is contacted.
package jp.maio.sdk.android;

public class MaioAdsListener {
}
