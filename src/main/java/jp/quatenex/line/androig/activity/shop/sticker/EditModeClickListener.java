/*
 * Toggles the activity between edit mode and normal mode when its header button is clicked,
 * logging a different analytics event for each direction; it does nothing until the sticker
 * adapter exists.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import unnamed.AnalyticsTracker;

final class EditModeClickListener
    implements android.view.View.OnClickListener {
    final ShopStickerMyListActivity activity;

    EditModeClickListener(ShopStickerMyListActivity shopstickermylistactivity) {
        activity = shopstickermylistactivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.stickerAdapter != null) {
            if (activity.editMode) {
                activity.endEditMode(false);
                AnalyticsTracker.getInstance().trackEvent("stickers_settings_mystickers");
            } else {
                // Set before startEditMode runs, so the flag is already true while edit mode
                // starts.
                activity.editStartedByUser = true;
                activity.startEditMode();
                AnalyticsTracker.getInstance().trackEvent("stickers_settings_mystickers_edit");
            }
        }
    }
}
