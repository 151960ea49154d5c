/*
 * Dispatches taps on the main menu list by position. Item 0 opens EditMemberActivity and logs an
 * analytics event, item 1 opens SettingsBaseFragmentActivity with extra_id 8, and any other
 * position is ignored. The positions are fixed, so reordering the menu means changing these cases
 * too.
 */
package jp.quatenex.line.androig.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import jp.quatenex.line.androig.activity.choosemember.EditMemberActivity;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;

import unnamed.EventCode;
import unnamed.EventTracker;

final class MainMenuItemClickListener
    implements AdapterView.OnItemClickListener
{
    final MainHeaderController controller;

    MainMenuItemClickListener(MainHeaderController mainheadercontroller)
    {
        controller = mainheadercontroller;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        switch(i)
        {
            case 0:
                controller.context.startActivity(new Intent(controller.context, EditMemberActivity.class));
                // Only the edit entry is tracked, and the event is sent after the activity start
                // is requested.
                EventTracker.create(EventCode.FRIENDS_CLICK_LEFT_TOP_EDIT_IN_FRIENDS).send();
                break;
            case 1:
                controller.context.startActivity((new Intent(controller.context, SettingsBaseFragmentActivity.class)).putExtra("extra_id", 8));
                break;
            default:
                break;
        }
    }
}
