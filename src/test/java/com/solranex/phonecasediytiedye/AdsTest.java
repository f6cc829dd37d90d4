/*
 * Drives both ad adapters through a real MainActivity lifecycle under Robolectric, comparing the
 * ordered callback names each recording listener hears after showAd. The ad SDK classes here load
 * synchronously and play a whole ad inside show(), so a close and the reload after it are already
 * recorded when showAd returns.
 */
package com.solranex.phonecasediytiedye;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.common.ads.AdmobInterstitialAdapter;
import com.common.ads.AdmobRewardedAdapter;
import com.common.ads.AdsBase;
import com.common.ads.AdsListener;
import com.common.ads.FullScreenAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Stores each callback's name in arrival order, duplicates kept, so whole sequences can be
     * compared.
     */
    static class Recorder implements AdsListener {
        final List<String> calls = new ArrayList<>();

        public void onLoadedSuccess(AdsBase ads) { calls.add("loaded"); }

        public void onLoadedFail(AdsBase ads) { calls.add("failed"); }

        public void onAdsOpened(AdsBase ads) { calls.add("opened"); }

        public void onAdsClosed(AdsBase ads) { calls.add("closed"); }
    }

    /**
     * Joins the reward name, amount and skipped flag with spaces, so a one-unit reward named
     * Reward that was not skipped records Reward 1 false.
     */
    static class RewardRecorder extends Recorder implements AdmobRewardedAdapter.RewardedAdsListener {
        public void onRewarded(String rewardName, int amount, boolean skipped) {
            calls.add(rewardName + " " + amount + " " + skipped);
        }
    }

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // setup() carries the activity through create, start and resume, so both adapters are
        // built and preloaded before each test body runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void clearFlag() {
        // Without this, a test that leaves the flag set would make later rewarded showAd calls
        // return false.
        FullScreenAds.setFullScreenAdsShowing(false);
    }

    @Test
    public void interstitialShowsClosesOnceAndLoadsAgain() {
        Recorder recorder = new Recorder() {
            @Override
            public void onAdsOpened(AdsBase ads) {
                super.onAdsOpened(ads);
                // Pausing the host while the ad is open must not clear the flag, because the ad is
                // still on screen.
                controller.pause();
                assertTrue(FullScreenAds.isFullScreenAdsShowing());
            }
        };
        activity.interstitialAdapter.setListener(recorder);
        assertTrue(activity.interstitialAdapter.showAd());
        // Closed appears once although the host paused during the ad, and the reload follows the
        // close.
        assertEquals(asList("opened", "closed", "loaded"), recorder.calls);
        assertFalse(FullScreenAds.isFullScreenAdsShowing());
    }

    @Test
    public void rewardedRewardsAndLoadsAgain() {
        RewardRecorder recorder = new RewardRecorder();
        activity.rewardedAdapter.setListener(recorder);
        assertTrue(activity.rewardedAdapter.showAd());
        assertEquals(asList("opened", "Reward 1 false", "loaded"), recorder.calls);
        assertFalse(FullScreenAds.isFullScreenAdsShowing());
    }

    @Test
    public void rewardedWithPlainListenerHearsClosed() {
        Recorder recorder = new Recorder();
        activity.rewardedAdapter.setListener(recorder);
        assertTrue(activity.rewardedAdapter.showAd());
        assertEquals(asList("opened", "closed", "loaded"), recorder.calls);
    }

    @Test
    public void emptyAdUnitIdFailsAndLoadsAgainOnResume() {
        Recorder interstitialRecorder = new Recorder();
        AdmobInterstitialAdapter interstitial = new AdmobInterstitialAdapter(activity, "");
        interstitial.setListener(interstitialRecorder);
        interstitial.preloadAd();
        assertFalse(interstitial.showAd());
        interstitial.onHostActivityResumed();
        // The count follows the calls made: three for the interstitial, which is also resumed, and
        // two for the rewarded adapter, which is not.
        assertEquals(asList("failed", "failed", "failed"), interstitialRecorder.calls);

        Recorder rewardedRecorder = new Recorder();
        AdmobRewardedAdapter rewarded = new AdmobRewardedAdapter(activity, "");
        rewarded.setListener(rewardedRecorder);
        rewarded.preloadAd();
        assertFalse(rewarded.showAd());
        assertEquals(asList("failed", "failed"), rewardedRecorder.calls);
    }

    @Test
    public void anotherFullScreenAdBlocksShowAndPauseLeavesIt() {
        Recorder interstitialRecorder = new Recorder();
        Recorder rewardedRecorder = new Recorder();
        activity.interstitialAdapter.setListener(interstitialRecorder);
        activity.rewardedAdapter.setListener(rewardedRecorder);
        // Only the rewarded adapter refuses. Since a played ad would report opened, the empty
        // lists show that nothing was played or loaded.
        FullScreenAds.setFullScreenAdsShowing(true);
        assertTrue(activity.interstitialAdapter.showAd());
        assertFalse(activity.rewardedAdapter.showAd());
        assertEquals(asList(), interstitialRecorder.calls);
        assertEquals(asList(), rewardedRecorder.calls);

        controller.pause();
        assertEquals(asList(), interstitialRecorder.calls);
        assertTrue(FullScreenAds.isFullScreenAdsShowing());
    }

    @Test
    public void finishingActivityFailsAndInterstitialLoadsAgain() {
        Recorder recorder = new Recorder();
        AdmobRewardedAdapter rewarded = new AdmobRewardedAdapter(activity, "ca-app-pub-3940256099942544/5224354917");
        rewarded.setListener(recorder);
        // The rewarded adapter is made after finish(), and a finishing host makes it report a
        // single failure and refuse to show.
        activity.finish();
        rewarded.preloadAd();
        assertFalse(rewarded.showAd());
        assertEquals(asList("failed"), recorder.calls);

        Recorder interstitialRecorder = new Recorder();
        activity.interstitialAdapter.setListener(interstitialRecorder);
        // This adapter preloaded during setup, so its show reaches the SDK, which fails on a
        // finishing activity. The adapter then reports failed, loads again, returns true and
        // leaves the flag clear.
        assertTrue(activity.interstitialAdapter.showAd());
        assertEquals(asList("failed", "loaded"), interstitialRecorder.calls);
        assertFalse(FullScreenAds.isFullScreenAdsShowing());
    }
}
