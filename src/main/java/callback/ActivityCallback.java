package callback;

import android.view.View;
import android.widget.Toast;

import com.jaldarix.triviaquiz.view.ranking.RankingActivity;

import tasks.OnFailureListener;

/**
 * Failure listener of the ranking load (kind 7): hides the progress bar and shows the error.
 */
public final class ActivityCallback implements OnFailureListener {
    public final RankingActivity activity;

    public ActivityCallback(int kind, RankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.activity.binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(this.activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
