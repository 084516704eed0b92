package task;

import com.jaldarix.triviaquiz.view.quiz.SpeedQuizActivity;

/**
 * Marks the choice at index as selected (kind 3: the right answer after a miss).
 */
public final class DelayedTask implements Runnable {
    public final SpeedQuizActivity activity;
    public final int index;

    public DelayedTask(SpeedQuizActivity activity, int index, int kind) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        this.activity.layoutExam.get(this.index).setSelected(true);
    }
}
