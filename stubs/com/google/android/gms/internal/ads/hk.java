// Stand-in for the Mobile Ads SDK's interstitial ad: showing it runs its content callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import fullscreen.FullscreenAd;
import remote.RemoteAdService;

public final class hk extends FullscreenAd {
    public final RemoteAdService c = new RemoteAdService();

    @Override
    public final void show(Activity activity) {
        if (this.c.callback != null) {
            this.c.callback.showAndDismiss();
        }
    }
}
