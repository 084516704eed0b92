package helpers;

import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

public final class ViewUtils {

    /**
     * Searches the children of root, not root itself; null when no child holds the id.
     */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }
}
