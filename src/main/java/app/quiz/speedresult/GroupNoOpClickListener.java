package app.quiz.speedresult;

import android.view.View;

/**
 * Setting this listener makes a view clickable, so its taps end here.
 */
public final class GroupNoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Consumes the click without doing anything.
    }
}
