/*
 * Applies the fade-in and fade-out transition on every pause; onPause is final, so subclasses keep
 * it.
 */
package app.quiz;

import activity.CompatActivity;

import com.jaldarix.triviaquiz.R;

// アニメーションの設定だけを共通化する
public abstract class BaseFadeActivity extends CompatActivity {

    @Override
    public final void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }
}
