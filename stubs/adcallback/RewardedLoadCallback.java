// Stand-in for the Mobile Ads SDK's RewardedAdLoadCallback.
package adcallback;

import aderror.LoadError;

public abstract class RewardedLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadError adError);
}
