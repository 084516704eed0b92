/*
 * Case-sensitive prefix test through Kotlin's startsWith, with ignoreCase false.
 */
package strings;

import kotlin.text.StringsKt;

public final class StringMatcher {
    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
