/*
 * On click, builds a plain-text ACTION_SEND intent carrying the Play Store details address for
 * this app's package name, and opens it through the system chooser.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.jaldarix.triviaquiz.view.MainActivity;

/**
 * Share button: sends the app's store link through the system chooser.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity act = this.activity;
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + act.getPackageName());
        // A null title leaves the chooser with its default heading.
        act.startActivity(Intent.createChooser(send, null));
    }
}
