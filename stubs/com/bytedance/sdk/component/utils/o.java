/* Stand-in for the Pangle ad SDK (an ad service no registry here serves): called members only. */
package com.bytedance.sdk.component.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class o {
    /** The type of the active network (ConnectivityManager.TYPE_*), or -1 when there is none. */
    public static int b(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }
}
