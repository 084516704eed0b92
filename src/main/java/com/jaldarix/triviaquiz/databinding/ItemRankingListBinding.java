package com.jaldarix.triviaquiz.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of item_ranking_list.
 */
public final class ItemRankingListBinding {
    public final LinearLayout t;
    public final TextView u;
    public final TextView v;
    public final TextView w;
    public final TextView x;
    public final TextView y;
    public final TextView z;
    public final TextView A;

    public ItemRankingListBinding(LinearLayout root, TextView tvAge, TextView tvAvatar, TextView tvGrade, TextView tvMedal, TextView tvNick, TextView tvRank, TextView tvScore) {
        this.t = root;
        this.u = tvAge;
        this.v = tvAvatar;
        this.w = tvGrade;
        this.x = tvMedal;
        this.y = tvNick;
        this.z = tvRank;
        this.A = tvScore;
    }
}
