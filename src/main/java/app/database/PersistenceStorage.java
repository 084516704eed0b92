package app.database;

import datapath.DataPath;
import datapath.MergeWrite;

import java.util.HashSet;
import java.util.concurrent.Callable;

import query.CachedNode;
import query.QueryDescriptor;

import snapshot.DataNode;

/**
 * Persistence contract for cached nodes, writes and tracked queries.
 */
public interface PersistenceStorage {

  void saveMerge(long trackedQueryId, MergeWrite node, DataPath path);

  void updateQueryKeys(QueryDescriptor query, HashSet toDelete,
              HashSet toAdd);

  void applyOverwrite(DataPath path, DataNode data);

  void saveOverwrite(DataPath path, DataNode data, long writeId);

  void applyMerge(DataPath path, MergeWrite children);

  void mergeIntoCache(DataPath path, MergeWrite children);

  void removeById(long trackedQueryId);

  CachedNode getCachedNode(QueryDescriptor query);

  void untrackQuery(QueryDescriptor query);

  void setQueryKeys(QueryDescriptor query, HashSet keys);

  void trackQuery(QueryDescriptor query);

  void completeQuery(QueryDescriptor query);

  void updateQueryData(QueryDescriptor query, DataNode node);

  Object runCallable(Callable callable);
}
