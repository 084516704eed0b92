// Stand-in for Lottie's LottieValueAnimator: a plain ValueAnimator from 0 to 1 in one second.
package com.airbnb.lottie.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;

public final class LottieValueAnimator extends ValueAnimator {
    public LottieValueAnimator() {
        setFloatValues(0f, 1f);
        setDuration(1000L);
    }

    public final void a(Animator.AnimatorListener listener) {
        addListener(listener);
    }
}
