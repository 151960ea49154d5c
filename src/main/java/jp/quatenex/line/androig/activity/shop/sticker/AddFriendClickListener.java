/*
 * Logs a sticker-shop event and opens a friend profile dialog for one member when its view is
 * clicked. The listener holds the detail activity and the member's mid. The dialog gets an
 * AddFriendProfileCallback that points back to this listener, so the callback can reach the
 * activity later.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;

import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.ParamKey;

final class AddFriendClickListener implements View.OnClickListener
{
    final ShopStickerDetailActivity activity;
    final String mid;

    AddFriendClickListener(ShopStickerDetailActivity activity, String mid)
    {
        this.activity = activity;
        this.mid = mid;
    }

    @Override
    public final void onClick(View view)
    {
        // Reads activity.sticker without a null check, so the sticker must be loaded before a
        // click. The sticker id and the mid go out as event parameters.
        EventTracker.newEvent(EventCode.STICKERSHOP_CLICK_ADD_FRIEND_IN_STICKER_DETAIL).put(ParamKey.STICKERSHOP_STICKER_ID,
                String.valueOf(activity.sticker.getId())).put(ParamKey.STICKERSHOP_MID, mid).send();

        ProfileDialog dialog = ProfileDialog.createForFriend(activity.context, mid);
        // The callback reaches the activity through this listener, so it is built with this
        // instance.
        dialog.setOnShowListener2(new AddFriendProfileCallback(this));
        dialog.show();
    }
}
