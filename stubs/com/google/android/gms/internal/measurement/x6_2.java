// Stand-in for a Play services (measurement) flag supplier: hands out the flags object.
package com.google.android.gms.internal.measurement;

public final class x6_2 {
    public static final x6_2 u = new x6_2();

    private final z6_2 flags = new z6_2();

    public final z6_2 a() {
        return flags;
    }
}
