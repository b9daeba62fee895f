// Stand-in for the Pangle (bytedance) ad SDK entry point: a plain SDK that never has an ad.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    public static TTAdManager getAdManager() {
        return context -> (adSlot, listener, timeout) -> listener.onError(20001, "no ad");
    }
}
