// Stand-in for Firebase Realtime Database's CompoundWrite, named only by PersistenceStorage.
package datapath;

public final class MergeWrite {
}
