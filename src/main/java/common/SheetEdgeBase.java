package common;

/**
 * Base of the side-sheet edge geometry.
 */
public abstract class SheetEdgeBase {
}
