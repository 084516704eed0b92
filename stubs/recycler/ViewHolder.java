// Stand-in for RecyclerView.ViewHolder: holds one row's view.
package recycler;

import android.view.View;

public class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
