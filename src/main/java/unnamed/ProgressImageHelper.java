package unnamed;

import android.widget.ImageView;

/**
 * Shows the loading picture of a post image: the drawable resId as the view's background, seen
 * until the loaded image covers it.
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
            view.setBackgroundResource(resId);
        }
    }
}
