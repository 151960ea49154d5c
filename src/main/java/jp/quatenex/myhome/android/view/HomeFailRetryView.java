/*
 * Error panel with an icon, a message and an optional retry button, inflated from a layout and
 * themed during construction. showError fills in the three parts. setHeight stores a minimum
 * height, which onMeasure writes into the body view's layout params before each measure pass.
 */
package jp.quatenex.myhome.android.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import unnamed.ViewUtils;

public class HomeFailRetryView extends FrameLayout
{
    private ImageView icon;
    private TextView messageText;
    private TextView retryButton;

    private int minHeight;

    public HomeFailRetryView(Context context)
    {
        super(context);
        initViews(context);
    }

    public HomeFailRetryView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews(context);
    }

    public final void showError(boolean showRetryButton, int messageId, OnClickListener retryClickListener) {
        // The flag only picks the icon: when set, a themed drawable with a bundled fallback;
        // otherwise a fixed image that the theme may then restyle. The retry button's visibility
        // depends only on whether a listener is given.
        if (showRetryButton) {
            Drawable drawable = ThemeManager.getInstance().getDrawable2(ThemeElement.GROUPHOME_ERROR,
                                                                           2131690169);
            if (drawable == null) {
                drawable = getResources().getDrawable(2130841706);
            }
            icon.setImageDrawable(drawable);

        } else {
            icon.setImageResource(2130838737);
            ThemeManager.getInstance().applyItem(icon, ThemeElement.GROUPHOME_ERROR,
                                                                              2131689809);
        }

        if (retryClickListener != null) {
            retryButton.setVisibility(VISIBLE);
            retryButton.setOnClickListener(retryClickListener);
        } else {
            retryButton.setVisibility(GONE);
        }

        // messageId is a string resource id.
        messageText.setText(messageId);
    }

    public void setHeight(int height)
    {
        final View body = findViewById(R.id.body);
        // Measures the body with no size limit to get its natural height. With height 300 and a
        // natural height of 420 the stored minimum is 420, so the body is never squeezed.
        body.measure(0, 0);
        minHeight = Math.max(height, body.getMeasuredHeight());
        requestLayout();
    }

    private void initViews(Context context)
    {
        inflate(context, 2130903446, this);
        icon = ViewUtils.findView(this, R.id.fail_icon);
        messageText = ViewUtils.findView(this, R.id.fail_message);
        retryButton = ViewUtils.findView(this, R.id.fail_retry);

        ThemeManager.getInstance().applyThemeToView(this, ThemeElement.GROUPHOME_ERROR);
    }

   
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Zero, the starting value, leaves the body's own height untouched.
        if (this.minHeight > 0) {
            findViewById(R.id.body).getLayoutParams().height = this.minHeight;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
