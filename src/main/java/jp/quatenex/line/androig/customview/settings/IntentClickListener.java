/*
 * Handles a tap on a settings row by starting a prepared Intent through the stored context, after
 * sending a tracking event for the two item ids it recognises.
 */
package jp.quatenex.line.androig.customview.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import unnamed.EventTracker;
import unnamed.EventCode;

final class IntentClickListener
    implements View.OnClickListener
{
    final Context context;
    final Intent intent;
    final int itemId;

    IntentClickListener(int itemId1, Context context1, Intent intent1)
    {
        itemId = itemId1;
        context = context1;
        intent = intent1;
    }

    @Override
    public final void onClick(View view)
    {
        // The switch has no default case, so any other id skips tracking and goes straight to the
        // launch.
        switch (itemId)
        {
        case 2131169003:
            EventTracker.create(EventCode.SETTINGS_CLICK_STICKER_OPTIONS_IN_STICKER_SETTINGS).send();
            break;
        case 2131169006:
            EventTracker.create(EventCode.SETTINGS_CLICK_MY_STICKERS_IN_STICKER_SETTINGS).send();
            break;
        }
        // The same Intent object is started on every click, so changes made to it after
        // construction affect later launches.
        context.startActivity(intent);
    }
}
