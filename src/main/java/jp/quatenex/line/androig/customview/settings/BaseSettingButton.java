/*
 * A reusable settings row. It inflates a common layout and offers chainable setters, each of which
 * finds a child view by id and changes its text, visibility, margins or listener. Every setter
 * does nothing when the view it needs is missing from the layout, so subclasses with slimmer
 * layouts can still call them. Clicks on the content container go through a single
 * AnalyticsClickListener. Both setOnClickListener and setCheckedChangeListener install their
 * listener into that same object, so whichever is called last decides what a row tap does.
 * Subclasses can override inflateLayout to change or extend the layout.
 */
package jp.quatenex.line.androig.customview.settings;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.DisplayUtils;

/**
 * 設定の共通ボタンです。
 *
 */
public class BaseSettingButton extends LinearLayout
{

    /**
     * Created on the first setIconResource call with a positive id. It is protected, so subclasses
     * can read or supply it.
     */
    protected ImageView iconView;
    /**
     * Holds the last value given to setLoading and is read back by isLoading.
     */
    private boolean checked;
    /**
     * The one click delegate shared by the row and the checkbox handling. It also carries the
     * analytics event set by setAnalytics.
     */
    private AnalyticsClickListener clickDelegate;

    public BaseSettingButton(Context context)
    {
        super(context);
        // Each constructor creates the delegate before inflating, so setters called later in the
        // constructor can use it.
        this.clickDelegate = new AnalyticsClickListener(this, (byte) 0);
        inflateLayout();
    }

