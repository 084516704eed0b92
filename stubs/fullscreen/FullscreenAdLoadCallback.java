// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback.
package fullscreen;

import aderror.LoadError;

public abstract class FullscreenAdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadError adError);
}
