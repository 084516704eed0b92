/*
 * Holds the progress bar and recycler view of an already inflated activity_ranking root, found by
 * id when constructed; a missing id leaves that field null.
 */
package com.jaldarix.triviaquiz.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldarix.triviaquiz.R;

/**
 * Views of activity_ranking.
 */
public final class ActivityRankingBinding {
    public final View root;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ActivityRankingBinding(View root) {
        this.root = root;
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }
}
