// Stand-in for Firebase Realtime Database's Repo: the tree kept as JSON in a file (system property
// "ranking.db", default <files dir>/ranking.json); scheduled work runs on a thread of its own.
package database;

import android.app.ActivityThread;

import app.crypto.template.Query;

import data.DataSnapshot;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import query.QueryParams;

import snapshot.IndexedNode;
import snapshot.NamedNode;
import snapshot.Node;

public final class Repo {
    public final void schedule(Runnable runnable) {
        new Thread(runnable, "Repo").start();
    }

    /** The children at the query's path in its index order; with a limit, the last limit of them. */
    public final synchronized DataSnapshot get(Query query) throws IOException, JSONException {
        Object value = read();
        for (String key : query.path.segments) {
            value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
        }
        List<NamedNode> children = new ArrayList<>();
        new IndexedNode(new Node(plain(value))).iterator().forEachRemaining(children::add);
        QueryParams params = query.params;
        if (params.index != null) {
            children.sort(params.index);
        }
        // The app's only limit is limitToLast (viewFrom 2)
        int from = params.hasLimit() ? Math.max(0, children.size() - params.limit) : 0;
        Map<String, Object> kept = new LinkedHashMap<>();
        for (NamedNode child : children.subList(from, children.size())) {
            kept.put(child.name, child.node.getValue());
        }
        return new DataSnapshot(query.path, new IndexedNode(new Node(kept)));
    }

    /** Merges values into the object at path, making the objects on the way. */
    public final synchronized void update(Path path, Map<String, Object> values) throws IOException, JSONException {
        JSONObject tree = read();
        JSONObject at = tree;
        for (String key : path.segments) {
            JSONObject next = at.optJSONObject(key);
            if (next == null) {
                at.put(key, next = new JSONObject());
            }
            at = next;
        }
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            at.put(entry.getKey(), entry.getValue());
        }
        Files.writeString(file().toPath(), tree.toString());
    }

    private static File file() {
        String name = System.getProperty("ranking.db");
        return name != null && !name.isEmpty() ? new File(name) : new File(ActivityThread.currentApplication().getFilesDir(), "ranking.json");
    }

    private static JSONObject read() throws IOException, JSONException {
        File file = file();
        return file.exists() ? new JSONObject(Files.readString(file.toPath())) : new JSONObject();
    }

    /** JSON objects as Maps of their members in file order; other values as they are. */
    private static Object plain(Object value) {
        if (!(value instanceof JSONObject)) {
            return value;
        }
        JSONObject json = (JSONObject) value;
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, plain(json.opt(key)));
        }
        return map;
    }
}
