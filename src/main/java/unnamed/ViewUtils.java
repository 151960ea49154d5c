package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Small view helpers: id lookups that accept a root view or an activity and return the caller's
 * view type (a wrong type fails with ClassCastException where it is assigned), null-safe visibility
 * changes and a larger touch area for small buttons.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View root, int id) {
        return root == null ? null : (T) root.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(Activity activity, int id) {
        return activity == null ? null : (T) activity.findViewById(id);
    }

    public static <T extends View> T find(Activity activity, int id) {
        return findView(activity, id);
    }

    public static <T extends View> T find(View root, int id) {
        return findView(root, id);
    }

    public static <T extends View> T findChild(View root, int id) {
        return findView(root, id);
    }

    public static <T extends View> T findById(View root, int id) {
        return findView(root, id);
    }

    /** Changes the visibility only when it differs, and ignores a null view. */
    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setVisability(View view, int visibility) {
        setVisibility(view, visibility);
    }

    /**
     * Grows the view's touch area by the given margins (in dp: left, top, right, bottom) through a
     * TouchDelegate on its parent, once the parent has laid the view out.
     */
    public static void expandTouchArea(final View view, final Rect extraDp) {
        if (view == null || extraDp == null || !(view.getParent() instanceof View)) {
            return;
        }
        final View parent = (View) view.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                float density = view.getResources().getDisplayMetrics().density;
                Rect hit = new Rect();
                view.getHitRect(hit);
                hit.left -= (int) (extraDp.left * density);
                hit.top -= (int) (extraDp.top * density);
                hit.right += (int) (extraDp.right * density);
                hit.bottom += (int) (extraDp.bottom * density);
                parent.setTouchDelegate(new TouchDelegate(hit, view));
            }
        });
    }
}
