// Stand-in for Firebase Realtime Database's Node: a value in the tree, a Map of children or a leaf.
package snapshot;

public final class Node {
    private final Object value;

    public Node(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }
}
