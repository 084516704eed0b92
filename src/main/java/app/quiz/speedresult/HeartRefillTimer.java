/*
 * Counts down to the next free heart for the speed-quiz activity, updating its timer text each
 * second and adding one heart when the time runs out. On finish it hides the timer, shows the
 * add-heart view and writes the new count to pref_heart_cnt. At five or more hearts it shows the
 * full-hearts state. Below five it saves the current time and starts the next countdown through
 * startTimer.
 */
package app.quiz.speedresult;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.jaldarix.triviaquiz.App;
import com.jaldarix.triviaquiz.view.quiz.SpeedQuizActivity;

import appcore.PrefStore;
import common.DelayedViewReset;
import ktutil.KotlinUtils;
import prefs.PrefStoreHolder;
import databinding.ActivitySpeedQuizBinding;

public final class HeartRefillTimer extends CountDownTimer {
    public final SpeedQuizActivity activity;

    public HeartRefillTimer(SpeedQuizActivity activity, long avgMillis) {
        // avgMillis is the total length in milliseconds; ticks arrive every 1000 ms.
        super(avgMillis, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        SpeedQuizActivity host = this.activity;
        ActivitySpeedQuizBinding binding = host.binding;
        if (binding == null) {
            KotlinUtils.throwUninitialized("binding");
            throw null;
        }
        // 4 is View.INVISIBLE, which keeps the timer's layout space, and the 0 below is
        // View.VISIBLE.
        binding.tvTimer.setVisibility(4);

        binding = host.binding;
        if (binding == null) {
            KotlinUtils.throwUninitialized("binding");
            throw null;
        }
        binding.lottieAddHeart.setVisibility(0);

        binding = host.binding;
        if (binding == null) {
            KotlinUtils.throwUninitialized("binding");
            throw null;
        }
        binding.lottieAddHeart.e();

        (new Handler(Looper.getMainLooper())).postDelayed(
                new DelayedViewReset(18, host),
                1200L);

        // one heart per finished countdown
        ++host.heartCount;
        PrefStore prefStore = App.prefStore;
        PrefStoreHolder.getInstance().putInt("pref_heart_cnt", host.heartCount);

        binding = host.binding;
        if (binding == null) {
            KotlinUtils.throwUninitialized("binding");
            throw null;
        }
        binding.tvHeartCnt.setText(String.valueOf(host.heartCount));
        // Five is the cap checked here. Below it, the time saved in seconds marks when the new
        // countdown began.
        if (host.heartCount >= 5) {
            host.showChargingHearts();
        } else {
            long nowSeconds = System.currentTimeMillis() / 1000;
            PrefStoreHolder.getInstance().saveTime(nowSeconds);
            host.startTimer(300);
        }
    }

    @Override
    public final void onTick(long longLeft) {
        // Rounded up so the shown seconds do not hit 0 before onFinish: 299400 ms left gives 299 +
        // 1 = 300, and 400 ms left gives 0 + 1 = 1.
        int secondsLeft = (int) (longLeft / 1000 + 1L);
        int noValue = SpeedQuizActivity.NO_VALUE;

        SpeedQuizActivity host = this.activity;
        host.updateTimerText(secondsLeft);
    }
}
