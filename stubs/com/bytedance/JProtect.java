/* Stand-in for the Pangle ad SDK (an ad service no registry here serves): called members only. */
package com.bytedance;

public @interface JProtect {
}
