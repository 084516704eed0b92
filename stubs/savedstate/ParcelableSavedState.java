// Stand-in for androidx AbsSavedState: a saved state that carries its parent's state.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableSavedState implements Parcelable {
  public final Parcelable superState;

  protected ParcelableSavedState(Parcel source, ClassLoader loader) {
    superState = source.readParcelable(loader);
  }

  protected ParcelableSavedState(Parcelable superState) {
    this.superState = superState;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
