package com.google.android.material.datepicker;

import android.content.Intent;
import android.view.View;

import com.jaldarix.triviaquiz.view.MainActivity;

/**
 * Share button (kind 6): sends the app's store link through the system chooser.
 */
public final class l_2 implements View.OnClickListener {
    public final MainActivity activity;

    public l_2(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity act = this.activity;
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + act.getPackageName());
        act.startActivity(Intent.createChooser(send, null));
    }
}
