/*
 * Declares the storage contract for saved writes and tracked queries. Writes are keyed by Path and
 * are either a whole Node (overwrite) or a MergeWrite. Queries are tracked, completed, untracked
 * and given key sets through a QueryDescriptor, or removed by numeric id.
 */
package app.database;

import database.Path;
import datapath.MergeWrite;

import java.util.HashSet;
import java.util.concurrent.Callable;

import query.CachedNode;
import query.QueryDescriptor;

import snapshot.Node;

public interface PersistenceStorage {

  void saveMerge(long trackedQueryId, MergeWrite node, Path path);

  /**
   * Takes two raw sets in a fixed order: keys to delete first, keys to add second.
   */
  void updateQueryKeys(QueryDescriptor query, HashSet toDelete,
              HashSet toAdd);

  void applyOverwrite(Path path, Node data);

  void saveOverwrite(Path path, Node data, long writeId);

  void applyMerge(Path path, MergeWrite children);

  void mergeIntoCache(Path path, MergeWrite children);

  void removeById(long trackedQueryId);

  CachedNode getCachedNode(QueryDescriptor query);

  void untrackQuery(QueryDescriptor query);

  void setQueryKeys(QueryDescriptor query, HashSet keys);

  void trackQuery(QueryDescriptor query);

  void completeQuery(QueryDescriptor query);

  void updateQueryData(QueryDescriptor query, Node node);

  Object runCallable(Callable callable);
}
