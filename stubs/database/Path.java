// Stand-in for Firebase Realtime Database's Path: a "/"-separated location in the tree.
package database;

public final class Path {
    public final String[] segments;
    public final int length;

    public Path(String path) {
        this.segments = path.isEmpty() ? new String[0] : path.split("/");
        this.length = this.segments.length;
    }

    /** The last segment; null at the root. */
    public final String getKey() {
        return this.length == 0 ? null : this.segments[this.length - 1];
    }

    public final Path child(String key) {
        return new Path(this.length == 0 ? key : String.join("/", this.segments) + "/" + key);
    }
}
