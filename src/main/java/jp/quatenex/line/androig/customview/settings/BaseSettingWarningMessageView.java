/*
 * A settings warning banner that inflates a warning-message layout and writes text into it. The
 * text can come from a string or from a resource id. When the text view is missing, nothing is
 * written.
 */
package jp.quatenex.line.androig.customview.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;

public class BaseSettingWarningMessageView extends LinearLayout
{

    public BaseSettingWarningMessageView(Context context)
    {
        super(context);
        inflateLayout();
    }

    public BaseSettingWarningMessageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflateLayout();
    }

    /**
     * The byte argument is never read; it only selects this overload, which fills in the fixed
     * profile-edit backup warning.
     */
    public BaseSettingWarningMessageView(Context context, byte dummy)
    {
        super(context);
        inflateLayout();
        setText(R.string.validation_guide_for_enable_backup_profile_edit_alert);
    }

    private void inflateLayout()
    {
        inflate(getContext(), R.layout.customview_setting_common_warning_message, this);
    }

    public void setText(String text)
    {
        TextView titleTextView = (TextView) findViewById(R.id.setting_warning_text);
        if (titleTextView != null) {
            titleTextView.setText(text);
        }
    }

    public void setText(int resId)
    {
        TextView titleTextView = (TextView) findViewById(R.id.setting_warning_text);
        if (titleTextView != null) {
            String text = "";
            // A negative id shows an empty warning instead of looking up a resource.
            if (resId >= 0) {
                text = getContext().getString(resId);
            }
            titleTextView.setText(text);
        }
    }
}
