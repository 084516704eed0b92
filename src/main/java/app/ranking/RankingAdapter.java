/*
 * A RecyclerView adapter that shows one ranking row per DataSnapshot in items, in list order.
 * onCreateViewHolder inflates the row layout and gathers its seven TextViews into an
 * ItemRankingListBinding. If any one is absent, it throws a NullPointerException naming that
 * view's resource. onBindViewHolder turns the snapshot at a position into a User. It tints the row
 * whose key equals currentUid, shows a medal for the first three positions and a rank number after
 * that, and then fills in avatar, nickname, age and score.
 */
package app.ranking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldarix.triviaquiz.R;
import com.jaldarix.triviaquiz.databinding.ItemRankingListBinding;
import com.jaldarix.triviaquiz.model.User;
import com.jaldarix.triviaquiz.view.ranking.RankingActivity;

import data.DataSnapshot;

import helpers.ViewUtils;

import java.util.List;

import mapping.ValueMapper;

import recycler.Adapter;
import recycler.ViewHolder;

import util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RankingAdapter extends Adapter {
    public final Context context;
    /**
     * May be null. Intrinsics.areEqual then never matches a non-null key, so no row is
     * highlighted.
     */
    public final String currentUid;
    /**
     * Stored as passed, without a copy. Positions index straight into it, so its order is the
     * on-screen order and getItemCount is its size.
     */
    public final List items;

    public RankingAdapter(RankingActivity rankingActivity, String currentUid, List items) {
        super();
        Intrinsics.checkNotNullParameter(rankingActivity, "context");
        this.context = rankingActivity;
        this.currentUid = currentUid;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "viewGroup");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_ranking_list, recyclerView, false);
        // missingId is advanced before each lookup, so at the throw it holds the first ID that was
        // not found. For example, if tv_age exists but tv_avatar does not, the message names
        // tv_avatar.
        int missingId = R.id.tv_age;
        TextView textView = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_age);
        if (textView != null) {
            missingId = R.id.tv_avatar;
            TextView textView2 = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_avatar);
            if (textView2 != null) {
                missingId = R.id.tv_grade;
                TextView textView3 = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_grade);
                if (textView3 != null) {
                    missingId = R.id.tv_medal;
                    TextView textView4 = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_medal);
                    if (textView4 != null) {
                        missingId = R.id.tv_nick;
                        TextView textView5 = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_nick);
                        if (textView5 != null) {
                            missingId = R.id.tv_rank;
                            TextView textView6 = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_rank);
                            if (textView6 != null) {
                                missingId = R.id.tv_score;
                                TextView textView7 = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_score);
                                if (textView7 != null) {
                                    return new RankingViewHolder(new ItemRankingListBinding((LinearLayout) inflate, textView, textView2, textView3, textView4, textView5, textView6, textView7));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null. Every successful path returns
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        View view;
        int colorRes;
        RankingViewHolder rankingViewHolder = (RankingViewHolder) holder;
        DataSnapshot entry = (DataSnapshot) this.items.get(position);
        // user can be null. The background is still set from the key below, but the rank, medal
        // and text fields are then left as they were.
        User user = (User) ValueMapper.convert(entry.indexed.node.getValue(), User.class);
        String key = entry.reference.getKey();
        ItemRankingListBinding binding = rankingViewHolder.binding;
        // With a null key the background colour is not touched at all.
        if (key != null) {
            // Highlight the current user's row
            if (Intrinsics.areEqual(this.currentUid, key)) {
                view = binding.root;
                colorRes = R.color.yellow;
            } else {
                view = binding.root;
                colorRes = R.color.transparent;
            }
            view.setBackgroundColor(this.context.getColor(colorRes));
        }
        if (user != null) {
            // The top three positions show a medal and hide the rank text. Later rows show a
            // 1-based rank, so position 3 displays 4 followed by a suffix.
            if (position < 3) {
                binding.tvRank.setVisibility(View.GONE);
                binding.tvMedal.setVisibility(View.VISIBLE);
                // The nested checks map position 0, 1 and 2 to the first, second and third medal
                // drawables.
                if (position != 0) {
                    if (position != 1) {
                        if (position == 2) {
                            binding.tvMedal.setBackgroundResource(R.drawable.ic_medal_3th);
                        }
                    } else {
                        binding.tvMedal.setBackgroundResource(R.drawable.ic_medal_2th);
                    }
                } else {
                    binding.tvMedal.setBackgroundResource(R.drawable.ic_medal_1th);
                }
            } else {
                binding.tvMedal.setVisibility(View.GONE);
                binding.tvRank.setVisibility(View.VISIBLE);
                binding.tvRank.setText((position + 1) + "등");
            }
            // AppUtils.avatarDrawable turns the user's avatar value into a drawable resource ID.
            // The age and score lines then append a unit suffix to the number.
            binding.tvAvatar.setBackgroundResource(AppUtils.avatarDrawable(user.getAvatar()));
            binding.tvNick.setText(user.getNick());
            binding.tvAge.setText(user.getAge() + "세");
            binding.tvScore.setText(user.getScore() + "점");
        }
    }
}
