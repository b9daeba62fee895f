package ad.splash;

/**
 * A banner ad job; payload is what its report names.
 */
public final class AdBannerTask {
    /**
     * Untyped: any object may be set here, including null.
     */
    public Object payload;
}
