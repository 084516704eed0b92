// Stand-in for Firebase Realtime Database's PathIndex: orders children by the number at a path
// in them, ascending; children without one come first, ties go by key.
package snapshot;

import database.Path;

import java.util.Map;

public final class PathIndex implements Index {
    public final Path path;

    public PathIndex(Path path) {
        this.path = path;
    }

    @Override
    public final int compare(NamedNode a, NamedNode b) {
        int order = Double.compare(numberAt(a), numberAt(b));
        return order != 0 ? order : a.name.compareTo(b.name);
    }

    private double numberAt(NamedNode child) {
        Object value = child.node.getValue();
        for (String key : this.path.segments) {
            value = value instanceof Map ? ((Map) value).get(key) : null;
        }
        return value instanceof Number ? ((Number) value).doubleValue() : Double.NEGATIVE_INFINITY;
    }
}
