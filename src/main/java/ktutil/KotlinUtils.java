/*
 * Gives Java code direct entry points to Kotlin null and initialisation checks, activity starts, a
 * web-search intent and coroutine launching. Each method forwards straight to one call and keeps
 * no state.
 */
package ktutil;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The Kotlin checks and helpers that the Java code calls.
 */
public final class KotlinUtils {

    public static void throwUninitialized(String propertyName) {
        // This call always throws, with propertyName in the message, so the caller's path ends
        // here.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkParameter(Object value, String paramName) {
        // Throws when value is null, naming paramName; otherwise it returns without effect.
        // checkNotNullValue below does the same with the expression text.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static void searchWeb(Activity activity, String query) {
        // The query travels in SearchManager.QUERY. If no installed activity handles
        // ACTION_WEB_SEARCH, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(SearchManager.QUERY, query);
        activity.startActivity(intent);
    }

    /**
     * The block runs as a coroutine in scope; defaults 2 means the start mode is left at DEFAULT.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // Launches the block in DEFAULT start mode, adding context to the scope's own context; the
        // returned Job can cancel it.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
