/*
 * Host screen that creates an interstitial adapter and a rewarded adapter for fixed ad unit ids.
 * It starts loading both as soon as it is created, and forwards each pause and resume to them.
 */
package com.solranex.phonecasediytiedye;

import android.app.Activity;
import android.os.Bundle;

import com.common.ads.AdmobInterstitialAdapter;
import com.common.ads.AdmobRewardedAdapter;

public class MainActivity extends Activity {
    /**
     * Package-private, so tests in this package reach both adapters directly.
     */
    AdmobInterstitialAdapter interstitialAdapter;
    AdmobRewardedAdapter rewardedAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAdapter = new AdmobInterstitialAdapter(this, "ca-app-pub-3940256099942544/1033173712");
        rewardedAdapter = new AdmobRewardedAdapter(this, "ca-app-pub-3940256099942544/5224354917");
        // Both adapters are built in onCreate before any preload, so onPause and onResume always
        // find them set.
        interstitialAdapter.preloadAd();
        rewardedAdapter.preloadAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        interstitialAdapter.onHostActivityPaused();
        rewardedAdapter.onHostActivityPaused();
    }

    @Override
    protected void onResume() {
        super.onResume();
        interstitialAdapter.onHostActivityResumed();
        rewardedAdapter.onHostActivityResumed();
    }
}
