// Stand-in for androidx ViewCompat's layout check.
package viewcompat;

import android.view.View;

public final class LayoutCompat {
  public static boolean isLaidOut(View view) {
    return view.isLaidOut();
  }
}
