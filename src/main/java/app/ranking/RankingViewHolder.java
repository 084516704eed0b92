package app.ranking;

import android.widget.LinearLayout;

import recycler.ViewHolder;

/**
 * Wraps one ranking row's binding, and hands its root LinearLayout binding.t to the base
 * ViewHolder.
 */
public final class RankingViewHolder extends ViewHolder {
    public final android.support.v4.media.b_2 binding;

    public RankingViewHolder(android.support.v4.media.b_2 binding) {
        super((LinearLayout) binding.t);
        this.binding = binding;
    }
}
