/*
 * Settings-row view built on BaseSettingButton with chainable setters. Each override calls the
 * base setter and returns this, so chains typed as BaseSettingButton keep working. The added with*
 * and alias methods do the same but return SettingButton, and the effect of each is that of the
 * base setter it calls: withTitle sets the icon resource, and withIcon sets the description
 * resource. The constructors decide what a tap does: start an activity through
 * ActivityClickListener, start an Intent through IntentClickListener, or run the caller's
 * listener.
 */
package jp.quatenex.line.androig.customview.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.DisplayUtils;

public class SettingButton extends BaseSettingButton
{
    /**
     * Goes through withMargins, which calls super.setIconMargins directly; if it called this
     * override instead, the two methods would recurse without end.
     */
    @Override
    public final BaseSettingButton setIconMargins(float horizontal, float vertical, float horizontalGap, float verticalGap)
    {
        return withMargins(horizontal, vertical, horizontalGap, verticalGap);
    }

    @Override
    public final BaseSettingButton setIconResource(int iconResId)
    {
        super.setIconResource(iconResId);
        return this;
    }

    /**
     * withState calls the base setter directly, so this does not loop back into the override.
     */
    @Override
    public final BaseSettingButton setActionButton(int actionResId, boolean visible)
    {
        return withState(actionResId, visible);
    }

    @Override
    public final BaseSettingButton setActionClickListener(View.OnClickListener clickListener)
    {
        super.setActionClickListener(clickListener);
        return this;
    }

    /**
     * withCheckedListenerTag passes settingTag to the base unchanged; withCheckedListener shows
     * that a null tag is accepted.
     */
    @Override
    public final BaseSettingButton setCheckedChangeListener(CompoundButton.OnCheckedChangeListener l, Object settingTag)
    {
        return withCheckedListenerTag(l, settingTag);
    }

    @Override
    public final BaseSettingButton setInfoText(String titleText)
    {
        super.setInfoText(titleText);
        return this;
    }

    @Override
    public final BaseSettingButton setLoading(boolean enabled)
    {
        super.setLoading(enabled);
        return this;
    }

    /**
     * withPadding calls the base description-margin setter, so this override and withPadding have
     * the same effect.
     */
    @Override
    public final BaseSettingButton setDescriptionMargins(float horizontal, float vertical, float horizontalGap, float verticalGap)
    {
        return withPadding(horizontal, vertical, horizontalGap, verticalGap);
    }

    @Override
    public final BaseSettingButton setTitleResource(int descResId)
    {
        super.setTitleResource(descResId);
        return this;
    }

    @Override
    public final BaseSettingButton setInfoClickListener(View.OnClickListener infoClick)
    {
        super.setInfoClickListener(infoClick);
        return this;
    }

    @Override
    public final BaseSettingButton setBadgeText(String badgeText)
    {
        super.setBadgeText(badgeText);
        return this;
    }

    @Override
    public final BaseSettingButton setSubtitleEmphasis(boolean empty)
    {
        super.setSubtitleEmphasis(empty);
        return this;
    }

    /**
     * withIconPadding calls the base checkbox-margin setter, so both names set the checkbox
     * margins.
     */
    @Override
    public final BaseSettingButton setCheckBoxMargins(float horizontal, float vertical, float horizontalGap, float verticalGap)
    {
        return withIconPadding(horizontal, vertical, horizontalGap, verticalGap);
    }

    @Override
    public final BaseSettingButton setSubtitleResource(int subtitleResId)
    {
        super.setSubtitleResource(subtitleResId);
        return this;
    }

    @Override
    public final BaseSettingButton setCaptionText(String captionText)
    {
        super.setCaptionText(captionText);
        return this;
    }

    @Override
    public final BaseSettingButton setArrowVisible(boolean switchable)
    {
        super.setArrowVisible(switchable);
        return this;
    }

    @Override
    public final BaseSettingButton setDescriptionResource(int descriptionResId)
    {
        super.setDescriptionResource(descriptionResId);
        return this;
    }

    @Override
    public final BaseSettingButton setTitleText(String titleHintText)
    {
        super.setTitleText(titleHintText);
        return this;
    }

    @Override
    public final BaseSettingButton setChecked(boolean invisible)
    {
        super.setChecked(invisible);
        return this;
    }

    @Override
    public final BaseSettingButton setAccessoryIcon(int accessoryResId)
    {
        super.setAccessoryIcon(accessoryResId);
        return this;
    }

    @Override
    public final BaseSettingButton setSubtitleText(String subtitleText)
    {
        super.setSubtitleText(subtitleText);
        return this;
    }

    @Override
    public final BaseSettingButton setCountText(int countResId)
    {
        super.setCountText(countResId);
        return this;
    }

