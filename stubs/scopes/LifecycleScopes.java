// Stand-in for lifecycle-runtime's lifecycleScope of an activity (its LifecycleRegistry is served
// only as an AAR): a Lifecycle that follows the activity until it is destroyed, under the served
// lifecycle-common's coroutine scope (main dispatcher, cancelled on destroy).
package scopes;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleScopes {
    private static final Map<Activity, ActivityLifecycle> lifecycles = new WeakHashMap<>();

    public static LifecycleCoroutineScopeImpl scopeOf(Activity activity) {
        ActivityLifecycle lifecycle = lifecycles.get(activity);
        if (lifecycle == null) {
            lifecycle = new ActivityLifecycle(activity);
            lifecycles.put(activity, lifecycle);
        }
        return (LifecycleCoroutineScopeImpl) LifecycleKt.getCoroutineScope(lifecycle);
    }

    /** Created until the activity is destroyed. */
    private static final class ActivityLifecycle extends Lifecycle implements Application.ActivityLifecycleCallbacks {
        private final List<LifecycleEventObserver> observers = new ArrayList<>();
        private final Activity activity;
        /**
         * The state stays CREATED until destroy, while a real LifecycleRegistry also moves through
         * STARTED and RESUMED.
         */
        private State state = State.CREATED;

        ActivityLifecycle(Activity activity) {
            this.activity = activity;
            activity.getApplication().registerActivityLifecycleCallbacks(this);
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            // Other observer types fail this cast, and an added observer gets no catch-up events,
            // unlike LifecycleRegistry, which takes any observer and replays events up to the
            // current state.
            this.observers.add((LifecycleEventObserver) observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            this.observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return this.state;
        }

        @Override
        public void onActivityDestroyed(Activity destroyed) {
            if (destroyed == this.activity) {
                destroyed.getApplication().unregisterActivityLifecycleCallbacks(this);
                this.state = State.DESTROYED;
                for (LifecycleEventObserver observer : new ArrayList<>(this.observers)) {
                    observer.onStateChanged(() -> this, Event.ON_DESTROY);
                }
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
    }
}
