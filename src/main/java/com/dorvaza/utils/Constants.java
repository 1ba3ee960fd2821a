/*
 * Static settings shared process-wide; MainActivity reads itemAbout after a load, and the tests
 * expect the ad and update fields filled by that load.
 */
package com.dorvaza.utils;

import com.dorvaza.item.ItemAbout;

public class Constants {

    public static ItemAbout itemAbout;

    public static String fb_url, twitter_url, ad_publisher_id;
    public static boolean isBannerAd, isInterAd, isNativeAd;
    public static String bannerAdType, interstitialAdType, nativeAdType;
    public static String bannerAdID, interstitialAdID, nativeAdID;
    /**
     * Numeric counts whose source text must parse as a number or the whole load reports failure.
     */
    public static int interstitialAdShow, nativeAdShow;

    public static String packageName, appVersion, appUpdateMsg, appUpdateURL;
    public static boolean showUpdateDialog, appUpdateCancel;
}
