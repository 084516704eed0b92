// Stand-in for Firebase Realtime Database's hardAssert.
package validation;

public final class Assertions {
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
