// Stand-in for Lottie's LottieAnimationView: an ImageView whose "animation" is a real
// ValueAnimator of about a second (nothing is drawn from the Lottie file), so listeners fire as
// the main looper runs.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public final LottieDrawable A = new LottieDrawable();
    public boolean E;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The Lottie file is not read: the view keeps what its layout shows.
     */
    public final void setAnimation(String assetName) {
    }

    public final void playAnimation() {
        this.E = true;
        this.A.u.start();
    }

    public final void e() {
        playAnimation();
    }

    public final void c() {
        this.E = false;
        this.A.u.cancel();
    }
}
