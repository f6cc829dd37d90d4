/* Stand-in for the Pangle ad SDK (an ad service no registry here serves): called members only. */
package com.bytedance.sdk.component.utils;

import android.util.Log;

/** The SDK's logger. */
public class l {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
