// Stand-in for Play services' bundled Tink ProtoParametersSerialization: wraps Tink's own.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.internal.ProtoConversions;
import com.google.crypto.tink.proto.KeyTemplate;

import java.security.GeneralSecurityException;

public final class w31 {
    public final ProtoParametersSerialization serialization;

    private w31(ProtoParametersSerialization serialization) {
        this.serialization = serialization;
    }

    public static w31 a(v61 built) throws GeneralSecurityException {
        KeyTemplate t = built.template;
        return new w31(ProtoParametersSerialization.create(t.getTypeUrl(),
                ProtoConversions.fromProto(t.getOutputPrefixType()), t.getValue()));
    }
}
