/*
 * Holds a fixed array of three attribute resource ids.
 */
package res.ids;

public final class MagicIndicatorAttrIds {
    public static final int[] attrIds = new int[]{2130969254, 2130969379, 2130969932};
}
