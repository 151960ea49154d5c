/*
 * A settings section header that inflates a category-title layout and writes a title into its text
 * view. setTitle skips the write if the view is missing and returns this for chaining.
 */
package jp.quatenex.line.androig.customview.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;

public class BaseSettingCategoryTitleView extends LinearLayout
{

    public BaseSettingCategoryTitleView(Context context)
    {
        super(context);
        inflateLayout();
    }

    public BaseSettingCategoryTitleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflateLayout();
    }

    public BaseSettingCategoryTitleView(Context context, String title)
    {
        super(context);
        inflateLayout();
        setTitle(title);
    }

    public BaseSettingCategoryTitleView(Context context, int titleResource)
    {
        super(context);
        inflateLayout();
        String title = "";
        // A negative resource id leaves the title as an empty string instead of looking it up.
        if (titleResource >= 0) {
            title = context.getString(titleResource);
        }
        setTitle(title);
    }

    private void inflateLayout()
    {
        inflate(getContext(), R.layout.customview_setting_common_category_title, this);
    }

    public final BaseSettingCategoryTitleView setTitle(String title)
    {
        // The text view uses the same id as the title view in the button layout, but it is looked
        // up in this view's own category layout.
        TextView titleTextView = (TextView)findViewById(R.id.setting_button_title_text);
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
        return this;
    }
}
