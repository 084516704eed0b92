package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.sidesheet.SideSheetSavedState;

/**
 * Parcelable creator; kind 9, the only kind made, restores a SideSheetSavedState.
 */
public final class l3_2 implements Parcelable.ClassLoaderCreator<SideSheetSavedState> {
    public l3_2(int kind) {
    }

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
