/*
 * Parcelable state for a side sheet that adds one int, copied from behavior.h when saving.
 * writeToParcel writes it after the super state, which is the same order in which the Parcel
 * constructor reads it back.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import savedstate.ParcelableSavedState;

public final class SideSheetSavedState extends ParcelableSavedState {

  public static final Parcelable.Creator<SideSheetSavedState> CREATOR =
          new SideSheetSavedStateCreator();
  public final int state;

  public SideSheetSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    state = source.readInt();
  }

  public SideSheetSavedState(AbsSavedState superState, SideSheetBehavior behavior) {
    super(superState);
    state = behavior.h;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(superState, flags);
    out.writeInt(state);
  }
}
