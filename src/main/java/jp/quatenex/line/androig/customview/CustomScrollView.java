/*
 * Provides a ScrollView that notifies one optional listener each time its scroll position changes.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    private ScrollListener scrollListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollViewListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        // The listener receives no coordinates; it must read the scroll position itself if it
        // needs it.
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (this.scrollListener != null) {
            this.scrollListener.onScrollChanged();
        }
    }
}
