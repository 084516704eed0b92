// Stand-in for the Mobile Ads SDK's remote ad service: keeps the content callback.
package remote;

import android.os.RemoteException;

public final class RemoteAdService {
    public ContentCallbackWrapper callback;

    public final void setContentCallback(ContentCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}
