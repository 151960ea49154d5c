/*
 * When a row in the app list is tapped, looks up that channel's stored notification setting in the
 * fragment's channels list. It then opens the detail screen with that setting, expecting a result
 * under request code 1.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;
import android.widget.AdapterView;

import java.util.Iterator;

import jp.quatenex.line.androig.activity.setting.SettingItem;

import unnamed.ChannelNotiSetting;

final class App2appItemClickListener implements AdapterView.OnItemClickListener
{
    final SettingsApp2appFragment fragment;

    App2appItemClickListener( SettingsApp2appFragment fragment )
    {
        this.fragment = fragment;
    }

    public final void onItemClick( AdapterView<?> adapterView, View view, int position, long id )
    {
        SettingItem item = this.fragment.adapter.getItem( position );
        boolean existSettingInfo = false;
        boolean messageReceivable = false;
        boolean notificationReceivable = false;
        // Rows whose item or channel is null are ignored.
        if ( ( item == null ) || ( item.getChannel() == null ) ) {
            return;
        }
        // Linear search by channel id, where the first match wins. With no match, all three values
        // stay false, so the detail screen opens with existSettingInfo false and both flags off.
        Iterator<ChannelNotiSetting> iterator = this.fragment.channels.iterator();
        while ( iterator.hasNext() ) {
            ChannelNotiSetting setting = iterator.next();
            if ( item.getChannel().getChannelId().equals( setting.channelId ) ) {
                existSettingInfo = true;
                messageReceivable = setting.messageReceivable;
                notificationReceivable = setting.notificationReceivable;
                break;
            }
        }
        this.fragment.startActivityForResult(SettingsApp2appDetailFragment.createIntent(this.fragment.context,
            item.getChannel().getChannelId(), item.getChannel(), existSettingInfo, messageReceivable,
            notificationReceivable), 1);
    }
}
