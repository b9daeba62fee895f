package common;

/**
 * Build-wide settings.
 */
public final class Config {
    public static int flag;
}
