package enums;

public final class EnumUtil {
    /** A switch-map table: one slot per constant of an enum with count constants. */
    public static int[] values(int count) {
        // Every slot starts at 0. A negative count throws NegativeArraySizeException.
        return new int[count];
    }
}
