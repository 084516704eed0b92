/*
 * Runs under Robolectric and checks that SdkFlags.MUTABLE_PENDING_FLAG equals
 * PendingIntent.FLAG_MUTABLE on the SDK level the runner provides.
 */
package app.platform;

import static org.junit.Assert.assertEquals;

import android.app.PendingIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkFlagsTest {
    @Test
    public void fromApi31TheFlagIsFlagMutable() {
        assertEquals(PendingIntent.FLAG_MUTABLE, SdkFlags.MUTABLE_PENDING_FLAG);
    }
}
