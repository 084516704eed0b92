// Stand-in for Firebase Realtime Database's ChildKey, named only by app.pipeline.Stage.
package snapshot;

public final class ChildKey {
}
