/*
 * Wraps one AdMob rewarded unit: preloadAd loads an ad on the UI thread when the activity is alive
 * and nothing is held, and showAd presents it. At dismissal, a listener implementing
 * RewardedAdsListener receives the reward result, which the earned-reward callback recorded in
 * count and isSkip. Other listeners receive only onAdsClosed. The shared FullScreenAds flag keeps
 * full-screen ads from overlapping, and every dismiss or show failure starts a new load.
 */
package com.common.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdmobRewardedAdapter extends AdsBase {
    private String adId;
    private boolean adWasShowingBeforePause = false;
    private RewardedAd mRewardedAd;
    /**
     * Reward amount from the last onUserEarnedReward; -1 means none arrived during the current
     * show.
     */
    private int count = -1;
    /**
     * Stays true until a reward arrives and is reset to true at every show, so a dismissal without
     * a reward counts as skipped.
     */
    private boolean isSkip = true;

    /**
     * Listeners implementing this receive onRewarded instead of onAdsClosed when the ad is
     * dismissed, never both.
     */
    public interface RewardedAdsListener extends AdsListener {
        void onRewarded(String rewardName, int amount, boolean skipped);
    }

    public AdmobRewardedAdapter(Activity activity, String adId) {
        super(activity);
        this.adId = adId;
    }

    @Override
    public int getAdsType() {
        // Fixed adapter type code; the interstitial adapter returns 4.
        return 1;
    }

    @Override
    public void preloadAd() {
        // A finishing or destroyed activity is never used to load.
        if (this.contextActivity != null && !this.contextActivity.isFinishing() && !this.contextActivity.isDestroyed()) {
            this.contextActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Unlike the interstitial adapter, an ad that is already loaded is kept, and
                    // no new request is made.
                    if (AdmobRewardedAdapter.this.mRewardedAd == null) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        RewardedAd.load(AdmobRewardedAdapter.this.contextActivity, AdmobRewardedAdapter.this.adId, adRequest, new RewardedAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                AdmobRewardedAdapter.this.mRewardedAd = null;
                                AdmobRewardedAdapter.this.isLoad = false;
                                if (AdmobRewardedAdapter.this.listener != null) {
                                    AdmobRewardedAdapter.this.listener.onLoadedFail(AdmobRewardedAdapter.this);
                                }
                                Log.d(AdsUtil.adTag, "" + AdmobRewardedAdapter.this.adId + "" + loadAdError.getMessage());
                            }

                            @Override
                            public void onAdLoaded(RewardedAd rewardedAd) {
                                AdmobRewardedAdapter.this.mRewardedAd = rewardedAd;
                                AdmobRewardedAdapter.this.isLoad = true;
                                if (AdmobRewardedAdapter.this.listener != null) {
                                    AdmobRewardedAdapter.this.listener.onLoadedSuccess(AdmobRewardedAdapter.this);
                                }
                                Log.d(AdsUtil.adTag, "视频广告加载成功:" + AdmobRewardedAdapter.this.adId);
                            }
                        });
                    }
                }
            });
        } else {
            Log.d(AdsUtil.adTag, "" + this.adId);
            // With no usable activity, failure is reported only if nothing is loaded, so a ready
            // ad is not reported as failed.
            if (this.listener != null && !this.isLoad) {
                this.listener.onLoadedFail(this);
            }
        }
    }

    @Override
    public boolean showAd() {
        if (this.contextActivity != null && !this.contextActivity.isFinishing() && !this.contextActivity.isDestroyed()) {
            // Another full-screen ad is up, so this returns false, whereas the interstitial
            // adapter returns true in the same case.
            if (FullScreenAds.isFullScreenAdsShowing()) {
                Log.d(AdsUtil.adTag, "" + this.adId + ", 因为有其他全屏广告在显示。");
                return false;
            } else if (this.mRewardedAd == null || !this.isLoad) {
                Log.d(AdsUtil.adTag, "" + this.adId);
                // A load starts only when neither an ad nor the loaded flag is present.
                if (this.mRewardedAd == null && !this.isLoad) {
                    preloadAd();
                }
                return false;
            } else {
                // Per-show state is reset before posting, so a reward from an earlier show cannot
                // carry into this one.
                this.isSkip = true;
                this.count = -1;
                this.adWasShowingBeforePause = false;
                this.contextActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The field is read when the Runnable runs, not when showAd checked it.
                        AdmobRewardedAdapter.this.mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // The shared flag is set only once the ad is on screen. Until
                                // then, other adapters' showAd calls do not see it.
                                FullScreenAds.setFullScreenAdsShowing(true);
                                AdmobRewardedAdapter.this.adWasShowingBeforePause = true;
                                if (AdmobRewardedAdapter.this.listener != null) {
                                    AdmobRewardedAdapter.this.listener.onAdsOpened(AdmobRewardedAdapter.this);
                                }
                                Log.d(AdsUtil.adTag, "Admob视频广告显示成功:" + AdmobRewardedAdapter.this.adId);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d(AdsUtil.adTag, "" + AdmobRewardedAdapter.this.adId + "" + adError.getMessage());
                                // A show failure drops the ad and is reported as onLoadedFail; no
                                // reward result is sent.
                                AdmobRewardedAdapter.this.mRewardedAd = null;
                                AdmobRewardedAdapter.this.isLoad = false;
                                FullScreenAds.setFullScreenAdsShowing(false);
                                AdmobRewardedAdapter.this.adWasShowingBeforePause = false;
                                if (AdmobRewardedAdapter.this.listener != null) {
                                    AdmobRewardedAdapter.this.listener.onLoadedFail(AdmobRewardedAdapter.this);
                                }
                                AdmobRewardedAdapter.this.preloadAd();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d(AdsUtil.adTag, "" + AdmobRewardedAdapter.this.adId);
                                AdmobRewardedAdapter.this.mRewardedAd = null;
                                AdmobRewardedAdapter.this.isLoad = false;
                                FullScreenAds.setFullScreenAdsShowing(false);
                                AdmobRewardedAdapter.this.adWasShowingBeforePause = false;
                                // A recorded reward of 10 gives onRewarded("Reward", 10, false).
                                // With no reward, count stays -1, so the listener gets
                                // onRewarded("Reward", 0, true).
                                int amount = 0;
                                if (AdmobRewardedAdapter.this.count != -1) {
                                    amount = AdmobRewardedAdapter.this.count;
                                }
                                if (AdmobRewardedAdapter.this.listener != null) {
                                    if (AdmobRewardedAdapter.this.listener instanceof RewardedAdsListener) {
                                        ((RewardedAdsListener) AdmobRewardedAdapter.this.listener).onRewarded("Reward", amount, AdmobRewardedAdapter.this.isSkip);
                                    } else {
                                        AdmobRewardedAdapter.this.listener.onAdsClosed(AdmobRewardedAdapter.this);
                                    }
                                }
                                // The reload starts only after the listener has been told, with
                                // the ad already cleared, so preloadAd's null check passes.
                                AdmobRewardedAdapter.this.preloadAd();
                            }
                        });
                        AdmobRewardedAdapter.this.mRewardedAd.show(AdmobRewardedAdapter.this.contextActivity, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                // Rewards are only recorded here and reach the listener at
                                // dismissal. A reward reported after
                                // onAdDismissedFullScreenContent has run is not passed on.
                                Log.d(AdsUtil.adTag, "Admob视频广告获得奖励:" + AdmobRewardedAdapter.this.adId + ", Amount: " + rewardItem.getAmount());
                                AdmobRewardedAdapter.this.isSkip = false;
                                AdmobRewardedAdapter.this.count = rewardItem.getAmount();
                            }
                        });
                    }
                });
                // Returns true once the show is posted, before the ad appears and before it can
                // fail.
                return true;
            }
        } else {
            // No usable activity: returns false, and no load is attempted.
            Log.d(AdsUtil.adTag, "" + this.adId);
            return false;
        }
    }
}
