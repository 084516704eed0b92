/*
 * Receives the consent SDK's update-failure callback and logs the error code and message as a
 * warning under the MainActivity tag; it retries nothing and shows nothing.
 */
package failure;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * A failed consent update is only logged.
 */
public final class ConsentFailureHandler implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    public ConsentFailureHandler(int kind) {
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        Log.w("MainActivity", error.getErrorCode() + ": " + error.getMessage());
    }
}
