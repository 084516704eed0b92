package ranges;

/**
 * Int range helpers.
 */
public final class IntRanges {
    /** Value limited to [min, max]. */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
