package android.support.v4.media;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one item_ranking_list row.
 */
public final class b_2 {
    public final LinearLayout t;
    public final TextView u;
    public final TextView v;
    public final TextView w;
    public final TextView x;
    public final TextView y;
    public final TextView z;
    public final TextView A;

    public b_2(LinearLayout root, TextView tvAge, TextView tvAvatar, TextView tvGrade, TextView tvMedal, TextView tvNick, TextView tvRank, TextView tvScore) {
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