    @Override
    public final BaseSettingButton setDescriptionText(String descriptionText)
    {
        super.setDescriptionText(descriptionText);
        return this;
    }

    @Override
    public final BaseSettingButton setContentGravity(int gravity)
    {
        super.setContentGravity(gravity);
        return this;
    }

    /**
     * Sets the accessory icon, like setAccessoryIcon, but returns SettingButton so the chain can
     * go on to SettingButton-only calls.
     */
    public final SettingButton withTitleRes(int accessoryResId)
    {
        super.setAccessoryIcon(accessoryResId);
        return this;
    }

    /**
     * Sets the row's icon resource through the base setter, the same call that setIconResource
     * makes.
     */
    public final SettingButton withTitle(int iconResId)
    {
        super.setIconResource(iconResId);
        return this;
    }

    /**
     * Writes the base loading flag that isProcessing reads back; setLoading and setProgressVisible
     * write the same flag.
     */
    public final SettingButton withEnabled(boolean enabled)
    {
        super.setLoading(enabled);
        return this;
    }

    /**
     * Sets the base title resource, the same call that setTitleResource makes.
     */
    public final SettingButton withSummary(int descResId)
    {
        super.setTitleResource(descResId);
        return this;
    }

    /**
     * Sets the base info text, the same call that setInfoText makes.
     */
    public final SettingButton withTitleText(String titleText)
    {
        super.setInfoText(titleText);
        return this;
    }

    /**
     * Sets the base title text, the same call that setTitleText makes.
     */
    public final SettingButton withHintText(String titleHintText)
    {
        super.setTitleText(titleHintText);
        return this;
    }

    /**
     * Changes only the colour of the current title view, and does nothing when the base returns no
     * title view.
     */
    public void setTitleTextColor(int color)
    {
        TextView titleView = getTitleView();
        if (titleView != null)
        {
            titleView.setTextColor(color);
        }
    }

    /**
     * Targets the subtitle view, which setValueText and setSubText also write to, so accessibility
     * services read this text in place of the displayed value.
     */
    public void setValueTextContentDescription(String contentDescription)
    {
        TextView valueView = getSubtitleView();
        if (valueView != null)
        {
            valueView.setContentDescription(contentDescription);
        }
    }

    /**
     * Sets the subtitle from a resource id; with(int) and setSubText(int) make the same base call.
     */
    public final SettingButton withValue(int subtitleResId)
    {
        super.setSubtitleResource(subtitleResId);
        return this;
    }

    /**
     * Sets the subtitle text, as setValueText and setSubText(String) do.
     */
    public final SettingButton withDescriptionText(String subtitleText)
    {
        super.setSubtitleText(subtitleText);
        return this;
    }

    /**
     * Sets the description from a resource id; withDescription, findView and setDescription(int)
     * make the same call.
     */
    public final SettingButton withIcon(int descriptionResId)
    {
        super.setDescriptionResource(descriptionResId);
        return this;
    }

    /**
     * Sets the description text; setText, setSummary and setDescription(String) all end up here.
     */
    public final SettingButton withContentText(String descriptionText)
    {
        super.setDescriptionText(descriptionText);
        return this;
    }

    /**
     * Puts raw text into the badge; withNewBadge and withBadgeCount build that text from a flag or
     * from a count.
     */
    public final SettingButton withSummaryText(String badgeText)
    {
        super.setBadgeText(badgeText);
        return this;
    }

    /**
     * Sets the caption text, the same call that setCaptionText makes.
     */
    public final SettingButton withValueText(String captionText)
    {
        super.setCaptionText(captionText);
        return this;
    }

    /**
     * Sets the checkbox margins through the base setter; the setCheckBoxMargins override routes
     * here.
     */
    public final SettingButton withIconPadding(float horizontal, float vertical, float horizontalGap, float verticalGap)
    {
        super.setCheckBoxMargins(horizontal, vertical, horizontalGap, verticalGap);
        return this;
    }

    /**
     * Sets the description margins through the base setter; the setDescriptionMargins override
     * routes here.
     */
    public final SettingButton withPadding(float horizontal, float vertical, float horizontalGap, float verticalGap)
    {
        super.setDescriptionMargins(horizontal, vertical, horizontalGap, verticalGap);
        return this;
    }

    /**
     * Passes gravity 0 to the base content-gravity setter; in Android's Gravity constants, 0 is
     * NO_GRAVITY.
     */
    public final SettingButton withVisibilityReset()
    {
        super.setContentGravity(0);
        return this;
    }

    /**
     * Sets the icon margins through the base setter; the setIconMargins override routes here.
     */
    public final SettingButton withMargins(float horizontal, float vertical, float horizontalGap, float verticalGap)
    {
        super.setIconMargins(horizontal, vertical, horizontalGap, verticalGap);
        return this;
    }

