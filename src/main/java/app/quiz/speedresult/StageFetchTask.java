/*
 * Runs off the UI thread. run calls get for the response body, writes it to shared preferences,
 * and posts the outcome back through runOnUiThread, where the activity's retryCount and loadStage
 * decide what follows. When the override is set, get replaces everything before the URL's last
 * slash and keeps the rest.
 */
package app.quiz.speedresult;

import com.jaldarix.triviaquiz.view.quiz.SpeedGroupActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import prefs.PrefStoreHolder;

/**
 * Downloads one stage's data and stores it under "Comment_test" + stage; a failure counts a retry.
 * Either way loadStage runs again on the UI thread, which starts the quiz or fetches once more.
 * The system property "stage.server" (a base URL) points the fetch at another server.
 */
public final class StageFetchTask implements Runnable {
    public final String url;
    public final int stageNumber;
    public final SpeedGroupActivity activity;

    public StageFetchTask(String url, int stageNumber, SpeedGroupActivity activity) {
        this.url = url;
        this.stageNumber = stageNumber;
        this.activity = activity;
    }

    @Override
    public final void run() {
        boolean fetched;
        try {
            String body = get();
            PrefStoreHolder.getInstance().preferences.edit().putString("Comment_test" + this.stageNumber, body).apply();
            fetched = true;
        } catch (IOException e) {
            fetched = false;
        }
        // A final copy is needed because the anonymous Runnable captures it, and fetched, assigned
        // in both the try and the catch, is not effectively final.
        boolean success = fetched;
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (!success) {
                    activity.retryCount++;
                }
                activity.loadStage(stageNumber);
            }
        });
    }

    private String get() throws IOException {
        String server = System.getProperty("stage.server");
        String target = server == null ? this.url : server + this.url.substring(this.url.lastIndexOf('/'));
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            // Any status other than 200 becomes an IOException, so run takes the failure path and
            // counts a retry.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + target);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies in 4096-byte chunks until read returns -1 at end of stream; the body is
                // decoded as UTF-8 only once it is complete, so multibyte characters split across
                // chunks stay intact.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }
}
