/*
 * Appends value in decimal to text; for example "stage" and 3 give "stage3".
 */
package text;

public final class StringFormatter {
    public static String concat(String text, int value) {
        return text + value;
    }
}
