/* Stand-in for the Google Mobile Ads SDK (an ad service no registry here serves): called members only. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
