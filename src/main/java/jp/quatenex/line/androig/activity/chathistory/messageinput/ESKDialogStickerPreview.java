/*
 * Shows a guide over the sticker preview pane once, and remembers when it has been dismissed.
 * attachGuide inflates the guide into the pane, connects its button and touches to the two preview
 * listener classes, and lays it out for the current orientation. updateGuideLayout can be called
 * again when the orientation changes. dismissGuide stores a flag in the key-value cache so that
 * shouldShowGuide returns false from then on, and hides the view. The guide view and the preview
 * listener are package fields that those listener classes read.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.customview.StickerPreviewListener;

import unnamed.DisplayUtils;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;

public final class ESKDialogStickerPreview {
    View guideView;
    StickerPreviewListener listener;

    /**
     * Returns true until the stored flag has been set. A missing flag reads as false, so the guide
     * is wanted on first use.
     */
    public static boolean shouldShowGuide() {
        return !GeneralKeyValueCache.getBoolean(GeneralKey.CHATROOM_STICKER_PREVIEW_SHOWGUIDE, false);
    }

    /**
     * The flag is written before the visibility check, so calling this when no guide was ever
     * attached still makes later shouldShowGuide calls return false.
     */
    public void dismissGuide() {
        GeneralKeyValueCache.setBooleanAsync(GeneralKey.CHATROOM_STICKER_PREVIEW_SHOWGUIDE, true);
        if(isGuideShowing()) {
            guideView.setVisibility(View.GONE);
        }
    }

    public boolean isGuideShowing() {
        return guideView != null && guideView.getVisibility() == View.VISIBLE;
    }

    /**
     * Nothing happens when root has no guide pane, and guideView then stays null. Each call that
     * finds a pane adds a new guide to it and keeps only the newest one in guideView.
     */
    public void attachGuide(View root, Context ctx, boolean combine) {
        ViewGroup pane = (ViewGroup) root.findViewById(R.id.sticker_preview_guide_pane);
        if(pane != null) {
            // The guide is inflated without a parent, so its layout params are set by hand to fill
            // the pane.
            guideView = LayoutInflater.from(ctx).inflate(R.layout.sticker_preview_guide, null);
            guideView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            guideView.findViewById(R.id.sticker_preview_guide_button).setOnClickListener(new ESKDialogStickerPreviewClickListener(this));
            guideView.setOnTouchListener(new ESKDialogStickerPreviewTouchListener(this));
            // In combine mode the attach icon is shown and the form is centred with no top margin.
            // The cast requires the form to sit inside a RelativeLayout.
            if(combine) {
                guideView.findViewById(R.id.preview_guide_attach_icon).setVisibility(View.VISIBLE);
                LinearLayout guideform = (LinearLayout) guideView.findViewById(R.id.sticker_preview_guide_form);
                RelativeLayout.LayoutParams formLp = (RelativeLayout.LayoutParams) guideform.getLayoutParams();
                formLp.topMargin = 0;
                guideform.setLayoutParams(formLp);
                guideform.setGravity(Gravity.CENTER);
            }
            // This only takes effect if the inflated guide is visible, because updateGuideLayout
            // returns early otherwise.
            updateGuideLayout(ctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
            pane.addView(guideView);
        }
    }

    /**
     * Swaps the landscape and portrait arrows and descriptions, and aligns the title texts to the
     * left in landscape or centres them in portrait. It does nothing when no guide exists or the
     * guide is hidden, so a dismissed guide is not laid out again.
     */
    public void updateGuideLayout(boolean landscape) {
        if(guideView == null || guideView.getVisibility() != View.VISIBLE) {
            return;
        }

        guideView.findViewById(R.id.sticker_preview_guide_land_arrow).setVisibility(landscape ? View.VISIBLE : View.GONE);
        guideView.findViewById(R.id.sticker_preview_guide_port_arrow).setVisibility(landscape ? View.GONE : View.VISIBLE);
        guideView.findViewById(R.id.sticker_preview_guide_land_desc).setVisibility(landscape ? View.VISIBLE : View.GONE);
        guideView.findViewById(R.id.sticker_preview_guide_port_desc).setVisibility(landscape ? View.GONE : View.VISIBLE);
        ((LinearLayout) guideView.findViewById(R.id.sticker_preview_guide_title)).setGravity(landscape ? Gravity.LEFT : Gravity.CENTER_HORIZONTAL);
        ((TextView) guideView.findViewById(R.id.sticker_preview_guide_first))
                .setGravity(landscape ? Gravity.LEFT : Gravity.CENTER_HORIZONTAL);
        TextView descView = (TextView) guideView.findViewById(R.id.sticker_preview_guide_desc);
        descView.setGravity(landscape ? Gravity.LEFT : Gravity.CENTER_HORIZONTAL);
        // In portrait the description gets 33.33 dp of padding on both sides, converted to pixels;
        // in landscape it gets none.
        int margin = landscape ? 0 : DisplayUtils.dpToPx(33.33f);
        descView.setPadding(margin, 0, margin, 0);
    }
}
