// Stand-in for the Mobile Ads SDK's wrapper that carries a FullScreenContentCallback to the ad.
package remote;

import common.AdScreenCallback;

public final class ContentCallbackWrapper {
    public AdScreenCallback t;

    public ContentCallbackWrapper(AdScreenCallback callback) {
        this.t = callback;
    }

    /**
     * The ad goes through its screen: shown, counted, then closed by the user.
     */
    public final void showAndDismiss() {
        AdScreenCallback callback = this.t;
        if (callback != null) {
            callback.onAdShowed();
            callback.onAdImpression();
            callback.onAdDismissed();
        }
    }
}
