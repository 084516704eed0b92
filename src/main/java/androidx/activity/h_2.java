package androidx.activity;

/**
 * String helpers and the unsupported-callback error.
 */
public final class h_2 {
    public static String q(String a, String b) {
        return a + b;
    }

    public static String r(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /** Always throws: the callback is not a kind this code can call. */
    public static void w(Object callback) {
        throw new ClassCastException("Unsupported callback: " + callback.getClass().getName());
    }
}
