// Stand-in for Lottie's LottieDrawable: holds the animator that drives the view.
package com.airbnb.lottie;

import com.airbnb.lottie.utils.LottieValueAnimator;

public final class LottieDrawable {
    public final LottieValueAnimator u = new LottieValueAnimator();

    public final void i() {
        this.u.pause();
    }
}
