// Stand-in for the Pangle (bytedance) ad SDK's express (template) ad.
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
    void render();
}
