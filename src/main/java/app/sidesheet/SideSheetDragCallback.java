/*
 * Drag-helper callback that lets the user move one side-sheet view horizontally while its top
 * stays fixed. Bounds and release decisions come from the SideSheetEdge in behavior.a, so the same
 * code serves left and right sheets. Each move also shifts a margin of the view held in
 * behavior.q, and each release passes target state 3 or 5 to behavior.t.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import helper.DragCallback;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

import ranges.IntRanges;

public final class SideSheetDragCallback extends DragCallback {

  public final SideSheetBehavior behavior;

  public SideSheetDragCallback(SideSheetBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public final boolean tryCaptureView(View child, int pointerId) {
    // No capture while behavior.h is 1; otherwise only the view held in behavior.p can be grabbed,
    // and a cleared reference refuses every view.
    if (this.behavior.h == 1) {
      return false;
    }
    Reference viewRef = this.behavior.p;
    return viewRef != null && viewRef.get() == child;
  }

  @Override
  public final int clampViewPositionHorizontal(View child, int left) {
    SideSheetEdge minEdge = this.behavior.a;
    int min;
    // A left sheet may move from -l to o; a right sheet may move from the inner boundary to m.
    // Example, right sheet with l 300, o 0 and m 1080: the inner boundary is 780, so a left of 700
    // clamps to 780 and a left of 1200 clamps to 1080.
    switch (minEdge.edge) {
      case 0:
        min = -minEdge.behavior.l;
        break;
      default:
        min = minEdge.getInnerBoundary();
        break;
    }
    SideSheetEdge maxEdge = this.behavior.a;
    int max;
    switch (maxEdge.edge) {
      case 0:
        max = maxEdge.behavior.o;
        break;
      default:
        max = maxEdge.behavior.m;
        break;
    }
    return IntRanges.clamp(left, min, max);
  }

  @Override
  public final int clampViewPositionVertical(View child, int top) {
    // Returning the current top keeps the sheet from moving vertically.
    return child.getTop();
  }

  @Override
  public final int getViewHorizontalDragRange(View child) {
    return this.behavior.l + this.behavior.o;
  }

  @Override
  public final void onViewDragStateChanged(int state) {
    if (state == 1 && this.behavior.g) {
      this.behavior.s(1);
    }
  }

  @Override
  public final void onViewPositionChanged(View changedView, int left, int top) {
    if (this.behavior.q != null) {
      View child = (View) this.behavior.q.get();
      if (child != null) {
        ViewGroup.MarginLayoutParams childLayoutParams =
                (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        if (childLayoutParams != null) {
          SideSheetEdge sheetEdge = behavior.a;
          int changedLeft = changedView.getLeft();
          int changedRight = changedView.getRight();
          SideSheetBehavior edgeBehavior = sheetEdge.behavior;
          // Keeps the attached view beside the sheet. For a left sheet, its leftMargin follows the
          // sheet's right edge. For a right sheet, its rightMargin is m minus the sheet's left, so
          // m 1080 and left 780 give 300. Nothing changes once the sheet's left passes m.
          switch (sheetEdge.edge) {
            case 0:
              if (changedLeft <= edgeBehavior.m) {
                childLayoutParams.leftMargin = changedRight;
              }
              break;
            default:
              {
                int edgeLimit = edgeBehavior.m;
                if (changedLeft <= edgeLimit) {
                  childLayoutParams.rightMargin = edgeLimit - changedLeft;
                }
                break;
              }
          }
          child.setLayoutParams(childLayoutParams);
        }
      }
    }
    Set callbacks = behavior.u;
    if (callbacks.isEmpty()) {
      return;
    }
    behavior.a.computeFraction(left);
    Iterator iterator = callbacks.iterator();
    if (iterator.hasNext()) {
      throw new ClassCastException(
              "Unsupported callback: " + iterator.next().getClass().getName());
    }
  }

  @Override
  public final void onViewReleased(View child, float xVelocity, float yVelocity) {
    int targetState;
    // An outward swipe gives 3. Otherwise, when isNearEdge holds, a fast fling or passing the
    // threshold gives 5. Beyond that, a release with no horizontal velocity, or with vertical
    // speed at least as large, snaps to the closer boundary, and any other release gives 5.
    if (this.behavior.a.isSwipeOutward(xVelocity)) {
      targetState = 3;
    } else if (this.behavior.a.isNearEdge(child, xVelocity)) {
      if (this.behavior.a.isFastFling(xVelocity, yVelocity)
              || this.behavior.a.isPastThreshold(child)) {
        targetState = 5;
      } else {
        targetState = 3;
      }
    } else {
      if (xVelocity == 0f || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
        int currLeft = child.getLeft();
        // Example: inner 780, outer 1080 and left 900 give distances 120 and 180, so the result is
        // 3; an exact tie gives 5.
        if (Math.abs(currLeft - this.behavior.a.getInnerBoundary())
                < Math.abs(currLeft - this.behavior.a.getOuterBoundary())) {
          targetState = 3;
        } else {
          targetState = 5;
        }
      } else {
        targetState = 5;
      }
    }
    this.behavior.t(targetState, child, true);
  }
}
