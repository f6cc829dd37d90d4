/* Stand-in for the Pangle ad SDK (an ad service no registry here serves): called members only. */
package com.bytedance.sdk.openadsdk.utils;

import android.os.Build;

import com.bytedance.sdk.openadsdk.core.o;

import java.util.Locale;

public class ab {
    /** The app's package name. */
    public static String g() {
        return o.a().getPackageName();
    }

    /** The Android release. */
    public static String e() {
        return Build.VERSION.RELEASE;
    }

    /** The device's language. */
    public static String c() {
        return Locale.getDefault().getLanguage();
    }
}
