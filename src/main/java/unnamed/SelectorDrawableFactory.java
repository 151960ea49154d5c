package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds state list drawables for buttons: one image when pressed, one when selected, and the
 * normal one otherwise. A missing (null or 0) state image is left out.
 */
public final class SelectorDrawableFactory {

    private SelectorDrawableFactory() {
    }

    public static StateListDrawable createSelector(Context context, int normalResId, int pressedResId, int selectedResId) {
        return create(
                normalResId == 0 ? null : context.getResources().getDrawable(normalResId),
                pressedResId == 0 ? null : context.getResources().getDrawable(pressedResId),
                selectedResId == 0 ? null : context.getResources().getDrawable(selectedResId));
    }

    public static StateListDrawable create(Drawable normal, Drawable pressed, Drawable selected) {
        StateListDrawable drawable = new StateListDrawable();
        if (pressed != null) {
            drawable.addState(new int[] { android.R.attr.state_pressed }, pressed);
        }
        if (selected != null) {
            drawable.addState(new int[] { android.R.attr.state_selected }, selected);
        }
        if (normal != null) {
            drawable.addState(new int[0], normal);
        }
        return drawable;
    }
}
