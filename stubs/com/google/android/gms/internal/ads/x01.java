// Stand-in for Play services' bundled Tink Parameters (the base of key parameters).
package com.google.android.gms.internal.ads;

public abstract class x01 {
}
