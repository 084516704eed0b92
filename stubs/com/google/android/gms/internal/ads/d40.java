// Stand-in for a Play services (ads) internal consumer of one value.
package com.google.android.gms.internal.ads;

public interface d40 {
    void f(Object obj);
}
