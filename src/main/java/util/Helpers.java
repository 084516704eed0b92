package util;

import android.app.Activity;
import android.content.Intent;

import com.jaldarix.triviaquiz.view.quiz.SpeedQuizActivity;

public final class Helpers {
    /**
     * Opens the quiz on the stage's string array; over tells it that every stage is cleared.
     */
    public static void startQuiz(Activity activity, int speedResId, int stageIndex, boolean over) {
        Intent intent = new Intent(activity, SpeedQuizActivity.class);
        intent.putExtra("SPEED_RES", speedResId);
        intent.putExtra("STAGE_IDX", stageIndex);
        intent.putExtra("IS_STAGE_OVER", over);
        activity.startActivity(intent);
    }
}
