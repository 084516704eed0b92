// Stand-in for Firebase Realtime Database's IndexedFilter, named only by app.pipeline.Stage.
package filter;

public final class IndexedFilter {
}
