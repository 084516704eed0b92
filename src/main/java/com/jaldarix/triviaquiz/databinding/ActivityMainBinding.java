/*
 * Inflates activity_main and finds its title, five buttons and preloader view by id, once, so
 * callers reach them through fields instead of repeated lookups.
 */
package com.jaldarix.triviaquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jaldarix.triviaquiz.R;

/**
 * Views of activity_main.
 */
public final class ActivityMainBinding {
    public final FrameLayout root;
    public final TextView tvTitle;
    public final Button btnQuiz;
    public final Button btnRanking;
    public final Button btnSetting;
    public final Button btnAbout;
    public final Button btnShare;
    public final View gradientPreloaderView;

    /**
     * A field is null when the layout has no view with that id.
     */
    private ActivityMainBinding(FrameLayout root) {
        this.root = root;
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.btnQuiz = root.findViewById(R.id.btn_quiz);
        this.btnRanking = root.findViewById(R.id.btn_ranking);
        this.btnSetting = root.findViewById(R.id.btn_setting);
        this.btnAbout = root.findViewById(R.id.btn_about);
        this.btnShare = root.findViewById(R.id.btn_share);
        this.gradientPreloaderView = root.findViewById(R.id.gradient_preloader_view);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's own layout_ attributes are ignored; the cast
        // requires activity_main's root element to be a FrameLayout.
        return new ActivityMainBinding((FrameLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
