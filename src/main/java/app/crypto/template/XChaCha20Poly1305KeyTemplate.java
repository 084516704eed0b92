/*
 * Three interchangeable shared instances, each serving three unrelated interfaces. get() reads a
 * long value through z6_2.J. f(Object) forwards to b30.f(). x(x01) builds key data for the Tink
 * XChaCha20Poly1305Key type: it sets the type URL, takes a value from q71.w().c(), picks the
 * output prefix from the parameters' variant, and passes the built v61 to w31.a.
 */
package app.crypto.template;

import com.google.android.gms.internal.ads.b30;
import com.google.android.gms.internal.ads.d40;
import com.google.android.gms.internal.ads.m71;
import com.google.android.gms.internal.ads.n31;
import com.google.android.gms.internal.ads.o31;
import com.google.android.gms.internal.ads.q21;
import com.google.android.gms.internal.ads.q71;
import com.google.android.gms.internal.ads.r21;
import com.google.android.gms.internal.ads.s21;
import com.google.android.gms.internal.ads.u61;
import com.google.android.gms.internal.ads.v61;
import com.google.android.gms.internal.ads.w31;
import com.google.android.gms.internal.ads.x01;
import com.google.android.gms.internal.measurement.x6_2;
import com.google.android.gms.internal.measurement.z6_2;

import java.security.GeneralSecurityException;
import java.util.List;

public final class XChaCha20Poly1305KeyTemplate implements ValueSource, d40, o31 {
    /**
     * The class has no instance fields, so all three constants behave identically.
     */
    public static final XChaCha20Poly1305KeyTemplate INSTANCE_PRIMARY = new XChaCha20Poly1305KeyTemplate();
    public static final XChaCha20Poly1305KeyTemplate INSTANCE_SECONDARY = new XChaCha20Poly1305KeyTemplate();
    public static final XChaCha20Poly1305KeyTemplate INSTANCE_TERTIARY = new XChaCha20Poly1305KeyTemplate();

    @Override
    public final Object get() {
        List flags = FlagRegistry.flags;
        ((z6_2) x6_2.u.a()).getClass();
        // The result of z6_2.J.b() is cast to Long, unboxed and boxed again, so a null value there
        // throws NullPointerException.
        return Long.valueOf(((Long) z6_2.J.b()).longValue());
    }

    @Override
    public final void f(Object obj) {
        ((b30) obj).f();
    }

    @Override
    public final w31 x(x01 parameters) throws GeneralSecurityException {
        m71 outputPrefix;
        // Parameters that are not an r21 fail here with ClassCastException, before any key data is
        // built.
        r21 params = (r21) parameters;
        n31 serializer = s21.a;
        u61 builder = v61.v();
        builder.f("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        builder.g(q71.w().c());
        q21 tinkVariant = q21.b;
        q21 variant = params.a;
        // Map the parameter variant onto the key's output prefix type
        if (tinkVariant.equals(variant)) {
            outputPrefix = m71.TINK;
        } else if (q21.c.equals(variant)) {
            outputPrefix = m71.CRUNCHY;
        } else {
            // Only the three known variants are mapped. Any other variant throws, and its field a
            // is appended to the message.
            if (!q21.d.equals(variant)) {
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.a));
            }
            outputPrefix = m71.RAW;
        }
        builder.e(outputPrefix);
        return w31.a((v61) builder.b());
    }
}
