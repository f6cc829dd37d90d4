/* Stand-in for the Pangle ad SDK (an ad service no registry here serves): called members only. */
package com.com.bytedance.overseas.sdk.b;

public class a {
    private static final a INSTANCE = new a();

    public static a a() {
        return INSTANCE;
    }

    /** The advertising id: there are no Play services here, so it is empty. */
    public String b() {
        return "";
    }
}
