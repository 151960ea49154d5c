package unnamed;

import jp.quatenex.line.androig.R;

/**
 * The filter applied to a picked photo, with the name shown for it. findByValue gives null for an
 * unknown value.
 */
public enum FilterType {
    ORIGINAL(0, R.string.gallery_filter_original),
    BABY(1, R.string.gallery_filter_baby),
    BEAUTY(2, R.string.gallery_filter_beauty),
    BLACKCAT(3, R.string.gallery_filter_blackcat),
    CALM(4, R.string.gallery_filter_calm),
    CLEAR(5, R.string.gallery_filter_clear),
    DELICIOUS(6, R.string.gallery_filter_delicious),
    EMERALD(7, R.string.gallery_filter_emerald),
    HEALTHY(8, R.string.gallery_filter_healthy),
    MONO(9, R.string.gallery_filter_mono),
    ROMANCE(10, R.string.gallery_filter_romance),
    SAKURA(11, R.string.gallery_filter_sakura),
    SUNRISE(12, R.string.gallery_filter_sunrise),
    SUNSET(13, R.string.gallery_filter_sunset),
    TOY(14, R.string.gallery_filter_toy),
    VINTAGE(15, R.string.gallery_filter_vintage),
    WHITECAT(16, R.string.gallery_filter_whitecat),
    /** Edited in the camera app rather than with a filter here; shown as the original. */
    LINECAMERA(17, R.string.gallery_filter_original);

    private final int value;
    public final int textResId;

    private FilterType(int value, int textResId) {
        this.value = value;
        this.textResId = textResId;
    }

    public final int getValue() {
        return this.value;
    }

    public static FilterType findByValue(int value) {
        for (FilterType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
