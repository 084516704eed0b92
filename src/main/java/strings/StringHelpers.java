/*
 * Java-callable wrappers over Kotlin's split and replace; both are case-sensitive because
 * ignoreCase is passed as false.
 */
package strings;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringHelpers {
    /**
     * Keeps empty parts, so "a||" gives three parts.
     */
    public static List<String> split(String text, String[] delimiters) {
        // Limit 0 means no cap on the number of parts.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
