// Stand-in for Play services' bundled Tink XChaCha20Poly1305 proto serialization holder.
package com.google.android.gms.internal.ads;

public final class s21 {
    public static final n31 a = new n31();
}
