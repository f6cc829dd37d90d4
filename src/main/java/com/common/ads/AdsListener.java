/*
 * Callbacks for one ad: load success or failure, opening and closing.
 */
package com.common.ads;

public interface AdsListener {
    void onLoadedSuccess(AdsBase ads);

    void onLoadedFail(AdsBase ads);

    void onAdsOpened(AdsBase ads);

    void onAdsClosed(AdsBase ads);
}
