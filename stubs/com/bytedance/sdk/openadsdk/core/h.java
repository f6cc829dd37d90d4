/* Stand-in for the Pangle ad SDK (an ad service no registry here serves): called members only. */
package com.bytedance.sdk.openadsdk.core;

public class h {
    private static final h INSTANCE = new h();

    public static h b() {
        return INSTANCE;
    }

    /** The app id that the SDK was started with: nothing starts the SDK here, so there is none. */
    public String d() {
        return null;
    }
}
