// Stand-in for ShimmerLayout: a plain FrameLayout without the shimmer effect.
package io.supercharge.shimmerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class ShimmerLayout extends FrameLayout {
    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
