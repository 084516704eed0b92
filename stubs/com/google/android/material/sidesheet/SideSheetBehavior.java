// Stand-in for Material's SideSheetBehavior: the state and geometry the side-sheet helpers read,
// and settling the sheet straight at a state's boundary.
package com.google.android.material.sidesheet;

import android.view.View;

import app.sidesheet.SideSheetEdge;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

public class SideSheetBehavior {
  // edge geometry
  public SideSheetEdge a;
  // draggable
  public boolean g = true;
  // state: 1 dragging, 2 settling, 3 expanded, 5 hidden
  public int h = 3;
  // hide friction
  public float k = 0.1f;
  // sheet width, parent width, parent inset, sheet margin
  public int l, m, n, o;
  // the sheet and the sibling that follows it
  public WeakReference<View> p, q;
  // slide callbacks
  public final Set<Object> u = new LinkedHashSet<>();

  public final void s(int state) {
    h = state;
  }

  /** Moves the child to the boundary of state 3 (inner) or 5 (outer) at once, then sets it. */
  public final void t(int state, View child, boolean releasing) {
    int target;
    if (state == 3) {
      target = a.getInnerBoundary();
    } else if (state == 5) {
      target = a.getOuterBoundary();
    } else {
      throw new IllegalArgumentException("Invalid state to settle: " + state);
    }
    child.offsetLeftAndRight(target - child.getLeft());
    s(state);
  }
}
