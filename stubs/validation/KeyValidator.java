// Stand-in for Firebase Realtime Database's path validation: a child path may not hold . # $ [ ].
package validation;

public final class KeyValidator {
    public static void validate(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid path: " + path);
        }
    }
}
