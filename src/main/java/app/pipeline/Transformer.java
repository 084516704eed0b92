/*
 * Looks up the child after a given one under an index, forward or reversed.
 */
package app.pipeline;

import snapshot.Index;
import snapshot.NamedNode;

public interface Transformer {
    NamedNode childAfter(Index index, NamedNode child, boolean reverse);
}
