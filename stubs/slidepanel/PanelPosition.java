// Stand-in for AndroidSlidingUpPanel's panel states.
package slidepanel;

public enum PanelPosition {
    EXPANDED,
    HIDDEN
}
