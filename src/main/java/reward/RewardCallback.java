package reward;

import app.quiz.speedresult.RewardChargeDialog;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * The rewarded ad was watched (kind 6): the hearts are charged and the reward view shows.
 */
public final class RewardCallback implements OnUserEarnedRewardListener {
    public final RewardChargeDialog dialog;

    public RewardCallback(int kind, RewardChargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onUserEarnedReward() {
        this.dialog.callback.invoke(2);
        this.dialog.grantReward();
    }
}
