package ad.splash;

import app.adconfig.AdConfigHolder;

/**
 * Ad settings shared by the splash loader.
 */
public final class AdSettings {
    /**
     * One shared mutable holder; replacing it changes what every later reader sees.
     */
    public static AdConfigHolder configHolder = new AdConfigHolder();
}
