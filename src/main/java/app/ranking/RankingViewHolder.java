package app.ranking;

import com.jaldarix.triviaquiz.databinding.ItemRankingListBinding;

import recycler.ViewHolder;

/**
 * Wraps one ranking row's binding, and hands its root LinearLayout binding.root to the base
 * ViewHolder.
 */
public final class RankingViewHolder extends ViewHolder {
    public final ItemRankingListBinding binding;

    public RankingViewHolder(ItemRankingListBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
