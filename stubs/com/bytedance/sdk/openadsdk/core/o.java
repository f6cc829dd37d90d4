/* Stand-in for the Pangle ad SDK (an ad service no registry here serves): called members only. */
package com.bytedance.sdk.openadsdk.core;

import android.app.ActivityThread;
import android.content.Context;

public class o {
    /** The running app's application Context. */
    public static Context a() {
        return ActivityThread.currentApplication();
    }
}