    /**
     * Sets the subtitle emphasis, the same base call that setValueTextActive makes.
     */
    public final SettingButton withVisible(boolean empty)
    {
        super.setSubtitleEmphasis(empty);
        return this;
    }

    /**
     * Shows or hides the arrow through the base setter; asMenuItem turns it on.
     */
    public final SettingButton withSwitchable(boolean switchable)
    {
        super.setArrowVisible(switchable);
        return this;
    }

    /**
     * Passes a resource id to the base count-text setter.
     */
    public final SettingButton withValueRes(int countResId)
    {
        super.setCountText(countResId);
        return this;
    }

    /**
     * Configures the action button; withButtonText, setStyle and the setActionButton override all
     * end up here.
     */
    public final SettingButton withState(int actionResId, boolean visible)
    {
        super.setActionButton(actionResId, visible);
        return this;
    }

    /**
     * Sets the action button's click listener, as withButtonClickListener and
     * setActionClickListener also do.
     */
    public final SettingButton withClickListener(View.OnClickListener clickListener)
    {
        super.setActionClickListener(clickListener);
        return this;
    }

    /**
     * Sets the listener for the info area through the base setter.
     */
    public final SettingButton withValueClickListener(View.OnClickListener infoClick)
    {
        super.setInfoClickListener(infoClick);
        return this;
    }

    /**
     * Sets the checked state, the same base call that withChecked and setChecked make.
     */
    public final SettingButton withDividerVisible(boolean invisible)
    {
        super.setChecked(invisible);
        return this;
    }

    /**
     * Registers the change listener with a null tag.
     */
    public SettingButton withCheckedListener(CompoundButton.OnCheckedChangeListener l)
    {
        return withCheckedListenerTag(l, null);
    }

    /**
     * Passes the listener and the tag to the base in one call; the setCheckedChangeListener
     * override routes here.
     */
    public final SettingButton withCheckedListenerTag(CompoundButton.OnCheckedChangeListener l, Object settingTag)
    {
        super.setCheckedChangeListener(l, settingTag);

        return this;
    }

    /**
     * Row shown as an entry of the settings menu: the default row look, with the arrow shown.
     */
    public final SettingButton asMenuItem()
    {
        // reset runs before the arrow is switched on, so the arrow is always visible afterwards,
        // whatever reset left behind.
        super.reset();
        super.setArrowVisible(true);
        return this;
    }

    /**
     * Stores the analytics event on the base; withAnalyticsEvent is another name for this method.
     */
    public final SettingButton withGaEvent(GaEvent event)
    {
        super.setAnalytics(event);
        return this;
    }

    public final SettingButton withAnalyticsEvent(GaEvent event)
    {
        return withGaEvent(event);
    }

    public final SettingButton withChecked(boolean checked)
    {
        super.setChecked(checked);
        return this;
    }

    public final SettingButton withDescription(int descriptionResId)
    {
        super.setDescriptionResource(descriptionResId);
        return this;
    }

    /** Shows the value line from a string resource; same as withValue. */
    public final SettingButton with(int valueResId)
    {
        return withValue(valueResId);
    }

    /** The new mark is a badge reading "N"; false hides it. */
    public final SettingButton withNewBadge(boolean isNew)
    {
        super.setBadgeText(isNew ? "N" : null);
        return this;
    }

    /** Zero or a negative count hides the badge. */
    public final SettingButton withBadgeCount(int count)
    {
        // For example, a count of 12 shows the badge text "12".
        super.setBadgeText(count > 0 ? String.valueOf(count) : null);
        return this;
    }

    public final SettingButton withButtonText(int buttonTextResId, boolean selected)
    {
        return withState(buttonTextResId, selected);
    }

    public final SettingButton withButtonClickListener(View.OnClickListener listener)
    {
        return withClickListener(listener);
    }

    /** Text of the line under the title (the description line). */
    public final SettingButton setText(String text)
    {
        return withContentText(text);
    }

    /** Shows the action button with the given label; selected marks it as the emphasised style. */
    public final SettingButton setStyle(int buttonTextResId, boolean selected)
    {
        return withState(buttonTextResId, selected);
    }

    /** Shows the description line from a string resource and returns the row for chaining. */
    public final SettingButton findView(int descriptionResId)
    {
        // Goes through withIcon to the base description-resource setter; it does not look up any
        // view.
        return withIcon(descriptionResId);
    }

    /**
     * Reads the loading flag that setProgressVisible, withEnabled and setLoading write.
     */
    public final boolean isProcessing()
    {
        return isLoading();
    }

    public final void setProgressVisible(boolean visible)
    {
        super.setLoading(visible);
    }

