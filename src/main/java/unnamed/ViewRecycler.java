package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Releases a finished screen's views: recycles RecyclableViews and drops image drawables and
 * backgrounds, so their bitmaps can be freed before the activity itself is collected.
 */
public final class ViewRecycler {

    private ViewRecycler() {
    }

    /** Releases the whole tree below the view, down to 20 levels. */
    public static void recycle(View view) {
        recycle(view, 0, 20);
    }

    /**
     * Walks the tree from the view down to maxDepth levels (depth is the view's own level).
     */
    public static void recycle(View view, int depth, int maxDepth) {
        if (view == null || depth > maxDepth) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                recycle(group.getChildAt(i), depth + 1, maxDepth);
            }
        }
        if (view instanceof RecyclableView) {
            ((RecyclableView) view).recycle();
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
            view.setBackground(null);
        }
    }
}
