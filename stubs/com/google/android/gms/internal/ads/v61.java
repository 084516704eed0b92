// Stand-in for Play services' bundled Tink KeyTemplate proto: holds Tink's KeyTemplate.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.KeyTemplate;

public final class v61 {
    public final KeyTemplate template;

    v61(KeyTemplate template) {
        this.template = template;
    }

    public static u61 v() {
        return new u61();
    }
}
