/*
 * Bottom toolbar of the image detail screen, adding effect, crop, share and info buttons to the
 * picker's bottom view. The constructor places or finds the buttons in containers supplied by the
 * superclass and routes their clicks to onClick. The effect filter list and the info layer are
 * created the first time they are shown and reused after that. setCurrentMediaItem keeps both
 * bound to currentItem and resets them when the item changes. Crop and share clicks go to the
 * superclass listener with the current item, and other clicks fall through to the superclass.
 */
package com.linecorp.line.media.picker.fragment.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.linecorp.line.media.picker.fragment.main.MediaPickerBottomView;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.line.androig.R;

import unnamed.AccessibilityHelper;
import unnamed.SelectorDrawableFactory;

public class MediaImageDetailBottomView extends MediaPickerBottomView {

    private final ImageButton effectButton;
    private final ImageButton cropButton;
    private final ImageButton shareButton;
    private final MediaImageDetailInfoButtonView infoButton;

    /**
     * Both stay null until first shown. Every use checks for null, so hiding before any show does
     * nothing.
     */
    private MediaImageFilterListView filterListView = null;
    private MediaImageDetailInfoLayerView infoLayerView = null;

    public MediaImageDetailBottomView(Context context) {
        this(context, null);
    }

    public MediaImageDetailBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaImageDetailBottomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        //effect button
        LayoutInflater.from(context)
                .inflate(R.layout.view_mediapicker_header_imagebutton, buttonContainer);

        // The effect button comes from a layout inflated into the superclass container. The crop
        // and share buttons are looked up by id, so they must already be in the hierarchy.
        effectButton = (ImageButton) findViewById(R.id.mediapicker_header_imagebutton);
        effectButton.setImageDrawable(SelectorDrawableFactory.createSelector(
                context,
                R.drawable.media_imagepicker_effect_default_selector_img,
                R.drawable.media_imagepicker_effect_default_selector_img,
                R.drawable.media_imagepicker_effect_selected_selector_img));
        effectButton.setOnClickListener(this);

        // crop button
        cropButton = (ImageButton) findViewById(R.id.mediapicker_header_cropbutton);
        cropButton.setOnClickListener(this);

        // share button
        shareButton = (ImageButton) findViewById(R.id.mediapicker_header_sharebutton);
        shareButton.setImageDrawable(SelectorDrawableFactory.createSelector(
                context,
                R.drawable.media_imagepicker_share_default_selector_img,
                R.drawable.media_imagepicker_share_pressed_selector_img,
                0));
        shareButton.setOnClickListener(this);
        AccessibilityHelper.getInstance().setDescriptionParts(shareButton, new int[]{R.string.access_btn});

        // info toggle button
        infoButton = new MediaImageDetailInfoButtonView(context);
        // The info button is created in code rather than inflated, and added to the superclass
        // info container at its natural size.
        infoButtonContainer.addView(infoButton, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        infoButton.setOnClickListener(this);
        AccessibilityHelper.getInstance().setDescriptionParts(infoButton, new int[]{R.string.access_imagedetail_btn});
    }

    /**
     * Uses GONE rather than INVISIBLE, so a disabled crop button takes no room in the toolbar.
     */
    public void setEnabledCropFunction(final boolean flag) {
        cropButton.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or hides the filter list and keeps the effect button's selected state and
     * accessibility text matched to flag. The list is created on its first show with the dimension
     * height and bound to currentItem on every show. Hiding before it exists only updates the
     * button.
     */
    public void setEffectListView(final boolean flag, final boolean showAnim) {
        if (flag) {
            if (filterListView == null) {
                filterListView = new MediaImageFilterListView(getContext());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        getContext().getResources().getDimensionPixelSize(R.dimen.mediapicker_filter_listview_height));
                filterContainer.addView(filterListView, params);
            }

            filterListView.bindMediaItem(currentItem);
            filterListView.show(showAnim);
            effectButton.setSelected(true);
        } else {
            if (filterListView != null) {
                filterListView.hide(showAnim);
            }
            effectButton.setSelected(false);
        }
        AccessibilityHelper.getInstance().setDescriptionParts(effectButton, R.string.access_Effectbtn, flag ? R.string.access_selected : R.string.access_unselected);
    }

    /**
     * Shows or hides the info layer and returns whether its visibility actually changed. Showing
     * ignores showAnim, which only affects hiding. The layer is made clickable, so taps on it are
     * consumed instead of reaching views beneath.
     */
    private boolean showInfoLayer(boolean flag, boolean showAnim) {
        boolean layoutChanged = false;
        if (flag) {
            if (infoLayerView == null) {
                infoLayerView = new MediaImageDetailInfoLayerView(getContext());
                infoLayerView.setClickable(true);
                infoLayerContainer.addView(infoLayerView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            infoLayerView.bindMediaItem(currentItem);
            layoutChanged = infoLayerView.showLayer();
        } else {
            if (infoLayerView != null) {
                layoutChanged = infoLayerView.hideLayer(showAnim);
            }
        }

        return layoutChanged;
    }

    public void setCurrentMediaItem(final MediaItem selectItem) {
        // A null item counts as a change every time; otherwise equals decides. Passing the same
        // item again keeps the filter state and the info layer as they are.
        final boolean changed = (selectItem == null) || !selectItem.equals(currentItem);
        if (filterListView != null) {
            if (changed) {
                filterListView.reset();
            }
            // The filter list is bound to the new item even when it is unchanged.
            filterListView.bindMediaItem(selectItem);
        }

        // For a new item, the info button reappears without animation and the info layer hides at
        // once.
        if (changed) {
            infoButton.showWithAnimation(false);
            showInfoLayer(false, false);
        }

        // Assigned last so the comparison above sees the previous item.
        currentItem = selectItem;
    }

    /**
     * Brings back the info button and fades the layer out. The result is true only if the layer
     * was showing, so a caller can tell the tap was used to close it.
     */
    public final boolean dismissInfoLayer() {
        infoButton.showWithAnimation(true);
        return showInfoLayer(false, true);
    }

    /**
     * True while the effect list is still fading in or out, so a back press waits for it.
     */
    public final boolean isBusy() {
        return filterListView != null && filterListView.getAnimation() != null
                && !filterListView.getAnimation().hasEnded();
    }

    @Override
    public void onClick(View v) {
        if (v == effectButton) {
            // Works as a toggle: a visible list is hidden and the info button is faded back in,
            // and otherwise the list is opened.
            if (filterListView != null && filterListView.isShown()) {
                setEffectListView(false, true);
                infoButton.showWithAnimation(true);
            } else {
                setEffectListView(true, true);
            }
        } else if (v == cropButton) {
            listener.onCropClicked(currentItem);
        } else if (v == shareButton) {
            listener.onShareClicked(currentItem);
        } else {
            // Tapping info hides the button and opens the layer. Both this case and any other view
            // also reach the superclass handler.
            if (v == infoButton) {
                infoButton.hideWithAnimation();
                showInfoLayer(true, true);
            }
            super.onClick(v);
        }
    }

}
