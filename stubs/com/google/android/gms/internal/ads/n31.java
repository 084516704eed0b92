// Stand-in for Play services' bundled Tink serializer handle (only held, never called).
package com.google.android.gms.internal.ads;

public final class n31 {
}
