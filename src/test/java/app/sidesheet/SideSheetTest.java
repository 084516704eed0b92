/*
 * Exercises SettleStateAction, SideSheetDragCallback, SideSheetEdge and SideSheetSavedState
 * against a SideSheetBehavior whose short-named fields the tests set directly. One plain View
 * stands as the sheet. sheetAt rebuilds the edge, the sizes and the sheet reference, and lays the
 * sheet out at a chosen left. Each test then settles, releases or clamps the sheet and reads back
 * the sheet's left and the behavior's h. Robolectric supplies the views and the main looper, which
 * runs deferred work.
 */
package app.sidesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SideSheetTest {
  /**
   * JUnit makes a new test instance for each test method, so these fields start fresh in every
   * test; within a test, each sheetAt call overwrites the behavior's fields.
   */
  private final SideSheetBehavior behavior = new SideSheetBehavior();
  private final View sheet = new View(RuntimeEnvironment.getApplication());

  // Sheet 300 wide in a parent 1080 wide, on the given edge, placed at left.
  private SideSheetDragCallback sheetAt(int edge, int left) {
    behavior.a = new SideSheetEdge(behavior, edge);
    behavior.l = 300;
    behavior.m = 1080;
    behavior.p = new WeakReference<>(sheet);
    // layout sets the bounds directly, so getLeft returns the given left without a layout pass.
    sheet.layout(left, 0, left + 300, 500);
    return new SideSheetDragCallback(behavior);
  }

  private void release(int edge, int left, float xVel) {
    sheetAt(edge, left).onViewReleased(sheet, xVel, 0f);
  }

  @Test
  public void settleActionMovesSheetOrOnlySetsStateWithoutOne() {
    // On the right edge, left 780 puts the sheet's right side at 780 + 300 = 1080, inside the
    // parent. Settling with 5 is expected to move it to 1080, just outside.
    sheetAt(1, 780);
    new SettleStateAction(behavior, 5).perform(sheet);
    assertEquals(1080, sheet.getLeft());
    assertEquals(5, behavior.h);

    // With no sheet reference, the action is expected to update h only; the view stays at the 1080
    // left from the step before.
    behavior.p = null;
    new SettleStateAction(behavior, 3).perform(sheet);
    assertEquals(1080, sheet.getLeft());
    assertEquals(3, behavior.h);
  }

  @Test
  public void settleActionWaitsForAPendingLayout() {
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    parent.addView(sheet);
    Robolectric.buildActivity(Activity.class).setup().get().setContentView(parent);
    sheetAt(1, 780);
    // With a layout request pending, the action is expected to wait: h still reads 3 until the
    // looper runs, and only then becomes 5.
    parent.requestLayout();
    new SettleStateAction(behavior, 5).perform(sheet);
    assertEquals(3, behavior.h);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(5, behavior.h);
  }

  @Test
  public void onlyTheSheetIsCapturedAndNotWhileDraggingAndItStaysAtItsTop() {
    SideSheetDragCallback callback = sheetAt(0, 0);
    // Capture is expected for the sheet set in sheetAt but not for any other view, and not for the
    // sheet either once h is 1.
    assertTrue(callback.tryCaptureView(sheet, 0));
    assertFalse(callback.tryCaptureView(new View(RuntimeEnvironment.getApplication()), 0));
    behavior.h = 1;
    assertFalse(callback.tryCaptureView(sheet, 0));
    // Vertical clamping keeps the top at 0 whatever position is requested, here 250.
    assertEquals(0, callback.clampViewPositionVertical(sheet, 250));
  }

  @Test
  public void edgeFractionGoesFromOuterToInnerOnBothEdges() {
    // On the left edge, left -150 leaves 150 of the 300 pixels in view. On the right edge, left
    // 930 leaves 1080 - 930 = 150 in view. Both are expected to give 0.5.
    assertEquals(0.5f, sheetAt(0, 0).behavior.a.computeFraction(-150), 0f);
    assertEquals(0.5f, sheetAt(1, 0).behavior.a.computeFraction(930), 0f);
    // Java evaluates the left operand first, so behavior.a is still the right edge from the line
    // above until sheetAt(0, 0) replaces it. The two directions are expected to sum to 1.
    assertEquals(1, behavior.a.getEdgeDirection() + sheetAt(0, 0).behavior.a.getEdgeDirection());
  }

  @Test
  public void draggingAndSettlingCannotBeSetExternally() {
    // Values 1 and 2 must throw with these exact messages, and h must still read 3 afterwards.
    assertEquals("STATE_DRAGGING should not be set externally.", assertThrows(
        IllegalArgumentException.class, () -> new SettleStateAction(behavior, 1).perform(sheet))
        .getMessage());
    assertEquals("STATE_SETTLING should not be set externally.", assertThrows(
        IllegalArgumentException.class, () -> new SettleStateAction(behavior, 2).perform(sheet))
        .getMessage());
    assertEquals(3, behavior.h);
  }

  @Test
  public void leftEdgeReleaseExpandsOnSwipeInAndHidesOnFastFlingOut() {
    // Left edge, left -100: a velocity of 1000 is expected to settle at 0 with h 3. A velocity of
    // -1000 is expected to settle at -300, fully off the left side, with h 5.
    release(0, -100, 1000f);
    assertEquals(0, sheet.getLeft());
    assertEquals(3, behavior.h);
    release(0, -100, -1000f);
    assertEquals(-300, sheet.getLeft());
    assertEquals(5, behavior.h);
  }

  @Test
  public void rightEdgeSlowReleaseHidesOnlyPastHalfway() {
    // Right edge, no velocity: left 880 leaves 200 of 300 in view and is expected to return to
    // 780. Left 1000 leaves only 80 in view, below half of 150, and is expected to go to 1080.
    release(1, 880, 0f);
    assertEquals(780, sheet.getLeft());
    assertEquals(3, behavior.h);
    release(1, 1000, 0f);
    assertEquals(1080, sheet.getLeft());
    assertEquals(5, behavior.h);
  }

  @Test
  public void dragStaysBetweenTheEdgeBounds() {
    // o is set before sheetAt, which does not reset it. With o at 20, the left edge is expected to
    // clamp to -300 through 20. The right edge is expected to clamp to 1080 - 300 - 20 = 760
    // through 1080.
    behavior.o = 20;
    SideSheetDragCallback left = sheetAt(0, 0);
    assertEquals(-300, left.clampViewPositionHorizontal(sheet, -500));
    assertEquals(20, left.clampViewPositionHorizontal(sheet, 100));
    SideSheetDragCallback right = sheetAt(1, 800);
    assertEquals(760, right.clampViewPositionHorizontal(sheet, 700));
    assertEquals(1080, right.clampViewPositionHorizontal(sheet, 2000));
  }

  @Test
  public void savedStateRoundTripsThroughParcel() {
    behavior.h = 5;
    Parcel parcel = Parcel.obtain();
    new SideSheetSavedState(AbsSavedState.EMPTY_STATE, behavior).writeToParcel(parcel, 0);
    // Writing leaves the parcel position at the end, so it must be rewound before reading.
    parcel.setDataPosition(0);
    SideSheetSavedState restored = SideSheetSavedState.CREATOR.createFromParcel(parcel);
    assertEquals(5, restored.state);
    // The empty super state is expected back as the same instance.
    assertSame(AbsSavedState.EMPTY_STATE, restored.superState);
    parcel.recycle();
  }
}
