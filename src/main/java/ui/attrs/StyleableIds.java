/*
 * Attribute id arrays for styled attribute lookups; the TypedArray index of an attribute equals
 * its position in its array.
 */
package ui.attrs;

/**
 * Attribute id arrays used for styled attribute lookups.
 */
public abstract class StyleableIds {
    /**
     * Values in each array run in ascending order; reordering or inserting an id shifts every
     * index that readers rely on.
     */
    public static final int[] ACTION_BAR = new int[]{16843173, 16843551, 16844359, 2130968633, 2130969250};
    public static final int[] TOOLBAR = new int[]{16843173, 16844052};

    public static final int[] BUTTON         = new int[]{
            2130969139,
            2130969140,
            2130969141,
            2130969142,
            2130969143,
            2130969144,
            2130969145
    };
    public static final int[] CHECK_BOX      = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969137, 2130969146, 2130969147, 2130969148, 2130969903};
    public static final int[] TEXT_APPEARANCE = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
}
