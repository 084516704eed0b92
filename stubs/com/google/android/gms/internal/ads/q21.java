// Stand-in for Play services' bundled Tink XChaCha20Poly1305Parameters.Variant.
package com.google.android.gms.internal.ads;

public final class q21 {
    public static final q21 b = new q21("TINK");
    public static final q21 c = new q21("CRUNCHY");
    public static final q21 d = new q21("NO_PREFIX");

    // the variant's name
    public final String a;

    public q21(String a) {
        this.a = a;
    }
}
