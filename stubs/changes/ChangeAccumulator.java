// Stand-in for Firebase Realtime Database's ChildChangeAccumulator, named only by app.pipeline.Stage.
package changes;

public final class ChangeAccumulator {
}
