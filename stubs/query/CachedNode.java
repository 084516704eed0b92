// Stand-in for Firebase Realtime Database's CacheNode, named only by PersistenceStorage.
package query;

public final class CachedNode {
}
