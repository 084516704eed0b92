/*
 * Holds the charge dialog's views, each passed to the constructor already found; nothing is looked
 * up here, so the caller's argument order decides which view lands in which field.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of dialog_charge.
 */
public final class DialogChargeBinding {
    public final FrameLayout root;
    public final TextView btnAd;
    public final TextView btnClose;
    public final TextView btnRewardClose;
    public final ImageView ivContent;
    public final FrameLayout layoutPopup;
    public final FrameLayout layoutReward;
    public final LottieAnimationView lottieReward;
    /**
     * tvInfo is a LinearLayout despite its tv prefix, so it can be used only as a container and
     * cannot be given text directly.
     */
    public final LinearLayout tvInfo;
    public final TextView tvTitle;

    public DialogChargeBinding(FrameLayout root, TextView btnAd, TextView btnClose, TextView btnRewardClose, ImageView ivContent, FrameLayout layoutPopup, FrameLayout layoutReward, LottieAnimationView lottieReward, LinearLayout tvInfo, TextView tvTitle) {
        this.root = root;
        this.btnAd = btnAd;
        this.btnClose = btnClose;
        this.btnRewardClose = btnRewardClose;
        this.ivContent = ivContent;
        this.layoutPopup = layoutPopup;
        this.layoutReward = layoutReward;
        this.lottieReward = lottieReward;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }
}
