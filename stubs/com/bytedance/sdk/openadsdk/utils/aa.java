/* Stand-in for the Pangle ad SDK (an ad service no registry here serves): called members only.
 * The SDK hides its strings; this accessor decodes nothing and returns its argument as given. */
package com.bytedance.sdk.openadsdk.utils;

public class aa {
    public static String aa1698752342812dc(String s) {
        return s;
    }
}