    public BaseSettingButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.clickDelegate = new AnalyticsClickListener(this, (byte) 0);
        inflateLayout();
    }

    public BaseSettingButton(Context context, String title)
    {
        super(context);
        this.clickDelegate = new AnalyticsClickListener(this, (byte) 0);
        inflateLayout();
        setTitleText(title);
    }

    public BaseSettingButton(Context context, int titleResource)
    {
        super(context);
        this.clickDelegate = new AnalyticsClickListener(this, (byte) 0);
        inflateLayout();
        setTitleResource(titleResource);
    }

    /**
     * Chains to the title-resource constructor, so the layout is inflated before the listener is
     * attached.
     */
    public BaseSettingButton(Context context, int titleResource, OnClickListener clickListener)
    {
        this(context, titleResource);
        setOnClickListener(clickListener);
    }

    /**
     * Overridable hook called from each constructor. An override runs before the subclass's own
     * constructor body.
     */
    protected void inflateLayout()
    {
        inflate(getContext(), R.layout.customview_setting_common_button, this);
    }

    public final TextView getTitleView()
    {
        return (TextView) findViewById(R.id.setting_button_title_text);
    }

    protected final TextView getSubtitleView()
    {
        return (TextView) findViewById(R.id.setting_button_subtitle_text);
    }

    private TextView getDescriptionView()
    {
        return (TextView) findViewById(R.id.setting_button_description_text);
    }

    public BaseSettingButton setIconResource(int drawableResourceId)
    {
        // Zero or a negative id clears and hides an existing icon. If no icon was ever created,
        // nothing happens.
        if (drawableResourceId <= 0) {
            if (iconView != null) {
                iconView.setImageDrawable(null);
                iconView.setVisibility(View.GONE);
            }
        }
        else {
            if (iconView == null) {
                LinearLayout container = (LinearLayout) findViewById(R.id.setting_button_content_container);
                if (container != null) {
                    // A 19 dp square ImageView is appended at the end of the content container.
                    iconView = new ImageView(getContext());
                    LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(19.0f), DisplayUtils.dpToPx(19.0f));
                    container.addView(iconView, iconParams);
                }
            }
            // If the container was missing, no icon was created and the id is dropped.
            if (iconView != null) {
                iconView.setImageResource(drawableResourceId);
                iconView.setVisibility(View.VISIBLE);
            }
        }
        return this;
    }

    public BaseSettingButton setLoading(boolean isLoading)
    {
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.setting_button_loading);
        if (progressBar != null) {
            // The flag is stored even when the layout has no progress bar.
            progressBar.setVisibility(isLoading ? VISIBLE : GONE);
        }
        this.checked = isLoading;
        return this;
    }

    public final boolean isLoading()
    {
        return this.checked;
    }

    public BaseSettingButton setTitleResource(int titleResource)
    {
        TextView titleText = getTitleView();
        if (titleText != null) {
            // Zero or negative ids are ignored and leave the current title in place, unlike the
            // subtitle and description setters, which hide their view.
            if (titleResource > 0) {
                titleText.setText(titleResource);
            }
        }
        return this;
    }

    public BaseSettingButton setInfoText(String infoText)
    {
        TextView view = (TextView) findViewById(R.id.setting_button_title_info);
        // Null or empty text hides the view; any other text shows it.
        if (view != null && !TextUtils.isEmpty(infoText)) {
            view.setText(infoText);
            view.setVisibility(View.VISIBLE);
        }
        else if (view != null) {
            view.setVisibility(View.GONE);
        }
        return this;
    }

    public BaseSettingButton setBadgeText(String badgeText)
    {
        TextView view = (TextView) findViewById(R.id.setting_button_title_badge);
        if (view != null && !TextUtils.isEmpty(badgeText)) {
            view.setText(badgeText);
            view.setVisibility(View.VISIBLE);
        }
        else if (view != null) {
            view.setVisibility(View.GONE);
        }
        return this;
    }

    public BaseSettingButton setCaptionText(String captionText)
    {
        TextView view = (TextView) findViewById(R.id.setting_button_title_caption);
        if (view != null && !TextUtils.isEmpty(captionText)) {
            view.setText(captionText);
            view.setVisibility(View.VISIBLE);
        }
        else if (view != null) {
            view.setVisibility(View.GONE);
        }
        return this;
    }

    public BaseSettingButton setTitleText(String title)
    {
        TextView titleText = getTitleView();
        // Text is passed straight to the TextView, so null is not treated as a request to hide.
        if (titleText != null) {
            titleText.setText(title);
        }
        return this;
    }

    public BaseSettingButton setSubtitleResource(int subtitleResource)
    {
        TextView subtitleText = getSubtitleView();
        if (subtitleText != null) {
            if (subtitleResource > 0) {
                subtitleText.setText(subtitleResource);
                subtitleText.setVisibility(View.VISIBLE);
            }
            else {
                subtitleText.setVisibility(View.GONE);
            }
        }
        return this;
    }

    public BaseSettingButton setSubtitleText(String subtitle)
    {
        TextView subtitleText = getSubtitleView();
        if (subtitleText != null) {
            // Only null hides the subtitle; an empty string shows an empty line.
            // setDescriptionText instead hides on empty text too.
            if (subtitle != null) {
                subtitleText.setText(subtitle);
                subtitleText.setVisibility(View.VISIBLE);
            }
            else {
                subtitleText.setVisibility(View.GONE);
            }
        }
        return this;
    }

    public BaseSettingButton setSubtitleEmphasis(boolean emphasis)
    {
        TextView subtitleText = getSubtitleView();
        if (subtitleText != null) {
            // Emphasis picks the line_base color; otherwise main_dark_gray is used.
            subtitleText.setTextColor((emphasis) ? getContext().getResources().getColor(R.color.line_base)
                    : getContext().getResources().getColor(R.color.main_dark_gray));
        }
        return this;
    }

    public BaseSettingButton setDescriptionResource(int descriptionResource)
    {
        TextView descriptionText = getDescriptionView();
        if (descriptionText != null) {
            if (descriptionResource > 0) {
                descriptionText.setText(descriptionResource);
                descriptionText.setVisibility(View.VISIBLE);
            }
            else {
                descriptionText.setVisibility(View.GONE);
            }
        }
        return this;
    }

    public BaseSettingButton setDescriptionText(String description)
    {
        TextView descriptionText = getDescriptionView();
        if (descriptionText != null) {
            if (!TextUtils.isEmpty(description)) {
                descriptionText.setText(description);
                descriptionText.setVisibility(View.VISIBLE);
            }
            else {
                descriptionText.setVisibility(View.GONE);
            }
        }
        return this;
    }

    public BaseSettingButton setAccessoryIcon(int drawableResource)
    {
        FrameLayout itemContainer = (FrameLayout) findViewById(R.id.setting_button_content_container_addition_view);
        if (itemContainer != null) {
            // Removing existing children first means each call replaces the previous accessory
            // instead of stacking a new one.
            itemContainer.removeAllViews();
            if (drawableResource > 0) {
                ImageView icon = new ImageView(getContext());
                icon.setImageResource(drawableResource);
                // The new icon fills the frame in both directions.
                itemContainer.addView(icon, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                itemContainer.setVisibility(View.VISIBLE);
            }
            else {
                itemContainer.setVisibility(View.GONE);
            }
        }
        return this;
    }

    public BaseSettingButton setArrowVisible(boolean visible)
    {
        View arrowView = findViewById(R.id.setting_button_allow_right);
        if (arrowView != null) {
            arrowView.setVisibility(visible ? VISIBLE : GONE);
        }
        return this;
    }

    public BaseSettingButton setCountText(int count)
    {
        TextView countText = (TextView) findViewById(R.id.setting_button_title_count_text);
        if (countText != null) {
            // Positive counts are shown in brackets, so 12 becomes "(12)". Zero or a negative
            // count hides the view.
            if (count > 0) {
                countText.setText(new StringBuilder().append('(').append(count).append(')'));
                countText.setVisibility(View.VISIBLE);
            }
            else {
                countText.setVisibility(View.GONE);
            }
        }
        return this;
    }

    public BaseSettingButton setActionButton(int buttonTextResource, boolean selected)
    {
        Button button = (Button)findViewById(R.id.setting_button_action_button);
        if (button != null) {
            // This makes the button visible, and nothing in this class hides it again.
            button.setText(buttonTextResource);
            button.setSelected(selected);
            button.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public BaseSettingButton setActionClickListener(OnClickListener listener)
    {
        Button button = (Button)findViewById(R.id.setting_button_action_button);
        if (button != null) {
            button.setOnClickListener(listener);
        }
        return this;
    }

    public BaseSettingButton setInfoClickListener(OnClickListener listener)
    {
        TextView infoButton = (TextView)findViewById(R.id.setting_button_info_icon);
        if (infoButton != null) {
            infoButton.setOnClickListener(listener);
            // The info icon is shown whenever this is called, even with a null listener.
            infoButton.setVisibility(View.VISIBLE);
        }
        return this;
    }

    @Override
    public void setOnClickListener(OnClickListener listener)
    {
        // Passes null data, which also clears any tag set earlier on the content container.
        setOnClickListener(listener, null);
    }

    public void setOnClickListener(OnClickListener listener, Object data)
    {
        // The listener is attached to the content container rather than to this layout, so the
        // delegate can add analytics around it.
        View clickableContainer = findViewById(R.id.setting_button_content_container);
        if (clickableContainer != null) {
            clickDelegate.setClickListener(listener);
            clickableContainer.setOnClickListener(clickDelegate);
            // With a null listener the container becomes non-clickable, but the delegate is still
            // attached.
            clickableContainer.setClickable(listener != null);
            clickableContainer.setTag(data);
        }
    }

    public final boolean isChecked()
    {
        CheckBox checkBox = (CheckBox) findViewById(R.id.setting_button_checkbox);
        // Reports false when the layout has no checkbox.
        return checkBox != null
                ? checkBox.isChecked()
                : false;
    }

    public BaseSettingButton setChecked(boolean isChecked)
    {
        CheckBox checkBox = (CheckBox) findViewById(R.id.setting_button_checkbox);
        if (checkBox != null) {
            checkBox.setChecked(isChecked);
        }
        return this;
    }

    public BaseSettingButton setCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener, Object data)
    {
        CheckBox checkBox = (CheckBox) findViewById(R.id.setting_button_checkbox);
        if (checkBox != null) {
            View container = findViewById(R.id.setting_button_content_container);
            if (container != null) {
                container.setOnClickListener(clickDelegate);
                // The row tap is wrapped in a CheckBoxClickListener built from the box and the
                // listener. This replaces any listener installed earlier by setOnClickListener.
                clickDelegate.setClickListener(listener == null ? null
                                                                : new CheckBoxClickListener(this, checkBox, listener));
            }
            // The box does not take touches itself; taps reach it only through the row. It is
            // enabled only when a listener is given.
            checkBox.setClickable(false);
            checkBox.setEnabled(listener != null);
            // The data is stored on the checkbox, not on the container as setOnClickListener does.
            checkBox.setTag(data);
            checkBox.setVisibility(View.VISIBLE);
        }
        return this;
    }

    @Override
    public void setMinimumHeight(int minimumHeight)
    {
        // The value is in pixels, and it is applied to the content container rather than to this
        // layout.
        View container = findViewById(R.id.setting_button_content_container);
        if (container != null) {
            container.setMinimumHeight(minimumHeight);
        }
    }

    public BaseSettingButton setContentGravity(int gravity)
    {
        LinearLayout container = (LinearLayout) findViewById(R.id.setting_button_content_container);
        if (container != null) {
            container.setGravity(gravity);
        }
        return this;
    }

    public BaseSettingButton setIconMargins(float left, float top, float right, float bottom)
    {
        // Margins are given in dp and converted to pixels. The icon container's parent must be a
        // LinearLayout, because the layout params are cast to that type.
        LinearLayout container = (LinearLayout) findViewById(R.id.setting_button_icon_container);
        if (container != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) container.getLayoutParams();
            params.setMargins(DisplayUtils.dpToPx(left),
                                          DisplayUtils.dpToPx(top),
                                          DisplayUtils.dpToPx(right),
                                          DisplayUtils.dpToPx(bottom));
            container.setLayoutParams(params);
        }
        return this;
    }

    public BaseSettingButton setDescriptionMargins(float left, float top, float right, float bottom)
    {
        TextView textView = getDescriptionView();
        if (textView != null) {
            // The same dp conversion and LinearLayout-params cast apply here, for the description
            // view.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
            params.setMargins(DisplayUtils.dpToPx(left),
                                          DisplayUtils.dpToPx(top),
                                          DisplayUtils.dpToPx(right),
                                          DisplayUtils.dpToPx(bottom));
            textView.setLayoutParams(params);
        }
        return this;
    }

    public BaseSettingButton setCheckBoxMargins(float left, float top, float right, float bottom)
    {
        CheckBox checkbox = (CheckBox) findViewById(R.id.setting_button_checkbox);
        if (checkbox != null) {
            // The same dp conversion and LinearLayout-params cast apply here, for the checkbox.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) checkbox.getLayoutParams();
            params.setMargins(DisplayUtils.dpToPx(left),
                                          DisplayUtils.dpToPx(top),
                                          DisplayUtils.dpToPx(right),
                                          DisplayUtils.dpToPx(bottom));
            checkbox.setLayoutParams(params);
        }
        return this;
    }

    public final BaseSettingButton setCheckBoxVisible(boolean visible)
    {
        CheckBox checkBox = (CheckBox) findViewById(R.id.setting_button_checkbox);
        if (checkBox != null) {
            checkBox.setVisibility(visible ? VISIBLE : GONE);
        }
        return this;
    }

    public final BaseSettingButton setDividerVisible(boolean visible)
    {
        View divider = findViewById(R.id.setting_button_divider);
        if (divider != null) {
            divider.setVisibility(visible ? VISIBLE : GONE);
        }
        return this;
    }

    /**
     * Restores only the 50 dp minimum height and hides the divider. Text, icons and listeners are
     * left as they are.
     */
    public final BaseSettingButton reset()
    {
        setMinimumHeight(DisplayUtils.dpToPx(50.0f));
        setDividerVisible(false);
        return this;
    }

    public final BaseSettingButton setAnalytics(GaEvent analyticsEvent)
    {
        // The event is attached to the shared delegate, so it applies to whichever listener the
        // row currently uses.
        this.clickDelegate.setAnalyticsEvent(analyticsEvent);
        return this;
    }

}