    /**
     * Looks up the checkbox by id on each call and changes only its enabled state; if the row has
     * no such child, the call does nothing.
     */
    public final void setSwitchEnabled(boolean enabled)
    {
        View checkBox = findViewById(jp.quatenex.line.androig.R.id.setting_button_checkbox);
        if (checkBox != null)
        {
            checkBox.setEnabled(enabled);
        }
    }

    /** A dimmed row is drawn half transparent; it still takes taps. */
    public final void setDimmed(boolean dimmed)
    {
        // Alpha applies to the whole row, children included; false sets it back to fully opaque at
        // 1.0.
        setAlpha(dimmed ? 0.5f : 1.0f);
    }

    /** The value is shown in the subtitle view; null hides it. */
    public final void setValueText(String value)
    {
        super.setSubtitleText(value);
    }

    /** An active value is drawn in the emphasis colour, an inactive one in gray. */
    public final void setValueTextActive(boolean active)
    {
        super.setSubtitleEmphasis(active);
    }

    /** A non-positive id hides the sub text. */
    public final void setSubText(int subTextResId)
    {
        super.setSubtitleResource(subTextResId);
    }

    public final void setSubText(String subText)
    {
        super.setSubtitleText(subText);
    }

    /** Null or empty hides the summary line. */
    public final void setSummary(String summary)
    {
        super.setDescriptionText(summary);
    }

    public final void setDescription(int descriptionResId)
    {
        super.setDescriptionResource(descriptionResId);
    }

    public final void setDescription(String description)
    {
        super.setDescriptionText(description);
    }

    /**
     * GONE also takes the title out of the layout, so the other views can use its space; the call
     * does nothing when there is no title view.
     */
    public final void setTitleVisible(boolean visible)
    {
        TextView titleView = getTitleView();
        if (titleView != null)
        {
            titleView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /** Lays the row out again after its sizes or visibilities changed. */
    public final void updateLayout()
    {
        // requestLayout measures the row again, and invalidate forces a redraw even when the
        // measured size has not changed.
        requestLayout();
        invalidate();
    }

    /** Padding values are in dp. */
    public final void setTitlePadding(float left, float top, float right, float bottom)
    {
        setPaddingDp(getTitleView(), left, top, right, bottom);
    }

    /**
     * Pads the content container found by id, with sizes converted from dp; if the container is
     * absent, nothing happens.
     */
    public final void setContentPadding(float left, float top, float right, float bottom)
    {
        setPaddingDp(findViewById(jp.quatenex.line.androig.R.id.setting_button_content_container), left, top, right, bottom);
    }

    public final void setDescriptionPadding(float left, float top, float right, float bottom)
    {
        setPaddingDp(findViewById(jp.quatenex.line.androig.R.id.setting_button_description_text), left, top, right, bottom);
    }

    /**
     * Converts each side with dpToPx before applying it; a null view, such as an id that
     * findViewById could not find, is skipped.
     */
    private static void setPaddingDp(View view, float left, float top, float right, float bottom)
    {
        if (view != null)
        {
            view.setPadding(DisplayUtils.dpToPx(left), DisplayUtils.dpToPx(top), DisplayUtils.dpToPx(right), DisplayUtils.dpToPx(bottom));
        }
    }

    public SettingButton(Context context)
    {
        super(context);
    }

    /**
     * The given listener becomes the tap action; the activity and Intent constructors build their
     * listener and then come through here.
     */
    public SettingButton(Context context, int resId, View.OnClickListener clickListener)
    {
        super(context, resId, clickListener);
    }

    public SettingButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Uses -1 as the setting id, which ActivityClickListener sends as the "extra_id" extra.
     */
    public SettingButton(Context context, int resId, Class<? extends Activity> activityClass)
    {
        this(context, resId, activityClass, -1);
    }

    /**
     * Opens SettingsBaseFragmentActivity, which receives settingId under "extra_id".
     */
    public SettingButton(Context context, int resId, int settingId)
    {
        this(context, resId, SettingsBaseFragmentActivity.class, settingId);
    }

    public SettingButton(Context context, int resId, Class<? extends Activity> activityClass, int settingId)
    {
        // resId goes to the base, and ActivityClickListener also uses it to choose the tracking
        // event sent on each tap.
        this(context, resId, new ActivityClickListener(resId, context, activityClass, settingId));
    }

    public SettingButton(Context context, int resId, Intent intent)
    {
        // The Intent is stored once and started again on every tap.
        this(context, resId, new IntentClickListener(resId, context, intent));
    }

    public SettingButton(Context context, int resId)
    {
        super(context, resId);
    }

    /**
     * A row titled by resId that shows value on its value line.
     */
    public SettingButton(Context context, int resId, String value)
    {
        // The value is applied after the base constructor finishes, and goes into the subtitle
        // view.
        this(context, resId);
        setValueText(value);
    }

    public SettingButton(Context context, String title)
    {
        super(context, title);
    }
}
