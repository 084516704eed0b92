// Stand-in for Play services' bundled Tink KeyTemplate.Builder: hands on to Tink's proto builder.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

public final class u61 {
    private final KeyTemplate.Builder builder = KeyTemplate.newBuilder();

    public final void f(String typeUrl) {
        builder.setTypeUrl(typeUrl);
    }

    public final void g(ByteString value) {
        builder.setValue(value);
    }

    public final void e(m71 prefix) {
        builder.setOutputPrefixType(OutputPrefixType.valueOf(prefix.name()));
    }

    public final v61 b() {
        return new v61(builder.build());
    }
}
