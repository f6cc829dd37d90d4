/* Stand-in for the Google Mobile Ads SDK (an ad service no registry here serves): called members only. */
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public static class Builder {
        /**
         * The ids are dropped here; the SDK's builder keeps them for build().
         */
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }
    }
}
