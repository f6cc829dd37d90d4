/* Stand-in for the Pangle ad SDK (an ad service no registry here serves): called members only. */
package com.bytedance.sdk.openadsdk.j.a;

import org.json.JSONObject;

public interface a {
    JSONObject a();
}
