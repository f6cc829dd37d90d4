/* Stand-in for the Pangle ad SDK (an ad service no registry here serves): called members only.
 * The SDK hides its strings; this accessor decodes nothing and returns its argument as given. */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static String AdSlot1698752342814dc(String s) {
        return s;
    }
}
