// Stand-in for Firebase Realtime Database's DataSnapshot: a node read at a location.
package data;

import database.Path;

import snapshot.IndexedNode;

public final class DataSnapshot {
    public final Path reference;
    public final IndexedNode indexed;

    public DataSnapshot(Path reference, IndexedNode indexed) {
        this.reference = reference;
        this.indexed = indexed;
    }
}
