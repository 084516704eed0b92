package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of dialog_charge: t root, u btn_ad, v btn_close, w btn_reward_close, x iv_content, y layout_popup,
 * z layout_reward, A lottie_reward, B tv_info, C tv_title.
 */
public final class br {
    public final FrameLayout t;
    public final TextView u;
    public final TextView v;
    public final TextView w;
    public final ImageView x;
    public final FrameLayout y;
    public final FrameLayout z;
    public final LottieAnimationView A;
    public final LinearLayout B;
    public final TextView C;

    public br(FrameLayout t, TextView u, TextView v, TextView w, ImageView x, FrameLayout y, FrameLayout z, LottieAnimationView A, LinearLayout B, TextView C) {
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
    }
}
