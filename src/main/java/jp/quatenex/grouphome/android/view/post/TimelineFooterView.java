/*
 * Footer for a timeline list that holds a loading indicator inside a ViewStub. Every constructor
 * inflates the footer layout and finds the stub. show inflates the indicator on first use, pads it
 * and makes it visible; hide only hides an indicator that already exists.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import jp.quatenex.grouphome.android.view.util.PostViewHelper;
import jp.quatenex.line.androig.R;

import unnamed.ViewUtils;

/**
 * 하단의 '로딩 중'을 포함하는 View
 *
 */
public class TimelineFooterView extends LinearLayout {

    private ViewStub loadingStub;
    private View loadingView;


    public TimelineFooterView(Context context) {
        super(context);
        init();
    }

    public TimelineFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public TimelineFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        inflate(getContext(), 2130904101, this);
        loadingStub = (ViewStub) ViewUtils.findView(this, R.id.new_timeline_footer_loading_stub);
    }

    public final void show() {
        if (loadingView == null) {
            // A ViewStub can be inflated only once, so the inflated view is kept and reused on
            // later show calls.
            loadingView = loadingStub.inflate();
            loadingView.setPadding(PostViewHelper.PLAIN_PADDING_LEFT_DEFAULT, PostViewHelper.PADDING_TOP_DEFAULT, PostViewHelper.PADDING_RIGHT_DEFAULT, PostViewHelper.PADDING_BOTTOM_ZERO);
        }
        loadingView.setVisibility(View.VISIBLE);
    }

    public final void hide() {
        // Before the first show there is nothing to hide.
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
}
