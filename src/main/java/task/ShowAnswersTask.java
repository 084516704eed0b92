/*
 * Pairs each button with the choice view at the same index in the activity's layoutExam list. The
 * first answers.size() choices get their answer text and are shown; the remaining choices are
 * hidden.
 */
package task;

import android.view.View;
import android.widget.TextView;

import com.jaldarix.triviaquiz.view.quiz.SpeedQuizActivity;

import java.util.List;

/**
 * Writes the answers onto the choice buttons and shows those choices; a choice with no answer
 * stays hidden.
 */
public final class ShowAnswersTask implements Runnable {
    public final List buttons;
    public final List answers;
    public final SpeedQuizActivity activity;

    public ShowAnswersTask(List buttons, List answers, SpeedQuizActivity activity) {
        this.buttons = buttons;
        this.answers = answers;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // layoutExam needs at least as many entries as buttons, or get throws
        // IndexOutOfBoundsException, and answers beyond the button count are ignored. Example:
        // three buttons and two answers give text to choices 0 and 1 and set choice 2 to GONE.
        for (int i = 0; i < this.buttons.size(); i++) {
            View choice = this.activity.layoutExam.get(i);
            if (i < this.answers.size()) {
                ((TextView) this.buttons.get(i)).setText((String) this.answers.get(i));
                choice.setVisibility(View.VISIBLE);
            } else {
                choice.setVisibility(View.GONE);
            }
        }
    }
}
