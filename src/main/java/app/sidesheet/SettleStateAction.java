/*
 * Applies an externally requested state to a SideSheetBehavior as a view command. perform rejects
 * states 1 and 2. When behavior.p holds a view, it runs a StateRunnable for that view, either
 * right away or posted to it; when no view is held, it hands the state straight to behavior.s.
 * Every call that doesn't throw returns true.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import accessibility.ViewCommand;

import java.lang.ref.Reference;

import tasks.StateRunnable;

import viewcompat.LayoutCompat;

public final class SettleStateAction implements ViewCommand {

  public final int state;

  public final SideSheetBehavior behavior;

  public SettleStateAction(SideSheetBehavior behavior, int state) {
    this.behavior = behavior;
    this.state = state;
  }

  @Override
  public final boolean perform(View view) {
    // A request for state 1 or 2 throws IllegalArgumentException, and the message names DRAGGING
    // or SETTLING.
    if (this.state == 1 || this.state == 2) {
      throw new IllegalArgumentException("STATE_"
              + (this.state == 1 ? "DRAGGING" : "SETTLING") + " should not be set externally.");
    }
    Reference viewRef = this.behavior.p;
    if (viewRef != null && viewRef.get() != null) {
      final View child = (View) this.behavior.p.get();
      StateRunnable settleRunnable =
              new StateRunnable(this.behavior, this.state, 1);
      ViewParent parent = child.getParent();
      if (parent != null
              && parent.isLayoutRequested()
              && LayoutCompat.isLaidOut(child)) {
        // A layout pass is pending, so settle on the next looper cycle.
        child.post(settleRunnable);
      } else {
        settleRunnable.run();
      }
    } else {
      this.behavior.s(this.state);
    }
    return true;
  }
}
