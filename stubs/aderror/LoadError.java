// Stand-in for the Mobile Ads SDK's LoadAdError (3 is "no fill").
package aderror;

import adcore.AdFailure;

public final class LoadError extends AdFailure {
    public LoadError(int code, String message) {
        super(code, message);
    }
}
