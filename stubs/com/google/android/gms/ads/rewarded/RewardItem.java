/* Stand-in for the Google Mobile Ads SDK (an ad service no registry here serves): called members only. */
package com.google.android.gms.ads.rewarded;

/**
 * A class here; in the SDK RewardItem is an interface that also has getType().
 */
public class RewardItem {
    private final int amount;

    public RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
