// Stand-in for androidx ViewDragHelper.Callback: the callbacks a drag helper calls, plain defaults.
package helper;

import android.view.View;

public abstract class DragCallback {
  public abstract boolean tryCaptureView(View child, int pointerId);

  public int clampViewPositionHorizontal(View child, int left) {
    return 0;
  }

  public int clampViewPositionVertical(View child, int top) {
    return 0;
  }

  public int getViewHorizontalDragRange(View child) {
    return 0;
  }

  public void onViewDragStateChanged(int state) {}

  public void onViewPositionChanged(View changedView, int left, int top) {}

  public void onViewReleased(View child, float xVelocity, float yVelocity) {}
}
