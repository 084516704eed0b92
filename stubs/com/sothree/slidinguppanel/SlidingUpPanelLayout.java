// Stand-in for AndroidSlidingUpPanel's SlidingUpPanelLayout: the first child is the main content,
// the second the panel, shown when EXPANDED and gone when HIDDEN (no dragging).
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import slidepanel.PanelPosition;

public final class SlidingUpPanelLayout extends FrameLayout {
    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setPanelState(PanelPosition state) {
        getChildAt(1).setVisibility(state == PanelPosition.HIDDEN ? View.GONE : View.VISIBLE);
    }
}
