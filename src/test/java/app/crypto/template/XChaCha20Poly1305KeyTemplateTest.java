/*
 * Checks the XChaCha20-Poly1305 key template. Each known q21 variant must serialize with the Tink
 * key type URL and its own output-prefix type. An unknown variant must be rejected with a
 * GeneralSecurityException that names it. INSTANCE_SECONDARY.get() must return 0, and
 * INSTANCE_TERTIARY.f must call the b30 it is given exactly once.
 */
package app.crypto.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.ads.b30;
import com.google.android.gms.internal.ads.q21;
import com.google.android.gms.internal.ads.r21;
import com.google.crypto.tink.ProtoKeySerialization.OutputPrefixType;
import com.google.crypto.tink.ProtoParametersSerialization;

import java.security.GeneralSecurityException;

import org.junit.Test;

public class XChaCha20Poly1305KeyTemplateTest {
    private static ProtoParametersSerialization serialize(q21 variant) throws Exception {
        // Wraps the variant in r21, passes it to INSTANCE_PRIMARY.x and returns the serialization
        // field of the result; any exception reaches the calling test.
        return XChaCha20Poly1305KeyTemplate.INSTANCE_PRIMARY.x(new r21(variant)).serialization;
    }

    @Test
    public void variantsMapToOutputPrefixes() throws Exception {
        ProtoParametersSerialization tink = serialize(q21.b);
        assertEquals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", tink.getTypeUrl());
        assertEquals(OutputPrefixType.TINK, tink.getOutputPrefixType());
        // The type URL is checked only for the first variant; the other two variants are checked
        // for prefix type alone.
        assertEquals(OutputPrefixType.CRUNCHY, serialize(q21.c).getOutputPrefixType());
        assertEquals(OutputPrefixType.RAW, serialize(q21.d).getOutputPrefixType());
    }

    @Test
    public void getReadsTheFlagAndFRunsTheHandedInCallback() {
        assertEquals(0L, XChaCha20Poly1305KeyTemplate.INSTANCE_SECONDARY.get());
        int[] runs = {0};
        // The lambda increments a one-element array because a Java lambda cannot assign a captured
        // local variable.
        XChaCha20Poly1305KeyTemplate.INSTANCE_TERTIARY.f((b30) () -> runs[0]++);
        assertEquals(1, runs[0]);
    }

    @Test
    public void unknownVariantIsRejected() {
        // Serializing a variant built from an unknown name must fail, and the message must end
        // with that name exactly.
        assertEquals("Unable to serialize variant: LEGACY", assertThrows(
                GeneralSecurityException.class, () -> serialize(new q21("LEGACY"))).getMessage());
    }
}
