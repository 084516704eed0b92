// Stand-in for Firebase Realtime Database's DataSnapshot.getChildren(): the children as snapshots.
package iteration;

import data.DataSnapshot;

import java.util.Iterator;

import snapshot.IndexedNode;
import snapshot.NamedNode;

public final class ChildIterable implements Iterable<DataSnapshot> {
    private final DataSnapshot parent;
    private final Iterator<NamedNode> children;

    public ChildIterable(DataSnapshot parent, Iterator<NamedNode> children) {
        this.parent = parent;
        this.children = children;
    }

    @Override
    public final Iterator<DataSnapshot> iterator() {
        return new Iterator<DataSnapshot>() {
            @Override
            public boolean hasNext() {
                return children.hasNext();
            }

            @Override
            public DataSnapshot next() {
                NamedNode child = children.next();
                return new DataSnapshot(parent.reference.child(child.name), new IndexedNode(child.node));
            }
        };
    }
}
