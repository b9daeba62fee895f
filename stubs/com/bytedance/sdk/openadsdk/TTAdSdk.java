// Stand-in for the Pangle (bytedance) ad SDK entry point: a plain SDK that never has an ad.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    // The last splash request, kept so what was asked for can be read back.
    public static AdSlot lastSlot;
    public static int lastTimeout;

    public static TTAdManager getAdManager() {
        return context -> (adSlot, listener, timeout) -> {
            lastSlot = adSlot;
            lastTimeout = timeout;
            listener.onError(20001, "no ad");
        };
    }
}
