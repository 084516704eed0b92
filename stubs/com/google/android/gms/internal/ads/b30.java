// Stand-in for a Play services (ads) internal callback that the key template's f(Object) runs.
package com.google.android.gms.internal.ads;

public interface b30 {
    void f();
}
