package app.quiz.speedresult;

import android.view.View;

import com.jaldarix.triviaquiz.view.quiz.SpeedGroupActivity;

import ktutil.KotlinUtils;

/**
 * Row click handler for SpeedGroupActivity. Every kind calls loadStage with the position
 * captured when the listener was built, so a reused row needs a new listener.
 */
public final class GroupItemClickListener implements View.OnClickListener {
    public final int kind;
    public final SpeedGroupActivity activity;
    public final int position;

    public GroupItemClickListener(SpeedGroupActivity activity, int position, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        int idx = position;
        SpeedGroupActivity act = activity;
        switch (i) {
            case 0: {
                KotlinUtils.checkParameter(act, "this$0");
                act.loadStage(idx);
                return;
            }
            default: {
                KotlinUtils.checkParameter(act, "this$0");
                act.loadStage(idx);
                return;
            }
        }
    }
}
