/*
 * Wraps one AdMob interstitial unit: preloadAd loads an ad on the UI thread, showAd presents it,
 * and the load and show callbacks report to the inherited listener. The shared FullScreenAds flag
 * lets adapters see when any full-screen ad is up, so they do not show over each other. After a
 * dismiss or show failure a new load starts at once. The host pause and resume hooks reconcile
 * state when an ad ends without its dismiss callback, and reload when nothing is held.
 */
package com.common.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Arrays;

public class AdmobInterstitialAdapter extends AdsBase {
    private InterstitialAd mInterstitialAd;
    private String adUnitId;
    /**
     * Set when a show starts and cleared on dismiss or show failure. onHostActivityPaused compares
     * it with the shared flag to catch an ad that ended without a dismiss callback.
     */
    private boolean adWasShowingBeforePause = false;

    public AdmobInterstitialAdapter(Activity activity, String adUnitId) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    @Override
    public int getAdsType() {
        // Fixed adapter type code; the rewarded adapter returns 1.
        return 4;
    }

    @Override
    public void preloadAd() {
        // State is reset before loading, so calling preloadAd discards an interstitial that was
        // already loaded, and the null check below then passes.
        this.contextActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdmobInterstitialAdapter.this.mInterstitialAd = null;
                AdmobInterstitialAdapter.this.isLoad = false;
                RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
                builder.setTestDeviceIds(Arrays.asList(new String[]{""}));
                AdRequest adRequest = new AdRequest.Builder().build();
                if (AdmobInterstitialAdapter.this.mInterstitialAd == null) {
                    InterstitialAd.load(AdmobInterstitialAdapter.this.contextActivity, AdmobInterstitialAdapter.this.adUnitId, adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // The ad and isLoad are set before the listener is told, so the
                            // listener can call showAd right away.
                            AdmobInterstitialAdapter.this.mInterstitialAd = interstitialAd;
                            AdmobInterstitialAdapter.this.isLoad = true;
                            if (AdmobInterstitialAdapter.this.listener != null) {
                                AdmobInterstitialAdapter.this.listener.onLoadedSuccess(AdmobInterstitialAdapter.this);
                            }
                            Log.d(AdsUtil.adTag, "全屏加载成功:" + AdmobInterstitialAdapter.this.adUnitId);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.i(AdsUtil.adTag, loadAdError.getMessage());
                            // A failed load leaves nothing held and is only reported. No retry is
                            // scheduled here; a later showAd or resume starts the next load.
                            AdmobInterstitialAdapter.this.mInterstitialAd = null;
                            AdmobInterstitialAdapter.this.isLoad = false;
                            if (AdmobInterstitialAdapter.this.listener != null) {
                                AdmobInterstitialAdapter.this.listener.onLoadedFail(AdmobInterstitialAdapter.this);
                            }
                            Log.d(AdsUtil.adTag, "" + AdmobInterstitialAdapter.this.adUnitId);
                        }
                    });
                }
            }
        });
    }

    @Override
    public boolean showAd() {
        // While another full-screen ad is up, this returns true without showing anything.
        if (FullScreenAds.isFullScreenAdsShowing()) {
            Log.d(AdsUtil.adTag, "" + this.adUnitId + ", 因为有广告在显示");
            return true;
        }
        // The ad is copied to a local, so the posted Runnable shows this instance even if the
        // field is cleared before the Runnable runs.
        InterstitialAd interstitialAd = this.mInterstitialAd;
        if (interstitialAd != null) {
            this.contextActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The shared flag is set before show(), not in onAdShowedFullScreenContent, so
                    // another adapter's showAd sees it immediately.
                    FullScreenAds.setFullScreenAdsShowing(true);
                    AdmobInterstitialAdapter.this.adWasShowingBeforePause = true;
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // isLoad is cleared on dismissal rather than when the ad appears. A
                            // new load starts only after the listener has received onAdsClosed.
                            AdmobInterstitialAdapter.this.isLoad = false;
                            FullScreenAds.setFullScreenAdsShowing(false);
                            AdmobInterstitialAdapter.this.adWasShowingBeforePause = false;
                            if (AdmobInterstitialAdapter.this.listener != null) {
                                AdmobInterstitialAdapter.this.listener.onAdsClosed(AdmobInterstitialAdapter.this);
                            }
                            AdmobInterstitialAdapter.this.preloadAd();
                            Log.d(AdsUtil.adTag, "" + AdmobInterstitialAdapter.this.adUnitId);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d("TAG", "The ad failed to show.");
                            // A show failure is reported as onLoadedFail, not onAdsClosed, and
                            // triggers a reload.
                            AdmobInterstitialAdapter.this.isLoad = false;
                            AdmobInterstitialAdapter.this.mInterstitialAd = null;
                            FullScreenAds.setFullScreenAdsShowing(false);
                            AdmobInterstitialAdapter.this.adWasShowingBeforePause = false;
                            AdmobInterstitialAdapter.this.mInterstitialAd = null;
                            if (AdmobInterstitialAdapter.this.listener != null) {
                                AdmobInterstitialAdapter.this.listener.onLoadedFail(AdmobInterstitialAdapter.this);
                            }
                            AdmobInterstitialAdapter.this.preloadAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // The field is cleared as soon as the ad appears, so the same instance
                            // cannot be shown twice. isLoad stays true until dismissal.
                            AdmobInterstitialAdapter.this.mInterstitialAd = null;
                            if (AdmobInterstitialAdapter.this.listener != null) {
                                AdmobInterstitialAdapter.this.listener.onAdsOpened(AdmobInterstitialAdapter.this);
                            }
                            Log.d(AdsUtil.adTag, "" + AdmobInterstitialAdapter.this.adUnitId);
                        }
                    });
                    interstitialAd.show(AdmobInterstitialAdapter.this.contextActivity);
                }
            });
            // Returns true once the show is posted, before the ad is on screen and before it can
            // fail.
            return true;
        }
        Log.d(AdsUtil.adTag, "" + this.adUnitId);
        // No ad is ready, so a load starts and the caller gets false.
        preloadAd();
        return false;
    }

    @Override
    public void onHostActivityPaused() {
        Log.d(AdsUtil.adTag, "onHostActivityPaused called for " + this.adUnitId + ". adWasShowingBeforePause: " + this.adWasShowingBeforePause);
        // The show started, but the shared flag has already been cleared elsewhere, so no dismiss
        // callback will reset this adapter. It reports the close itself and resets, and leaves
        // reloading to onHostActivityResumed.
        if (this.adWasShowingBeforePause && !FullScreenAds.isFullScreenAdsShowing()) {
            Log.d(AdsUtil.adTag, "应用暂停，主动处理广告关闭逻辑: " + this.adUnitId);
            if (this.listener != null) {
                this.listener.onAdsClosed(this);
            }
            this.isLoad = false;
            FullScreenAds.setFullScreenAdsShowing(false);
            this.adWasShowingBeforePause = false;
        }
    }

    @Override
    public void onHostActivityResumed() {
        Log.d(AdsUtil.adTag, "onHostActivityResumed called for " + this.adUnitId);
        // Reloads only when nothing is loaded or held and no full-screen ad is up. After the pause
        // path above, isLoad is false and the field is null, so this starts the next load.
        if (!this.isLoad && this.mInterstitialAd == null && !FullScreenAds.isFullScreenAdsShowing()) {
            Log.d(AdsUtil.adTag, "" + this.adUnitId);
            preloadAd();
        }
    }
}
