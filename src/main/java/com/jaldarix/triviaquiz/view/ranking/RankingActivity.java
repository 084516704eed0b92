package com.jaldarix.triviaquiz.view.ranking;

import android.os.Bundle;

import app.quiz.BaseFadeActivity;
import app.ranking.RankingResultHandler;

import com.jaldarix.triviaquiz.R;
import com.jaldarix.triviaquiz.databinding.ActivityRankingBinding;

/**
 * The top 100 players by score. The progress bar shows until they load; myRanking is then the
 * player's 1-based place.
 */
public final class RankingActivity extends BaseFadeActivity {
    public ActivityRankingBinding binding;
    public int myRanking;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = new ActivityRankingBinding(getLayoutInflater().inflate(R.layout.activity_ranking, null));
        setContentView(this.binding.root);
        new RankingResultHandler(this, 0).invoke(true);
    }
}
