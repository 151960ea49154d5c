/*
 * Chat font sizes, each with a stable numeric code and a layout resource id. A static SparseArray
 * maps code to constant, and fromCode falls back to MEDIUM for any code not in it, such as the -1
 * ChatRoomSettings reads when nothing is stored.
 */
package unnamed;

import android.util.SparseArray;

public enum FontSize {


    SMALL(0, 2131361981),
    MEDIUM(1, 2131361954),
    LARGE(2, 2131361953),
    EXLARGE(3, 2131361937);

    private static final SparseArray<FontSize> BY_CODE;
    private final int code;
    private final int layoutResId;


    static {
        // Runs after all constants exist, so every one is registered by its code.
        BY_CODE = new SparseArray(FontSize.values().length);
        FontSize[] fontSizes = values();
        int count = fontSizes.length;

        for (int index = 0; index < count; ++index) {
            FontSize fontSize = fontSizes[index];
            BY_CODE.put(fontSize.code, fontSize);
        }
    }


    private FontSize(int code, int layoutResId) {
        this.code = code;
        this.layoutResId = layoutResId;
    }

    public static FontSize fromCode(int code) {
        FontSize fontSize = BY_CODE.get(code);
        if (fontSize == null) {
            fontSize = MEDIUM;
        }

        return fontSize;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getLayoutResId() {
        return this.layoutResId;
    }
}
