/*
 * Names the four edges: left, right, top and bottom.
 */
package layout;

public enum Side {Left, Right, Top, Bottom}
