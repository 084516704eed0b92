/*
 * Runs the whole app in a JVM under Robolectric, driven by system properties. main starts the
 * local stage HTTP server and publishes its address under stage.server. It then runs the single
 * Run test through JUnitCore, prints any failure traces, stops the server and exits. Run stores
 * preset integer preferences and starts the launcher activity. It applies each tap in order,
 * following any activity a tap starts. At the end it prints the visible named text views, the
 * showing dialog, the spoken text and the latest toast, and can draw a PNG. settle follows every
 * start and tap, so posted work and text-to-speech setup finish before the next step.
 */
package com.jaldarix.triviaquiz.devtools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import prefs.PrefStoreHolder;
import stageserver.StageServer;

/**
 * Starts the app under Robolectric as a launcher would and prints what the screen shows.
 * -Dprefs=key=int,... presets progress, -Dtaps=id,... taps views by id name or "text:..." (in the open
 * dialog first, then the top screen, following the screens they open), -Dscreenshot=file.png draws the
 * last screen. The stage-server stand-in runs for the app on a free local port.
 */
public final class AppLauncher {

    public static void main(String[] args) throws Exception {
        String screenshot = System.getProperty("screenshot", "");
        if (!screenshot.isEmpty()) {
            // Robolectric's native graphics mode makes Canvas drawing produce real pixels. It is
            // set only when a screenshot is asked for, and before JUnitCore starts the runner.
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        HttpServer server = StageServer.start();
        // The address is built from the port the server actually bound, on the loopback interface.
        System.setProperty("stage.server", "http://127.0.0.1:" + server.getAddress().getPort());
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        server.stop(0);
        // The exit status is 0 only when the run passed, so a calling script can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Run {
        @Test
        public void run() throws Exception {
            android.content.Context context = RuntimeEnvironment.getApplication();
            // Each entry must have the form key=int. An empty property or an entry without "=" is
            // skipped. A non-number value fails the run with NumberFormatException. Example:
            // pref_score_0=30 stores 30 before the app starts. The order matters, because these
            // values must be in place before the launch intent is built.
            for (String pref : System.getProperty("prefs", "").split(",")) {
                if (pref.contains("=")) {
                    String[] pair = pref.split("=");
                    PrefStoreHolder.getInstance().putInt(pair[0], Integer.parseInt(pair[1]));
                }
            }
            // The device's speech engine: Korean installed, ready once a reader asks for it.
            ShadowTextToSpeech.addLanguageAvailability(Locale.KOREA);
            // The manifest's launcher intent is used, as a home screen would use it, so the real
            // entry activity starts.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = start(intent);
            for (String tap : System.getProperty("taps", "").split(",")) {
                // An unset property and a doubled comma both produce empty entries, which are
                // skipped.
                if (tap.isEmpty()) {
                    continue;
                }
                Dialog dialog = ShadowDialog.getLatestDialog();
                // The latest dialog is searched only while it is still showing, so a dismissed
                // dialog cannot catch a tap meant for the screen.
                View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
                View view = root != null ? find(root, tap) : null;
                view = view != null ? view : find(activity.getWindow().getDecorView(), tap);
                System.out.println("== tap " + tap + (view == null ? " (not found)" : ""));
                if (view != null) {
                    // performClick runs the click listener directly, without touch events; settle
                    // then lets the effects of the click run.
                    view.performClick();
                    settle();
                }
                // getNextStartedActivity removes the intent it returns, so each started screen is
                // handled once, and only the first one per tap is followed. An intent with a
                // component becomes the new current activity. An implicit one, such as a share or
                // web search, is only printed.
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    activity = start(next);
                } else if (next != null) {
                    System.out.println("== started " + next);
                }
                // A finishing activity stays current here, so later taps still search its window.
                if (activity.isFinishing()) {
                    System.out.println("== " + activity.getClass().getSimpleName() + " finished");
                }
            }
            print(activity);
            String screenshot = System.getProperty("screenshot", "");
            if (!screenshot.isEmpty()) {
                View decor = activity.getWindow().getDecorView();
                // A zero-sized decor view would make createBitmap throw IllegalArgumentException.
                // The dialog is drawn onto the same canvas at its origin, not at its position on
                // screen.
                Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                decor.draw(canvas);
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialog.getWindow().getDecorView().draw(canvas);
                }
                try (FileOutputStream out = new FileOutputStream(screenshot)) {
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("== screenshot " + screenshot);
            }
        }

        private static Activity start(Intent intent) throws Exception {
            // The intent must name a component. Class.forName needs the class on the test
            // classpath, and asSubclass throws ClassCastException for a class that is not an
            // Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives the activity through create, start, post-create, resume and visible, so
            // it can take taps when returned.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            return activity;
        }

        // Lets worker threads answer and the main looper run three seconds of posted work.
        private static void settle() throws InterruptedException {
            // Only the most recently created TextToSpeech is told that initialisation succeeded,
            // and it is told again at every settle.
            TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
            if (tts != null) {
                shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            }
            // Thirty rounds give 30 × 25 = 750 ms of real sleep for worker threads, interleaved
            // with 30 × 100 = 3000 ms of main-looper time.
            for (int i = 0; i < 30; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        }

        // By id name, or "text:..." for the clickable view holding that text.
        private static View find(View root, String tap) {
            if (!tap.startsWith("text:")) {
                // getIdentifier returns 0 when no id of that name exists in the app's package.
                return root.findViewById(root.getResources().getIdentifier(tap, "id", root.getContext().getPackageName()));
            }
            // The search is depth-first and the first match in child order wins. The label must
            // equal the whole text after the five-character "text:" prefix.
            if (root instanceof TextView && ((TextView) root).getText().toString().equals(tap.substring(5))) {
                View view = root;
                // The walk climbs to the nearest clickable ancestor. If none is clickable, it
                // stops at the topmost view reached, and that view gets the tap.
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                return view;
            }
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    View found = find(((ViewGroup) root).getChildAt(i), tap);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        private static void print(Activity activity) {
            System.out.println("== " + activity.getClass().getSimpleName());
            printViews(activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog " + dialog.getClass().getSimpleName());
                printViews(dialog.getWindow().getDecorView());
            }
            TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
            if (tts != null) {
                // Lists the utterances of the last TextToSpeech instance only.
                System.out.println("== read aloud: " + shadowOf(tts).getSpokenTextList());
            }
            CharSequence toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
            if (toast != null) {
                System.out.println("== toast: " + toast);
            }
        }

        private static void printViews(View view) {
            // A view that is not VISIBLE is skipped along with all its children, so text on hidden
            // layers is not printed.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && view.getId() != View.NO_ID) {
                // getResourceEntryName throws Resources.NotFoundException for an id that has no
                // resource, such as one assigned in code.
                String name = view.getResources().getResourceEntryName(view.getId());
                System.out.println(name + ": " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printViews(group.getChildAt(i));
                }
            }
        }
    }
}
