package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The frame around each row of a timeline list; the row's own view is its only child.
 */
public class PostItemWrapperView extends FrameLayout {

    public PostItemWrapperView(Context context) {
        this(context, null);
    }

    public PostItemWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The row's view, or null while empty. */
    public View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Puts view in the frame in place of the current one. */
    public void setContentView(View view) {
        if (getContentView() == view) {
            return;
        }
        removeAllViews();
        if (view != null) {
            addView(view);
        }
    }
}
