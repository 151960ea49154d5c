/*
 * A reusable settings row that inflates its own layout and configures it through chained setters
 * that return this. The setters control the icon and title, the description and its color, the
 * arrow views, a click target that opens an activity or intent, and a checkbox whose toggling is
 * driven by a click on the whole row. Every setter looks up its child view by id on each call
 * instead of caching it.
 */
package com.linecorp.linepay.activity.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.StringUtils;

public class PaySettingButton extends LinearLayout {
    public PaySettingButton(Context context) {
        // Every constructor goes through the two-argument one, so the layout is always inflated
        // before any setter runs.
        this(context, null);
    }

    public PaySettingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), 2130903758, this);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Convenience constructors: an icon id of -1 leaves the icon as the layout has it, and
     * showArrow is passed to setArrowVisible without a padding change.
     */
    public PaySettingButton(Context context, int iconResId, int titleResId, boolean showArrow) {
        this(context, null);
        setup(iconResId, getResources().getString(titleResId), showArrow);
    }

    public PaySettingButton(Context context, int iconResId, String title, boolean showArrow) {
        this(context, null);
        setup(iconResId, title, showArrow);
    }

    private void setup(int iconResId, String title, boolean showArrow) {
        setIconAndText(iconResId, title);
        setArrowVisible(showArrow, -1);
    }

    final PaySettingButton setTitle(final int titleResId) {
        // An icon id of -1 fails the positive check in setIconAndText, so only the title changes.
        return setIconAndText(-1, getResources().getString(titleResId));
    }

    private PaySettingButton setIconAndText(int iconResId, String title) {
        ImageView iconView = (ImageView) findViewById(2131692240);
        // The icon is made visible only for a positive resource id; otherwise its layout
        // visibility is left alone.
        if (iconView != null && iconResId > 0) {
            iconView.setImageResource(iconResId);
            iconView.setVisibility(View.VISIBLE);
        }

        TextView textView = (TextView) findViewById(2131692241);
        if (textView != null) {
            textView.setText(title);
        }
        return this;
    }

    /**
     * show=true makes the first view visible and the arrow GONE. show=false hides the first view
     * and makes the arrow INVISIBLE, so it still takes up space. A negative leftPadding, such as
     * the -1 from setup, skips the padding change.
     */
    final PaySettingButton setArrowVisible(final boolean show, final int leftPadding) {
        View layout01 = findViewById(2131692247);
        View arrow = findViewById(2131692248);
        if (layout01 != null && arrow != null) {
            layout01.setVisibility(show ? View.VISIBLE : View.GONE);
            arrow.setVisibility(show ? View.GONE : View.INVISIBLE);
        }
        if (leftPadding >= 0) {
            layout01.setPadding(leftPadding, 0, 0, 0);
        }
        return this;
    }

    public final PaySettingButton setDescription(String description) {
        // Uses a default color from resources; setDescriptionWithColor lets callers pick a
        // different one.
        return setDescriptionWithColor(description, getContext().getResources().getColor(2131624292));
    }

    public final PaySettingButton setDescriptionWithColor(String description, int color) {
        TextView descriptionView = (TextView) findViewById(2131692244);
        if (descriptionView != null) {
            // A null or empty description hides the view, so the row shrinks to the title alone.
            if (StringUtils.isNotEmpty(description)) {
                descriptionView.setText(description);
                descriptionView.setVisibility(View.VISIBLE);
            } else {
                descriptionView.setVisibility(View.GONE);
            }
            descriptionView.setTextColor(color);
        }

        return this;
    }

    public final PaySettingButton showArrow() {
        ((ImageView) findViewById(2131692245)).setVisibility(View.VISIBLE);
        return this;
    }

    public final PaySettingButton setActivityTarget(Class<? extends Activity> targetActivityClass) {
        setOnClickListener(new ActivityLaunchClickListener(this, targetActivityClass));
        return this;
    }

    public final PaySettingButton setIntentTarget(Intent activityIntent) {
        setOnClickListener(new IntentLaunchClickListener(this, activityIntent));
        return this;
    }

    public final PaySettingButton setChecked(boolean checked) {
        CheckBox checkBox = (CheckBox) findViewById(2131692246);
        if (checkBox != null) {
            checkBox.setChecked(checked);
        }
        return this;
    }

    /**
     * The checkbox is made non-clickable, so a tap anywhere on the row goes to the row listener.
     * That listener gets the checkbox and the caller's change listener. The checkbox stays enabled
     * so its checked state still draws normally.
     */
    public final PaySettingButton setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        CheckBox checkBox = (CheckBox) findViewById(2131692246);
        if (checkBox != null) {
            setOnClickListener(new CheckBoxToggleClickListener(this, checkBox, listener));

            checkBox.setClickable(false);
            checkBox.setEnabled(true);
            checkBox.setTag(null);
            checkBox.setVisibility(View.VISIBLE);
        }
        return this;
    }
}
