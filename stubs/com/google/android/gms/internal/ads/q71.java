// Stand-in for Play services' bundled Tink XChaCha20Poly1305KeyFormat proto.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.XChaCha20Poly1305KeyFormat;
import com.google.protobuf.ByteString;

public final class q71 {
    private final XChaCha20Poly1305KeyFormat format = XChaCha20Poly1305KeyFormat.newBuilder().build();

    public static q71 w() {
        return new q71();
    }

    // the format's serialized bytes
    public final ByteString c() {
        return format.toByteString();
    }
}
