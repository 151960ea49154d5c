/*
 * Handles a tap on a settings row that opens a fixed activity. On each click it first sends a
 * tracking event chosen by the row's item id, then starts activityClass through the stored
 * context. One item id also needs storage read permission, and without it the click ends before
 * anything is sent or started. SettingButton builds one of these from the resource id it is given,
 * so that same id selects the event.
 */
package jp.quatenex.line.androig.customview.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.util.PermissionUtils;

import unnamed.EventTracker;
import unnamed.EventCode;

final class ActivityClickListener
    implements View.OnClickListener
{
    /**
     * All four fields are set once in the constructor, so every click uses the same context,
     * target and extra value.
     */
    final Class activityClass;
    final Context context;
    final int itemId;
    final int requestCode;

    ActivityClickListener(int itemId1, Context context1, Class activityClass1, int requestCode1)
    {
        itemId = itemId1;
        context = context1;
        activityClass = activityClass1;
        requestCode = requestCode1;
    }

    @Override
    public final void onClick(View view)
    {
        // Ids without a case fall to default, which sends no event but still starts the activity
        // below.
        switch (itemId)
        {
        case 2131168776:
            EventTracker.create(EventCode.SETTINGS_CLICK_BLOCKED_USERS_IN_FRIEND_SETTINGS).send();
            break;
        case 2131168750:
            EventTracker.create(EventCode.SETTINGS_CLICK_AUTHORIZED_APPS_IN_ACCOUNT_SETTINGS).send();
            break;
        case 2131168834:
            EventTracker.create(EventCode.SETTINGS_CLICK_DEVICES_IN_ACCOUNT_SETTINGS).send();
            break;
        case 2131168980:
            // The wallpaper screen needs storage access; stay here without it
            if (PermissionUtils.checkPermission(context, "android.permission.READ_EXTERNAL_STORAGE"))
            {
                EventTracker.create(EventCode.SETTINGS_CLICK_WALLPAPER_IN_CHAT_ROOM_SETTINGS).send();
            } else
            {
                // Returning here also skips the startActivity at the end, and nothing here asks
                // for the permission, so the tap has no visible effect.
                return;
            }
            break;
        case 2131168861:
            EventTracker.create(EventCode.SETTINGS_CALL_SETTING_CLICK).send();
            break;
        case 2131169008:
            EventTracker.create(EventCode.SETTINGS_CLICK_PURCHASE_HISTORY_IN_STICKER_SETTINGS).send();
            break;
        case 2131169007:
            EventTracker.create(EventCode.SETTINGS_CLICK_GIFT_BOX_IN_STICKER_SETTINGS).send();
            break;
        default:
            break;
        }
        // requestCode travels as an ordinary extra under "extra_id"; SettingButton passes -1 when
        // its caller gave no setting id.
        context.startActivity((new Intent(context, activityClass)).putExtra("extra_id", requestCode));
    }
}
