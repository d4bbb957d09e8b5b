package cn.zenteria.mobile.yourmart;

public final class R$styleable {
    /**
     * Attribute id array for CircleImageView. Each index constant below selects one slot in the
     * TypedArray obtained with this array.
     */
    public static final int[] CircleImageView = { 2130771968, 2130771969 };
    /**
     * This value is an index into the array above, not an attribute id. Index 1 maps to
     * 2130771969.
     */
    public static final int CircleImageView_border_color = 1;
    public static final int CircleImageView_border_width = 0;
    /**
     * The first entry, 16843037, is a framework attribute read for android:scaleType. The others
     * are the app's own attributes.
     */
    public static final int[] RoundedImageView = { 16843037, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974 };
    public static final int RoundedImageView_android_scaleType = 0;
    /**
     * Index 3 maps to 2130771972. The _1 suffix keeps this field name distinct from the
     * CircleImageView constants.
     */
    public static final int RoundedImageView_border_color_1 = 3;
    public static final int RoundedImageView_border_width_1 = 2;
    public static final int RoundedImageView_corner_radius = 1;
    public static final int RoundedImageView_mutate_background = 4;
    public static final int RoundedImageView_oval = 5;
}
