package tasks;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Settles the behavior's sheet at a state (kind 1, the only kind made); nothing if the sheet is gone.
 */
public final class StateRunnable implements Runnable {
    public final SideSheetBehavior behavior;
    public final int state;

    public StateRunnable(SideSheetBehavior behavior, int state, int kind) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final void run() {
        View child = behavior.p == null ? null : behavior.p.get();
        if (child != null) {
            behavior.t(state, child, false);
        }
    }
}
