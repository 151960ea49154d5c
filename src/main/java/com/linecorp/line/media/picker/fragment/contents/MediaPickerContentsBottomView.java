/*
 * Extends the picker's shared bottom bar with an optional original-image check and two one-time
 * tooltips. setCount shows the bar when at least one item is picked and hides it otherwise. The
 * first time the bar becomes visible, it pads the content and picks at most one tooltip based on
 * flags in GeneralKeyValueCache. It shows the send-directly tip until the user has sent or
 * dismissed it, and otherwise the original-image tip when that option is supported and the tip has
 * not yet appeared. Each visible show also syncs the check with the listener's isOriginalSelected
 * value, and taps on the check write the new state back through setOriginalSelected.
 */
package com.linecorp.line.media.picker.fragment.contents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.linecorp.line.media.picker.fragment.main.MediaPickerBottomView;

import jp.quatenex.line.androig.R;

import unnamed.AccessibilityHelper;
import unnamed.DisplayUtils;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;

public class MediaPickerContentsBottomView extends MediaPickerBottomView
{
    private boolean supportOriginal;
    private MediaPickerTooltipView sentDirectlyTooltip;
    private MediaPickerTooltipView originalImageTooltip;
    private ViewGroup checkLayout;
    private View checkView;
    /**
     * Stays true until the first visible show(), so padding and tooltip setup run once per view.
     */
    private boolean firstRun = true;

    public MediaPickerContentsBottomView(final Context context) {
        this(context, null, 0);
    }

    public MediaPickerContentsBottomView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaPickerContentsBottomView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each call with true inflates a new check layout and adds it to buttonContainer;
     * MediaContentsFragment calls this once, from onCreateView.
     */
    public final void setSupportOriginal(final boolean supportOriginal) {
        this.supportOriginal = supportOriginal;
        if (supportOriginal) {
            checkLayout = (ViewGroup)LayoutInflater.from(this.getContext()).inflate(R.layout.picker_bottom_check, (ViewGroup)null);
            checkView = checkLayout.findViewById(R.id.picker_original_check);
            checkLayout.setOnClickListener(this);
            // -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height.
            this.buttonContainer.addView(this.checkLayout, new ViewGroup.LayoutParams(-2, -1));
        }
        else if (this.checkLayout != null) {
            this.checkLayout.setVisibility(View.GONE);
            this.checkLayout.setOnClickListener(null);
        }
    }

    /**
     * Sets the accessibility description to the option label followed by checked or unchecked.
     */
    private void updateCheckState(boolean selected) {
        int des = selected ? R.string.a11y_checked : R.string.a11y_unchecked;
        AccessibilityHelper.getInstance().setDescriptionParts(checkLayout, R.string.a11y_bottom_original, des);
    }

    @Override
    public void setCount(int count) {
        super.setCount(count);

        // A count of zero hides the bar, and any positive count shows it.
        if (count > 0) {
            this.show();
        } else {
            this.hide();
        }
    }

    @Override
    public final boolean show() {
        // Everything below runs only when the base class reports that the bar is visible.
        boolean visible = super.show();
        if (visible) {
            if (this.firstRun) {
                this.firstRun = false;

                final boolean sentButton = GeneralKeyValueCache.getBoolean(GeneralKey.MEDIA_PICKER_SENT_DIRECTLY, (Boolean)false);
                this.contentLayout.setPadding(DisplayUtils.dpToPx(5.0f), 0, DisplayUtils.dpToPx(5.0f), DisplayUtils.dpToPx(46.0f));

                // The send-directly tip takes priority; the original-image tip is considered only
                // once MEDIA_PICKER_SENT_DIRECTLY is set.
                if (!sentButton) {
                    // Register sent-directly tooltip
                    this.sentDirectlyTooltip = new MediaPickerTooltipView(this.getContext());
                    this.sentDirectlyTooltip.setInit(R.string.picker_direct_guide, DisplayUtils.dpToPx(15.0f), false);

                    final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                    // Rule 11 is RelativeLayout.ALIGN_PARENT_RIGHT, which places the tip at the
                    // right edge.
                    layoutParams.addRule(11);
                    this.contentLayout.addView(this.sentDirectlyTooltip, layoutParams);
                    this.sentDirectlyTooltip.setOnClickListener(this);
                } else  {
                    if (this.supportOriginal && !GeneralKeyValueCache.getBoolean(GeneralKey.MEDIA_PICKER_SENT_ORIGINAL_IMAGE, (Boolean)false)) {
                        // Register original-image tooltip
                        this.originalImageTooltip = new MediaPickerTooltipView(this.getContext());
                        this.originalImageTooltip.setInit(R.string.option_original_image_guide_title, DisplayUtils.dpToPx(13.0f), true);
                        this.contentLayout.addView(this.originalImageTooltip, new ViewGroup.LayoutParams(-2, -2));
                        this.originalImageTooltip.setOnClickListener(this);
                        // This flag is written as soon as the tip is created, so the
                        // original-image tip appears on a single first run only.
                        GeneralKeyValueCache.setBoolean(GeneralKey.MEDIA_PICKER_SENT_ORIGINAL_IMAGE, true);
                    }
                }
            }

            // A tip created earlier is shown again on every later show until it is dismissed,
            // because dismissing sets its field to null.
            if (this.sentDirectlyTooltip != null) {
                this.sentDirectlyTooltip.show();
            }
            if (this.originalImageTooltip != null) {
                this.originalImageTooltip.show();
            }
            if (this.checkView != null) {
                this.checkView.setSelected(this.listener.isOriginalSelected());
                boolean selected = this.listener.isOriginalSelected();
                this.checkView.setSelected(selected);
                updateCheckState(selected);
            }
        }
        return visible;
    }

    @Override
    public void onClick(final View view) {
        if (view == this.sendButton) {
            // Sending marks the send-directly tip as seen and removes it, then lets the base class
            // handle the send.
            GeneralKeyValueCache.setBoolean(GeneralKey.MEDIA_PICKER_SENT_DIRECTLY, true);
            if (this.sentDirectlyTooltip != null) {
                this.sentDirectlyTooltip.hide();
                this.sentDirectlyTooltip = null;
            }

            super.onClick(view);
        } else if (view == this.checkLayout) {
            // The new state is the inverse of the check view's selected state; it is written to
            // the listener first and then to the view.
            boolean b = !this.checkView.isSelected();
            this.listener.setOriginalSelected(b);
            this.checkView.setSelected(b);
            updateCheckState(b);
        } else if (view == this.sentDirectlyTooltip) {
            GeneralKeyValueCache.setBoolean(GeneralKey.MEDIA_PICKER_SENT_DIRECTLY, true);
            this.sentDirectlyTooltip.hide();
            this.sentDirectlyTooltip = null;
        } else if (view == this.originalImageTooltip) {
            GeneralKeyValueCache.setBoolean(GeneralKey.MEDIA_PICKER_SENT_ORIGINAL_IMAGE, true);
            this.originalImageTooltip.hide();
            this.originalImageTooltip = null;
        } else {
            // Any other view falls through to the base class.
            super.onClick(view);
        }
    }
}
