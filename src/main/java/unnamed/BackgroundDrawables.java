package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Pressed-state backgrounds for rows and buttons, taken from the current theme so they match the
 * rest of the screen: the list row selector and the borderless button background.
 */
public final class BackgroundDrawables {
    private BackgroundDrawables() {
    }

    public static Drawable createListSelector(Context context) {
        return themeDrawable(context, android.R.attr.selectableItemBackground);
    }

    public static Drawable createButtonBackground(Context context) {
        return themeDrawable(context, android.R.attr.selectableItemBackgroundBorderless);
    }

    private static Drawable themeDrawable(Context context, int attr) {
        TypedArray attributes = context.obtainStyledAttributes(new int[] {attr});
        try {
            return attributes.getDrawable(0);
        } finally {
            attributes.recycle();
        }
    }
}
