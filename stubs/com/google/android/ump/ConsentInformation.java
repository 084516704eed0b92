// Stand-in for the User Messaging Platform's ConsentInformation: an update succeeds on the main
// looper with no form required, after which ads may be requested (kept in preferences); a test may
// set updateError to make the next updates fail.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    public static FormError updateError;

    private final SharedPreferences preferences;

    public ConsentInformation(Context context) {
        this.preferences = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    public final void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        FormError error = updateError;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                onFailure.onConsentInfoUpdateFailure(error);
            } else {
                this.preferences.edit().putBoolean("can_request_ads", true).apply();
                onSuccess.onConsentInfoUpdateSuccess();
            }
        });
    }

    public final boolean canRequestAds() {
        return this.preferences.getBoolean("can_request_ads", false);
    }

    public final void reset() {
        this.preferences.edit().clear().apply();
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
