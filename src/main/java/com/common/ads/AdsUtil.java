/*
 * Holds the log tag that the ad adapters log under, which tests read back.
 */
package com.common.ads;

public class AdsUtil {
    public static final String adTag = "Ads";
}
