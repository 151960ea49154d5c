/*
 * Handles a tap on a loaded category banner. It sends a tracking event with the item id and, when
 * a category tab is selected, the tab index, then has the activity open the item.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.view.View;

import unnamed.EventBuilder;
import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.ParamKey;

final class BannerClickListener implements View.OnClickListener {
    private final BannerImageCallback callback;

    BannerClickListener(BannerImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        EventBuilder event = EventTracker.newEvent(EventCode.MORE_CLICK_BANNER_IN_MORE_CATEGORY);
        event.put(ParamKey.MORE_CATEGORY_BANNER_ID, String.valueOf(this.callback.item.getId()));
        if (this.callback.activity.selectedCategory != null) {
            // The match is by title resource: NEW gives 0 and any other category gives 1, so
            // POPULAR gives 1.
            int tabIndex = MoreCategory.NEW.titleResId == this.callback.activity.selectedCategory.titleResId ? 0 : 1;
            event.put(ParamKey.MORE_CATEGORY_TAB_INDEX, String.valueOf(tabIndex));
        }
        event.send();
        this.callback.activity.openItem(this.callback.item);
    }
}
