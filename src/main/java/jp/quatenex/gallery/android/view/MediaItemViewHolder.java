/*
 * Builds one gallery grid cell in code by creating each child view and adding it to the given
 * RelativeLayout. The order of the addView calls sets the drawing order: the grey placeholder is
 * at the bottom, the thumbnail is over it, the dimming overlay is over the thumbnail, and the
 * icons and the check area are on top. Getters hand the views to callers. setChecked ties the
 * check image and the overlay to one selected state.
 */
package jp.quatenex.gallery.android.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import jp.quatenex.toybox.drawablefactory.DImageView;

/**
 * The views of one cell of the gallery grid: the thumbnail, the video mark, the selection check
 * (in its touch area), the dimming overlay of selected items, the "edited" mark and the empty
 * placeholder of cells past the last item. They are made here and laid over each other in the
 * cell's RelativeLayout.
 */
public class MediaItemViewHolder {

    public final RelativeLayout rootView;
    private final DImageView imageView;
    private final ImageView mediaTypeIcon;
    private final FrameLayout checkLayout;
    private final ImageView checkView;
    private final View overlayView;
    private final ImageView editedIndicator;
    private final View emptyView;

    public MediaItemViewHolder(RelativeLayout rootView) {
        this.rootView = rootView;
        Context context = rootView.getContext();
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        float density = context.getResources().getDisplayMetrics().density;
        // The density converts dp to pixels, so 4dp is 8 px at density 2.0. The (int) cast
        // truncates any fraction.
        int pad = (int) (4 * density);

        emptyView = new View(context);
        emptyView.setBackgroundColor(Color.parseColor("#f2f2f2"));
        // Added first, so it is drawn beneath every other child and shows only where nothing
        // covers it.
        rootView.addView(emptyView, new RelativeLayout.LayoutParams(match, match));

        imageView = new DImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        rootView.addView(imageView, new RelativeLayout.LayoutParams(match, match));

        overlayView = new View(context);
        // 0x66000000 is black at alpha 0x66 (102 of 255, about 40%), which dims the thumbnail. It
        // stays hidden until setChecked(true).
        overlayView.setBackgroundColor(0x66000000);
        overlayView.setVisibility(View.GONE);
        rootView.addView(overlayView, new RelativeLayout.LayoutParams(match, match));

        mediaTypeIcon = new ImageView(context);
        mediaTypeIcon.setImageResource(android.R.drawable.ic_media_play);
        mediaTypeIcon.setVisibility(View.GONE);
        RelativeLayout.LayoutParams iconLp = new RelativeLayout.LayoutParams(wrap, wrap);
        iconLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        iconLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        iconLp.setMargins(pad, pad, pad, pad);
        rootView.addView(mediaTypeIcon, iconLp);

        editedIndicator = new ImageView(context);
        editedIndicator.setImageResource(android.R.drawable.ic_menu_edit);
        editedIndicator.setVisibility(View.GONE);
        RelativeLayout.LayoutParams editLp = new RelativeLayout.LayoutParams(wrap, wrap);
        editLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        editLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        editLp.setMargins(pad, pad, pad, pad);
        rootView.addView(editedIndicator, editLp);

        checkLayout = new FrameLayout(context);
        checkView = new ImageView(context);
        checkView.setImageResource(android.R.drawable.checkbox_off_background);
        checkLayout.addView(checkView, new FrameLayout.LayoutParams(wrap, wrap, Gravity.CENTER));
        // A 44dp square (88 px at density 2.0), larger than the check image, gives the check a
        // bigger target. The image is centred inside it.
        int touch = (int) (44 * density);
        RelativeLayout.LayoutParams checkLp = new RelativeLayout.LayoutParams(touch, touch);
        checkLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        checkLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Added last, so it is drawn on top and receives touches before the views beneath it.
        rootView.addView(checkLayout, checkLp);
    }

    public DImageView getImageView() {
        return imageView;
    }

    public ImageView getMediaTypeIcon() {
        return mediaTypeIcon;
    }

    /** The check mark; selected state shows it checked. */
    public ImageView getCheckView() {
        return checkView;
    }

    /** The touch area around the check mark. */
    public FrameLayout getCheckLayout() {
        return checkLayout;
    }

    public View getOverlayView() {
        return overlayView;
    }

    public ImageView getEditedIndicator() {
        return editedIndicator;
    }

    public View getEmptyView() {
        return emptyView;
    }

    /** Shows the check checked or not. */
    public void setChecked(boolean checked) {
        // Sets the view's selected state, its image and the overlay's visibility from the same
        // flag, so the three stay in step.
        checkView.setSelected(checked);
        checkView.setImageResource(checked ? android.R.drawable.checkbox_on_background
                : android.R.drawable.checkbox_off_background);
        overlayView.setVisibility(checked ? View.VISIBLE : View.GONE);
    }
}
