/* Stand-in for the Pangle ad SDK (an ad service no registry here serves): called members only.
 * The SDK hides its strings; this accessor decodes nothing and returns its argument as given. */
package com.bytedance.sdk.openadsdk.core.model;

public class h {
    public static String h1698752342816dc(String s) {
        return s;
    }
}
