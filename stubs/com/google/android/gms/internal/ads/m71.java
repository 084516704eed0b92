// Stand-in for Play services' bundled Tink OutputPrefixType; names as in Tink's proto enum.
package com.google.android.gms.internal.ads;

public enum m71 {
    TINK, CRUNCHY, RAW
}
