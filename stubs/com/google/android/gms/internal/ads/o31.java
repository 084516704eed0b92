// Stand-in for Play services' bundled Tink parameters serializer.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface o31 {
    w31 x(x01 parameters) throws GeneralSecurityException;
}
