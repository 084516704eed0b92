// Stand-in for Firebase Realtime Database's IndexedNode: a node whose children come in the order
// they are held (the Repo puts them in the query's order).
package snapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class IndexedNode {
    public final Node node;

    public IndexedNode(Node node) {
        this.node = node;
    }

    public final Iterator<NamedNode> iterator() {
        List<NamedNode> children = new ArrayList<>();
        if (this.node.getValue() instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) this.node.getValue()).entrySet()) {
                children.add(new NamedNode((String) entry.getKey(), new Node(entry.getValue())));
            }
        }
        return children.iterator();
    }
}
