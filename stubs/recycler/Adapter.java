// Stand-in for RecyclerView.Adapter: makes and fills the rows a RecyclerView shows.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Adapter {
    public abstract int getItemCount();

    public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

    public abstract void onBindViewHolder(ViewHolder holder, int position);
}
