/*
 * On every animator frame, reads the animated value as a fraction, blends startColor toward
 * endColor through the ArgbEvaluator, and sets the blend as the drawable's fill colour.
 */
package gradient;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

/**
 * Paints the drawable with the colour between start and end at the animator's current value.
 */
public final class GradientAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ArgbEvaluator evaluator;
    public final int startColor;
    public final int endColor;
    public final GradientDrawable drawable;

    public GradientAnimatorListener(ArgbEvaluator evaluator, int startColor, int endColor, GradientDrawable drawable) {
        this.evaluator = evaluator;
        this.startColor = startColor;
        this.endColor = endColor;
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires a Float animator, such as one from ValueAnimator.ofFloat; an int
        // animator makes it throw ClassCastException. Fraction 0 gives startColor and fraction 1
        // gives endColor.
        float fraction = (Float) animation.getAnimatedValue();
        this.drawable.setColor((Integer) this.evaluator.evaluate(fraction, this.startColor, this.endColor));
    }
}
