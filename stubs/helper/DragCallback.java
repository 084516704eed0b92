// Stand-in for androidx ViewDragHelper.Callback: the callbacks a drag helper calls.
package helper;

import android.view.View;

/**
 * Every method is abstract here; in androidx only tryCaptureView is abstract.
 */
public abstract class DragCallback {
  public abstract boolean tryCaptureView(View child, int pointerId);

  public abstract int clampViewPositionHorizontal(View child, int left);

  public abstract int clampViewPositionVertical(View child, int top);

  public abstract int getViewHorizontalDragRange(View child);

  public abstract void onViewDragStateChanged(int state);

  public abstract void onViewPositionChanged(View changedView, int left, int top);

  public abstract void onViewReleased(View child, float xVelocity, float yVelocity);
}
