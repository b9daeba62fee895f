// Stand-in for the Pangle (bytedance) ad SDK's ad loader; the stand-in answers every splash request with an error at once.
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {
    void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeoutMs);

    interface SplashAdListener {
        void onError(int code, String message);
    }
}
