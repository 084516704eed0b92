/*
 * Parcelable creator for SideSheetSavedState: the plain createFromParcel passes a null class
 * loader to the state's constructor, the loader-aware overload forwards the caller's loader, and
 * newArray allocates a typed array of nulls.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that restores a SideSheetSavedState.
 */
public final class SideSheetSavedStateCreator implements Parcelable.ClassLoaderCreator<SideSheetSavedState> {
    @Override
    public final SideSheetSavedState createFromParcel(Parcel source) {
        return new SideSheetSavedState(source, null);
    }

    @Override
    public final SideSheetSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new SideSheetSavedState(source, loader);
    }

    @Override
    public final SideSheetSavedState[] newArray(int size) {
        return new SideSheetSavedState[size];
    }
}
