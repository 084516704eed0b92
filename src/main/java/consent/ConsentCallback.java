package consent;

import com.google.android.ump.ConsentInformation;
import com.jaldarix.triviaquiz.view.MainActivity;

/**
 * A finished consent update goes on to resetConsent when ads may be requested.
 */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;

    public ConsentCallback(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        if (this.activity.getConsentInformation().canRequestAds()) {
            this.activity.resetConsent();
        }
    }
}
