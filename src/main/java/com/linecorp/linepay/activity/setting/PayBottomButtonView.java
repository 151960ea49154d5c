/*
 * A custom bottom button that inflates its own layout and keeps three child views found once at
 * construction. Callers set the caption text and the click handler through two setters that guard
 * against missing views and empty input.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PayBottomButtonView extends LinearLayout {
    ImageView iconView;
    LinearLayout bottomButtonLayout;
    TextView textView;

    public PayBottomButtonView(final Context context) {
        super(context);
        initViews();
    }

    public PayBottomButtonView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PayBottomButtonView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Each constructor calls this right after super, so the fields are filled before any setter
     * can run. An id missing from the layout leaves its field null, and the setters below then do
     * nothing.
     */
    private void initViews() {
        inflate(getContext(), 2130903748, this);
        bottomButtonLayout = (LinearLayout) findViewById(2131692201);
        iconView = (ImageView) findViewById(2131690964);
        textView = (TextView) findViewById(2131692202);
    }

    public void setBottomButtonText(final String text) {
        // Null or empty text is ignored, so the caption already shown stays instead of being
        // cleared.
        if ((textView != null) && (!TextUtils.isEmpty(text))) {
            textView.setText(text);
        }
    }

    public void setBottomBtnClickListener(final View.OnClickListener listener) {
        // A null listener is skipped, so this method never removes an earlier listener. The
        // listener goes on the inner layout rather than on this view.
        if ((bottomButtonLayout != null) && (listener != null)) {
            bottomButtonLayout.setOnClickListener(listener);
        }
    }
}
