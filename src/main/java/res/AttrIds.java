/*
 * Holds a fixed, ordered array of twelve attribute resource ids.
 */
package res;

public final class AttrIds {
    public static final int[] attrs = {
            0x010100c4, 0x010100eb, 0x010100f1, 0x7f040214, 0x7f040215, 0x7f040216,
            0x7f040217, 0x7f040218, 0x7f0402d8, 0x7f04043d, 0x7f0404d7, 0x7f040527
    };
}
