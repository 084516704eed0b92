/*
 * Holds the edge-specific geometry for a side sheet. Each method switches on edge, where 0 means
 * the left edge, and reads the sizes l, m, n, o and k from the owning SideSheetBehavior. The two
 * boundary methods give the sheet's inner and outer positions. The remaining methods turn a
 * position or a release velocity into a fraction or a yes-or-no decision.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import common.SheetEdgeBase;

public final class SideSheetEdge extends SheetEdgeBase {

  // 0 for a sheet on the left edge, any other value for the right edge
  public final int edge;

  public final SideSheetBehavior behavior;

  public SideSheetEdge(SideSheetBehavior behavior, int edge) {
    this.edge = edge;
    this.behavior = behavior;
  }

  public final int getMargin(ViewGroup.MarginLayoutParams sheetLayoutParams) {
    switch (edge) {
      case 0:
        return sheetLayoutParams.leftMargin;
      default:
        return sheetLayoutParams.rightMargin;
    }
  }

  public final float computeFraction(int left) {
    switch (edge) {
      case 0:
        {
          float outer = getOuterBoundary();
          // Maps left linearly from 0 at the outer boundary to 1 at the inner one. Example, right
          // sheet with m 1080, l 300 and o 0: outer is 1080 and inner is 780, so a left of 930
          // gives 150 / 300 = 0.5. Because the division is in float, it yields infinity or NaN
          // rather than throwing when the two boundaries coincide.
          return (left - outer) / (getInnerBoundary() - outer);
        }
      default:
        {
          float outer = getOuterBoundary();
          return (outer - left) / (outer - getInnerBoundary());
        }
    }
  }

  public final int getInnerBoundary() {
    switch (edge) {
      case 0:
        // Clamped to 0, so neither edge reports a negative inner boundary.
        return Math.max(0, this.behavior.n + this.behavior.o);
      default:
        return Math.max(0, this.getOuterBoundary() - this.behavior.l - this.behavior.o);
    }
  }

  public final int getOuterBoundary() {
    switch (edge) {
      case 0:
        return -this.behavior.l - this.behavior.o;
      default:
        return this.behavior.m;
    }
  }

  public final int getViewEdgeOffset(View view) {
    switch (edge) {
      case 0:
        return view.getRight() + this.behavior.o;
      default:
        return view.getLeft() - this.behavior.o;
    }
  }

  public final int getLayoutEdge(CoordinatorLayout coordinatorLayout) {
    switch (edge) {
      case 0:
        return coordinatorLayout.getLeft();
      default:
        return coordinatorLayout.getRight();
    }
  }

  public final int getEdgeDirection() {
    switch (edge) {
      case 0:
        return 1;
      default:
        return 0;
    }
  }

  public final boolean isSwipeOutward(float xVel) {
    switch (edge) {
      case 0:
        return xVel > 0;
      default:
        return xVel < 0;
    }
  }

  public final boolean isPastThreshold(View child) {
    switch (edge) {
      case 0:
        // Uses integer halves. For a right sheet with inner 780 and outer 1080, the cut-off is
        // 930, so a left of 931 or more counts as past it.
        return child.getRight() < (this.getInnerBoundary() - this.getOuterBoundary()) / 2;
      default:
        {
          int left = child.getLeft();
          int outer = this.getOuterBoundary();
          return left > (this.getInnerBoundary() + outer) / 2;
        }
    }
  }

  public final boolean isFastFling(float xVel, float yVel) {
    switch (edge) {
      case 0:
        // Both edges use the same test: horizontal speed above 500 that also exceeds the vertical
        // speed.
        return Math.abs(xVel) > Math.abs(yVel)
                && Math.abs(xVel) > 500;
      default:
        return Math.abs(xVel) > Math.abs(yVel)
                && Math.abs(xVel) > 500;
    }
  }

  public final boolean isNearEdge(View child, float xVel) {
    switch (edge) {
      case 0:
        return Math.abs(child.getLeft() + (xVel * this.behavior.k)) > 0.5f;
      default:
        return Math.abs(child.getRight() + (xVel * this.behavior.k)) > 0.5f;
    }
  }
}
