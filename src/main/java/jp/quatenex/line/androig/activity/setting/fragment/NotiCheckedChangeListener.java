/*
 * Maps a toggled row back to its ChannelNotiSetting through the row's Integer tag and sets
 * showMessage right away. It then sends just that one setting to ChannelAccessService, and the
 * callback undoes the local change when the answer is false or null.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import java.util.Collections;

import unnamed.BooleanCallback;
import unnamed.ChannelAccessService;
import unnamed.ChannelNotiSetting;

/**
 * A toggle row: whether the account's or app's notifications show. The tag is the index among
 * friends, or 10000 plus the index among apps. A failed update puts the row back.
 */
final class NotiCheckedChangeListener implements CompoundButton.OnCheckedChangeListener
{
    static final int CHANNEL_TAG_BASE = 10000;

    final SettingsNotiCenterFragment fragment;

    NotiCheckedChangeListener(SettingsNotiCenterFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, final boolean checked)
    {
        // Rows without an Integer tag are ignored.
        if (!(button.getTag() instanceof Integer)) {
            return;
        }
        int tag = ((Integer) button.getTag()).intValue();
        final ChannelNotiSetting setting;
        // Example: tag 10002 selects channelItems.get(2), while tag 2 selects friendItems.get(2).
        if (tag >= CHANNEL_TAG_BASE) {
            int index = tag - CHANNEL_TAG_BASE;
            // An out-of-range index drops the change before any state is touched or any server
            // call is made.
            if (index >= fragment.channelItems.size()) {
                return;
            }
            setting = fragment.channelItems.get(index);
        } else {
            if (tag >= fragment.friendItems.size()) {
                return;
            }
            setting = fragment.friendItems.get(tag);
        }
        // The old value is kept so the callback can restore it, since the row is updated before
        // the server answers.
        final boolean previous = setting.showMessage;
        setting.showMessage = checked;
        ChannelAccessService.getInstance().updateChannelNotiSettings(Collections.singletonList(setting), new BooleanCallback() {
            @Override
            public void onResult(Boolean result)
            {
                if (result == null || !result.booleanValue()) {
                    setting.showMessage = previous;
                    // The restored value is written into the shared setting object either way;
                    // refreshItems runs only while the fragment still has a view.
                    if (fragment.getView() != null) {
                        fragment.refreshItems();
                    }
                }
            }
        });
    }
}
