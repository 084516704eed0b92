package app.quiz.speedresult;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ranking.RankingRecordSaver;

import com.airbnb.lottie.LottieAnimationView;
import databinding.DialogChargeBinding;
import com.jaldarix.triviaquiz.App;
import com.jaldarix.triviaquiz.R;
import com.jaldarix.triviaquiz.view.quiz.SpeedQuizActivity;

import kotlin.jvm.functions.Function1;

import helpers.ViewUtils;
import ktutil.KotlinUtils;

import appcore.PrefStore;
import prefs.PrefStoreHolder;
import compat.ColorHelper;

/**
 * Full-screen reward dialog shown over SpeedQuizActivity. It is not cancelable, so it closes only
 * through its own buttons. retryCount counts taps made while no interstitial was loaded.
 */
public final class RewardChargeDialog extends Dialog {
    public DialogChargeBinding binding;
    public final Function1 callback;
    /**
     * Value retryCount is reset to after the no-ad fallback grants a reward.
     */
    public static final int INITIAL_COUNT = 0;
    public final SpeedQuizActivity activity;
    public int retryCount;

    public RewardChargeDialog(SpeedQuizActivity act, QuizActionHandler callback) {
        super(act, R.style.LoadingBar);
        this.activity = act;
        this.callback = callback;
    }

