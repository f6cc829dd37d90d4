/*
 * Keeps one static flag, shared across the process, that marks whether some full-screen ad is on
 * screen now.
 */
package com.common.ads;

public class FullScreenAds {
    private static boolean fullScreenAdsShowing = false;

    public static boolean isFullScreenAdsShowing() {
        return fullScreenAdsShowing;
    }

    public static void setFullScreenAdsShowing(boolean showing) {
        fullScreenAdsShowing = showing;
    }
}
