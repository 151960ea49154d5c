/*
 * Pairs each theme with a text color resource and a check drawable resource. fromCode maps "B",
 * ignoring case, to SEMI_BLACK and anything else, null included, to WHITE.
 */
package jp.quatenex.line.androig.model;

import jp.quatenex.line.androig.R;

enum ThemeColor {
    WHITE(R.color.theme_text_white, R.drawable.image_check_on_dark), 
    SEMI_BLACK(R.color.theme_text_gray, R.drawable.image_check_on_bright);

    final int drawableResId;
    final int textResId;

    private ThemeColor(final int textResId, final int drawableResId) {
        this.textResId = textResId;
        this.drawableResId = drawableResId;
    }

    static ThemeColor fromCode(final String s) {
        return "B".equalsIgnoreCase(s) ? SEMI_BLACK : WHITE;
    }
}
