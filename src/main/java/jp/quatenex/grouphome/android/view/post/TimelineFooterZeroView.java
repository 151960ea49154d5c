/*
 * Empty-state view for the timeline footer. Every constructor hides the icon, switches to the
 * empty display, and sets the title and subtitle from string resources.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import jp.quatenex.line.androig.customview.ZeroView;

/**
 * 없음 화면입니다.
 *
 */
public class TimelineFooterZeroView extends ZeroView {

    public TimelineFooterZeroView(Context context, boolean useFixedSize) {
        super(context, useFixedSize);
        initView();
    }

    public TimelineFooterZeroView(Context context) {
        super(context);
        initView();
    }

    public TimelineFooterZeroView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * initialize view
     */
    private void initView() {
        iconView.setVisibility(View.GONE);
        showEmptyView();
        setTitleText(2131167609);
        setSubTitleText(2131167608);
    }

    @Override
    protected final boolean isCompact() {
        return true;
    }
}
