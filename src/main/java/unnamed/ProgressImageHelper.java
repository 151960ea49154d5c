package unnamed;

import android.widget.ImageView;

/**
 * Marks a post image that is still loading: resId is the string that describes it (the ids the
 * callers pass are strings), given to the view as its content description.
 */
public final class ProgressImageHelper {

    private static final ProgressImageHelper INSTANCE = new ProgressImageHelper();

    private ProgressImageHelper() {
    }

    public static ProgressImageHelper getInstance() {
        return INSTANCE;
    }

    public void setProgressImage(ImageView view, int resId) {
        if (view != null) {
            view.setContentDescription(view.getContext().getString(resId));
        }
    }
}
