package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Screen rectangles of views, for animating into and out of full screen.
 */
public final class ViewRectUtils {

    private ViewRectUtils() {
    }

    /**
     * Where content of the given size is drawn inside the view when fitted to it with its aspect
     * ratio kept (centred), in screen coordinates. A zero content size gives the view's own rect.
     */
    public static Rect create(View view, int contentWidth, int contentHeight) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        if (contentWidth <= 0 || contentHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return new Rect(location[0], location[1], location[0] + viewWidth, location[1] + viewHeight);
        }
        float scale = Math.min(viewWidth / (float) contentWidth, viewHeight / (float) contentHeight);
        int width = Math.round(contentWidth * scale);
        int height = Math.round(contentHeight * scale);
        int left = location[0] + (viewWidth - width) / 2;
        int top = location[1] + (viewHeight - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }
}
