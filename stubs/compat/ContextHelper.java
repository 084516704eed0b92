// Stand-in for androidx.core's ContextCompat lock object.
package compat;

public final class ContextHelper {
    public static final Object lock = new Object();
}
