/*
 * Declares what a pipeline stage does to indexed nodes: it replaces a whole node, or updates one
 * child or a full node while recording changes in an accumulator. It also reports its filter and
 * index, and whether it filters.
 */
package app.pipeline;

import changes.ChangeAccumulator;

import database.Path;

import filter.IndexedFilter;

import snapshot.ChildKey;
import snapshot.Index;
import snapshot.IndexedNode;
import snapshot.Node;

public interface Stage {
    IndexedNode applyNode(IndexedNode node, Node replacement);
    IndexedFilter getIndexedFilter();
    boolean isFiltering();
    Index getIndex();
    IndexedNode updateChild(IndexedNode node, ChildKey key, Node child, Path path, Transformer source, ChangeAccumulator accumulator);
    IndexedNode updateFull(IndexedNode oldNode, IndexedNode newNode, ChangeAccumulator accumulator);
}
