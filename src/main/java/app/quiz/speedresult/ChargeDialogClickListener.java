package app.quiz.speedresult;

import android.view.View;
import android.widget.Toast;

import databinding.DialogChargeBinding;
import com.google.android.gms.internal.ads.kq;
import com.jaldarix.triviaquiz.view.quiz.SpeedQuizActivity;

import reward.RewardCallback;

import ktutil.KotlinUtils;

/**
 * Handles the charge dialog's three buttons; kind picks the branch and must match the number each
 * button gets in RewardChargeDialog.onCreate.
 */
public final class ChargeDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final RewardChargeDialog dialog;

    public ChargeDialogClickListener(RewardChargeDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        RewardChargeDialog dialog = this.dialog;
        switch (i) {
            case 0: {
                KotlinUtils.checkParameter(dialog, "this$0");
                dialog.dismiss();
                // The dialog is dismissed before the callback gets 0, so the callback runs with
                // the dialog already closing.
                dialog.callback.invoke(0);
                return;
            }
            case 1: {
                KotlinUtils.checkParameter(dialog, "this$0");
                SpeedQuizActivity act = dialog.activity;
                kq ad = act.interstitialAd2;
                if (ad != null) {
                    // With an interstitial loaded, nothing else happens here; RewardCallback gets
                    // the dialog to act on after the ad.
                    ad.b(act, new RewardCallback(6, dialog));
                }
                else if (act.unusedFlagTwo && dialog.retryCount >= 3) {
                    dialog.retryCount = RewardChargeDialog.INITIAL_COUNT;
                    dialog.callback.invoke(2);
                    dialog.grantReward();
                }
                else {
                    // Each tap with no ad loaded counts toward that threshold; the callback gets
                    // 1.
                    dialog.retryCount++;
                    Toast.makeText(act, "광고 로딩중 입니다\n다시 시도해 주세요", 0).show();
                    dialog.callback.invoke(1);
                }
                return;
            }
            default: {
                KotlinUtils.checkParameter(dialog, "this$0");
                // binding is assigned in onCreate; before that, this branch throws.
                DialogChargeBinding binding = dialog.binding;
                if (binding == null) {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                binding.lottieReward.c();
                dialog.dismiss();
                return;
            }
        }
    }
}
