/*
 * Shows an empty-timeline placeholder made of an icon, a message and an optional action button,
 * styled through the theme manager. Callers pick a custom message with showMessage or the default
 * one with showDefaultMessage; the action button appears only when a click listener is given.
 * setHeight stores a minimum height that onMeasure later writes into the content block's layout
 * params.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

import unnamed.ViewUtils;

public class HomeEmptyPostView extends FrameLayout
{
    ImageView iconView;
    TextView messageView;
    Button actionButton;

    public HomeEmptyPostView(Context context)
    {
        super(context);
        initView(context);
    }

    public HomeEmptyPostView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    /**
     * actionResId is read only when actionListener is non-null; with a null listener the button is
     * hidden and keeps its old text.
     */
    public final void showMessage(int messageResId, int actionResId, View.OnClickListener actionListener)
    {
        messageView.setText(messageResId);
        iconView.setImageResource(R.drawable.illust_emptymessage);
        ThemeManager.getInstance().applyItem(
                iconView, ThemeElement.GROUPHOME_EMPTY, R.id.grouphome_empty_icon_disabled_image);

        if (actionListener != null)
        {
            actionButton.setText(actionResId);
            actionButton.setOnClickListener(actionListener);
            actionButton.setVisibility(View.VISIBLE);
        }
        else
        {
            actionButton.setVisibility(View.GONE);
        }
    }

    public final void showDefaultMessage(View.OnClickListener actionListener)
    {
        messageView.setText(R.string.empty_home_text);
        iconView.setImageResource(R.drawable.illust_defaultmessage);
        ThemeManager.getInstance().applyItem(
                iconView, ThemeElement.GROUPHOME_EMPTY, R.id.grouphome_empty_icon_image);

        if (actionListener != null)
        {
            actionButton.setText(R.string.msg_write_note_alt);
            actionButton.setOnClickListener(actionListener);
            actionButton.setVisibility(View.VISIBLE);
        }
        else
        {
            actionButton.setVisibility(View.GONE);
        }
    }

    /**
     * Zero until setHeight runs; while it stays zero, onMeasure leaves the content height as
     * inflated.
     */
    int minHeight;
    public void setHeight(int height)
    {
        View contentView = findViewById(R.id.homeview_empty_msg_set);
        // Measuring with zero specs, which Android reads as unspecified, yields the content's
        // natural height; with height 300 and a natural height of 420 the stored minimum becomes
        // 420.
        contentView.measure(0,0);
        minHeight = Math.max(height, contentView.getMeasuredHeight());
        requestLayout();
    }

    private void initView(Context context)
    {
        inflate(context, R.layout.homeview_empty_view_inner, this);

        iconView = (ImageView) ViewUtils.findView(this, R.id.homeview_empty_icon);
        messageView = (TextView) ViewUtils.findView(this, R.id.homeview_empty_message);
        actionButton = (Button) ViewUtils.findView(this, R.id.homeview_empty_action_button);

        ThemeManager.getInstance().applyThemeToView(this, ThemeElement.GROUPHOME_EMPTY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (minHeight > 0) {
            View contentView = findViewById(R.id.homeview_empty_msg_set);
            // Set on the layout params before super.onMeasure so the new height takes part in this
            // measure pass.
            contentView.getLayoutParams().height = minHeight;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
