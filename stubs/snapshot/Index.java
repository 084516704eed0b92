// Stand-in for Firebase Realtime Database's Index: an order of a node's children.
package snapshot;

import java.util.Comparator;

public interface Index extends Comparator<NamedNode> {
}
