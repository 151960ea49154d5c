/*
 * Handles taps on a settings list. Position 0 opens SettingsBaseFragmentActivity with extra_id 8,
 * the same target as item 1 of MainMenuItemClickListener, and every other position does nothing.
 */
package jp.quatenex.line.androig.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;

final class SettingsItemClickListener
    implements AdapterView.OnItemClickListener
{
    final MainHeaderController controller;

    SettingsItemClickListener(MainHeaderController mainheadercontroller)
    {
        controller = mainheadercontroller;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        switch(i)
        {
            case 0:
                controller.context.startActivity((new Intent(controller.context, SettingsBaseFragmentActivity.class)).putExtra("extra_id", 8));
                break;
            default:
                break;
        }
    }
}
