/*
 * Wraps one button that is set up either as the write button or as the compose button, each with a
 * themed background, click listener and accessibility description. Both setters write to the same
 * button, so whichever runs last decides its look and action.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

import unnamed.ViewUtils;

public class HomeBottomWriteBtnView extends LinearLayout
{
    Button writeButton;

    public HomeBottomWriteBtnView(Context context)
    {
        super(context);
        initView(context);
    }

    public HomeBottomWriteBtnView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public final void setWriteListener(View.OnClickListener listener)
    {
        // The theme's drawable is preferred; when the theme supplies none, the bundled
        // write-button background is used.
        Drawable imageDrawable = ThemeManager.getInstance().getDrawable2(ThemeElement.GROUPHOME_MAIN, R.id.grouphome_main_write_button);

        if (imageDrawable == null)
        {
            imageDrawable = getResources().getDrawable(R.drawable.writebutton_bg);
        }

        writeButton.setBackgroundDrawable(imageDrawable);
        writeButton.setOnClickListener(listener);
        writeButton.setContentDescription(getResources().getString(R.string.home_writebutton_description));
    }

    public final void setComposeListener(View.OnClickListener listener)
    {
        Drawable imageDrawable = ThemeManager.getInstance().getDrawable2(ThemeElement.GROUPHOME_MAIN, R.id.grouphome_main_compose_button);

        if (imageDrawable == null)
        {
            imageDrawable = getResources().getDrawable(R.drawable.grouphome_friend_note_btn_bg);
        }

        writeButton.setBackgroundDrawable(imageDrawable);
        writeButton.setOnClickListener(listener);
        // Replaces the write description, since the same button now triggers compose.
        writeButton.setContentDescription(getResources().getString(R.string.myhome_next_message_alt));

    }

    private void initView(Context context)
    {
        inflate(context, R.layout.homeview_bottom_writebtn, this);
        // writeButton is assigned only here, so both setters depend on the constructor having run
        // initView.
        writeButton = (Button) ViewUtils.findView(this, R.id.homeview_bottom_write_btn);
    }
}
