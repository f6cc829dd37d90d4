/*
 * Base for one ad unit bound to a host Activity. Subclasses supply the ad type, the loading and
 * the showing, and may override the empty pause and resume hooks. The listener set here hears the
 * ad's events.
 */
package com.common.ads;

import android.app.Activity;

public abstract class AdsBase {
    protected Activity contextActivity;
    protected boolean isLoad = false;
    protected AdsListener listener;

    public AdsBase(Activity activity) {
        this.contextActivity = activity;
    }

    public abstract int getAdsType();

    public abstract void preloadAd();

    public abstract boolean showAd();

    public void onHostActivityPaused() {
    }

    public void onHostActivityResumed() {
    }

    public void setListener(AdsListener listener) {
        this.listener = listener;
    }
}
