// Stand-in for Play services' bundled Tink XChaCha20Poly1305Parameters: its variant.
package com.google.android.gms.internal.ads;

public final class r21 extends x01 {
    public final q21 a;

    public r21(q21 a) {
        this.a = a;
    }
}
