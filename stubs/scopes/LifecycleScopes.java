// Stand-in for lifecycle-runtime-ktx's lifecycleScope: one scope per activity, cancelled when
// the activity is destroyed.
package scopes;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleScopes {
    private static final Map<Activity, LifecycleCoroutineScopeImpl> scopes = new WeakHashMap<>();

    public static LifecycleCoroutineScopeImpl scopeOf(Activity activity) {
        LifecycleCoroutineScopeImpl scope = scopes.get(activity);
        if (scope == null) {
            LifecycleCoroutineScopeImpl created = new LifecycleCoroutineScopeImpl();
            Application application = activity.getApplication();
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(Activity destroyed) {
                    if (destroyed == activity) {
                        created.cancel();
                        scopes.remove(destroyed);
                        application.unregisterActivityLifecycleCallbacks(this);
                    }
                }

                @Override
                public void onActivityCreated(Activity a, Bundle state) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle state) {
                }
            });
            scopes.put(activity, created);
            scope = created;
        }
        return scope;
    }
}
