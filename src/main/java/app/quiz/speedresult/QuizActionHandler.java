/*
 * Serves as a one-argument Kotlin function for the speed-quiz activity, with kind choosing what
 * the argument means. Kind 0 takes an integer choice: 2 stores ten extra hearts, refills, and
 * starts a new ad load unless unusedFlagTwo is set. 1 only loads an ad, and any other choice
 * closes the activity when it has no hearts. Other kinds take a Boolean and pass it to
 * SpeedQuizActivity.onAdResult.
 */
package app.quiz.speedresult;

import com.jaldarix.triviaquiz.App;
import com.jaldarix.triviaquiz.view.quiz.SpeedQuizActivity;

import appcore.PrefStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import prefs.PrefStoreHolder;

public final class QuizActionHandler extends Lambda implements Function1 {
    public final int kind;
    public final SpeedQuizActivity activity;

    public QuizActionHandler(SpeedQuizActivity activity, int kind) {
        // super(1) declares the arity of one argument.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        SpeedQuizActivity activity = this.activity;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // The cast needs a Number; any other argument type fails with ClassCastException,
                // as does a non-Boolean for the other kinds.
                int which = ((Number)obj).intValue();
                switch (which) {
                    case 2: {
                        int NO_VALUE = SpeedQuizActivity.NO_VALUE;
                        PrefStore prefStore = App.prefStore;
                        PrefStore holder = PrefStoreHolder.getInstance();
                        // Example: with heartCount 3 the store receives 13. The field itself is
                        // not changed here, and refillHearts runs after the write.
                        holder.putInt("pref_heart_cnt", activity.heartCount + 10);
                        activity.refillHearts();
                        // The held ad reference is dropped before the reload decision, so a
                        // blocked reload leaves it null.
                        activity.interstitialAd2 = null;
                        if (!activity.unusedFlagTwo) {
                            activity.loadInterstitialAd();
                        }
                        break;
                    }
                    case 1: {
                        int NO_VALUE = SpeedQuizActivity.NO_VALUE;
                        activity.loadInterstitialAd();
                        break;
                    }
                    default:
                        // A choice other than 1 or 2 ends the activity only at zero or fewer
                        // hearts.
                        if (activity.heartCount < 1) {
                            activity.finish();
                        }
                }

                return result;
            }
            case 1: {
                boolean granted = (Boolean)obj;
                SpeedQuizActivity.onAdResult(activity, granted);
                return result;
            }
            default: {
                boolean granted = (Boolean)obj;
                SpeedQuizActivity.onAdResult(activity, granted);
                return result;
            }
        }
    }
}
