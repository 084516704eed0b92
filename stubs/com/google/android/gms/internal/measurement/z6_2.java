// Stand-in for a Play services (measurement) flags object; J is a flag holding a Long.
package com.google.android.gms.internal.measurement;

public final class z6_2 {
    public static final Flag J = new Flag(0L);

    public static final class Flag {
        private final Long value;

        Flag(Long value) {
            this.value = value;
        }

        public final Object b() {
            return value;
        }
    }
}