    /**
     * Switches the popup layout to the reward layout, runs the Lottie view and adds one to the
     * stored reward count. ChargeDialogClickListener calls it directly once the retry threshold is
     * reached.
     */
    public final void grantReward() {
        DialogChargeBinding binding = this.binding;
        if (binding == null) {
            KotlinUtils.throwUninitialized("binding");
            throw null;
        }
        binding.layoutPopup.setVisibility(View.GONE);
        binding = this.binding;
        if (binding == null) {
            KotlinUtils.throwUninitialized("binding");
            throw null;
        }
        binding.layoutReward.setVisibility(View.VISIBLE);
        binding = this.binding;
        if (binding == null) {
            KotlinUtils.throwUninitialized("binding");
            throw null;
        }
        binding.lottieReward.e();

        PrefStore prefStore = App.prefStore;
        // Read, add one, write back: a missing key counts as 0, so the first reward stores 1, and
        // a stored 4 becomes 5.
        int n = PrefStoreHolder.getInstance().getInt("pref_reward_cnt", 0) + 1;
        PrefStoreHolder.getInstance().putInt("pref_reward_cnt", n);

        new Thread(RankingRecordSaver.INSTANCE).start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable, so the back button and outside taps do not dismiss the dialog.
        this.setCancelable(false);
        // Each required child is looked up in turn, and a missing one throws NullPointerException
        // naming its resource. A layout edit therefore fails when the dialog opens rather than on
        // the first click. id always holds the id just looked up, for that message.
        View root = this.getLayoutInflater().inflate(R.layout.dialog_charge, null, false);
        int id = R.id.btn_ad;
        TextView btnAdView = (TextView)ViewUtils.findChildViewById(root, R.id.btn_ad);
        if (btnAdView == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        else {
            TextView btnAd = btnAdView;
            id = R.id.btn_close;
            TextView btnClose = (TextView)ViewUtils.findChildViewById(root, R.id.btn_close);
            if (btnClose == null) {
                String missingId = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: " + missingId);
            }
            else {
                TextView btnClose1 = btnClose;
                id = R.id.btn_reward_close;
                TextView btnRewardClose = (TextView)ViewUtils.findChildViewById(root, R.id.btn_reward_close);
                if (btnRewardClose == null) {
                    String missingId = root.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: " + missingId);
                }
                else {
                    TextView btnRewardClose1 = btnRewardClose;
                    id = R.id.iv_content;
                    ImageView ivContent = (ImageView)ViewUtils.findChildViewById(root, R.id.iv_content);
                    if (ivContent == null) {
                        String missingId = root.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: " + missingId);
                    }
                    else {
                        ImageView ivContent1 = ivContent;
                        id = R.id.layout_popup;
                        FrameLayout layoutPopup = (FrameLayout)ViewUtils.findChildViewById(root, R.id.layout_popup);
                        if (layoutPopup == null) {
                            String missingId = root.getResources().getResourceName(id);
                            throw new NullPointerException("Missing required view with ID: " + missingId);
                        }
                        else {
                            FrameLayout layoutPopup1 = layoutPopup;
                            id = R.id.layout_reward;
                            FrameLayout layoutReward = (FrameLayout)ViewUtils.findChildViewById(root, R.id.layout_reward);
                            if (layoutReward == null) {
                                String missingId = root.getResources().getResourceName(id);
                                throw new NullPointerException("Missing required view with ID: " + missingId);
                            }
                            else {
                                FrameLayout layoutReward1 = layoutReward;
                                id = R.id.lottie_reward;
                                LottieAnimationView lottieReward = (LottieAnimationView)ViewUtils.findChildViewById(root, R.id.lottie_reward);
                                if (lottieReward == null) {
                                    String missingId = root.getResources().getResourceName(id);
                                    throw new NullPointerException("Missing required view with ID: " + missingId);
                                }
                                else {
                                    LottieAnimationView lottieReward1 = lottieReward;
                                    id = R.id.tv_info;
                                    LinearLayout tvInfo = (LinearLayout)ViewUtils.findChildViewById(root, R.id.tv_info);
                                    if (tvInfo == null) {
                                        String missingId = root.getResources().getResourceName(id);
                                        throw new NullPointerException("Missing required view with ID: " + missingId);
                                    }
                                    else {
                                        LinearLayout tvInfo1 = tvInfo;
                                        id = R.id.tv_title;
                                        TextView tvTitle = (TextView)ViewUtils.findChildViewById(root, R.id.tv_title);
                                        if (tvTitle == null) {
                                            String missingId = root.getResources().getResourceName(id);
                                            throw new NullPointerException("Missing required view with ID: " + missingId);
                                        }
                                        else {
                                            FrameLayout rootLayout = (FrameLayout)root;
                                            // The argument order decides which binding field holds
                                            // which view.
                                            this.binding = new DialogChargeBinding(rootLayout, btnAd, btnClose1, btnRewardClose1, ivContent1, layoutPopup1, layoutReward1, lottieReward1, tvInfo1, tvTitle);
                                            this.setContentView(this.binding.root);
                                            // Set again after setContentView, keeping the dialog
                                            // non-cancelable once content is attached.
                                            this.setCancelable(false);
                                            Window win = this.getWindow();
                                            if (win != null) {
                                                // -1 is MATCH_PARENT in both directions. The
                                                // transparent background replaces the default dialog
                                                // window background, so only the inflated layout
                                                // draws.
                                                win.setLayout(-1, -1);
                                                Context context = this.getContext();
                                                int color = ColorHelper.getColor(context, R.color.transparent);
                                                win.setBackgroundDrawable(new ColorDrawable(color));
                                            }

                                            // The three TextView fields get listener kinds 0, 1
                                            // and 2 in this order. Changing the pairing changes
                                            // which button dismisses, which loads an ad and which
                                            // closes the reward view.
                                            DialogChargeBinding binding = this.binding;
                                            if (binding != null) {
                                                binding.btnClose.setOnClickListener(
                                                        (new ChargeDialogClickListener(this, 0)));
                                                binding = this.binding;
                                                if (binding != null) {
                                                    binding.btnAd.setOnClickListener(
                                                            (new ChargeDialogClickListener(this, 1)));
                                                    binding = this.binding;
                                                    if (binding != null) {
                                                        binding.btnRewardClose.setOnClickListener(
                                                                (new ChargeDialogClickListener(this, 2)));
                                                        binding = this.binding;
                                                        if (binding != null) {
                                                            binding.layoutPopup.setVisibility(View.VISIBLE);
                                                            Animation anim = AnimationUtils.loadAnimation(this.getContext(),
                                                                    R.anim.anim_image_fade_in);
                                                            binding = this.binding;
                                                            if (binding != null) {
                                                                binding.layoutPopup.startAnimation(anim);
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }

                                                // Reached only if binding became null between these
                                                // checks.
                                                KotlinUtils.throwUninitialized("binding");
                                                throw null;
                                            }
                                            else {
                                                KotlinUtils.throwUninitialized("binding");
                                                throw null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds nothing beyond Dialog.show.
     */
    @Override
    public final void show() {
        super.show();
    }
}
