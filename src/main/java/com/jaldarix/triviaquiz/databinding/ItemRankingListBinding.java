/*
 * Groups the root and seven text views of one ranking row, all passed in already found, so code
 * filling a row needs no lookups.
 */
package com.jaldarix.triviaquiz.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of item_ranking_list.
 */
public final class ItemRankingListBinding {
    public final LinearLayout root;
    public final TextView tvAge;
    public final TextView tvAvatar;
    public final TextView tvGrade;
    public final TextView tvMedal;
    public final TextView tvNick;
    public final TextView tvRank;
    public final TextView tvScore;

    /**
     * Arguments follow root in alphabetical order, not layout order; swapping two TextViews
     * compiles but fills the wrong field.
     */
    public ItemRankingListBinding(LinearLayout root, TextView tvAge, TextView tvAvatar, TextView tvGrade, TextView tvMedal, TextView tvNick, TextView tvRank, TextView tvScore) {
        this.root = root;
        this.tvAge = tvAge;
        this.tvAvatar = tvAvatar;
        this.tvGrade = tvGrade;
        this.tvMedal = tvMedal;
        this.tvNick = tvNick;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
    }
}
