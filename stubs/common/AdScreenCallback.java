// Stand-in for the Mobile Ads SDK's FullScreenContentCallback.
package common;

import adcore.AdFailure;

public abstract class AdScreenCallback {
    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdFailure adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowed() {
    }
}
