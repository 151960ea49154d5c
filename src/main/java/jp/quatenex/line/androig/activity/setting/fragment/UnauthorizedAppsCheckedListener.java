/*
 * Sends a new ChannelSettings with the changed notification flag through
 * ServiceLocator.getChannel() and puts the row in a loading state. Either answer is posted to the
 * fragment's handler, which writes the final value into the shared settings object and reloads the
 * row from it.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import jp.quatenex.line.androig.customview.settings.LoadState;

import unnamed.Callback2;
import unnamed.ChannelSettings;
import unnamed.ServiceLocator;

/**
 * Turns the notifications of apps on or off on the server; the row goes back to the previous
 * value when that fails.
 */
final class UnauthorizedAppsCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final SettingsNotificationsFragment fragment;
    final ChannelSettings channelSettings;

    UnauthorizedAppsCheckedListener(SettingsNotificationsFragment fragment, ChannelSettings channelSettings)
    {
        this.fragment = fragment;
        this.channelSettings = channelSettings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked)
    {
        // If the checked state already equals the stored flag, nothing is sent and the row is not
        // put into loading.
        final boolean previous = channelSettings.notificationEnabled;
        if (previous == checked) {
            return;
        }
        // The change goes on a new ChannelSettings built from the shared one; the shared object's
        // flag is set only in done, after the server answers.
        ChannelSettings changed = new ChannelSettings(channelSettings);
        changed.notificationEnabled = checked;
        fragment.unauthorizedAppsButton.setLoadingStatus(LoadState.LOADING, false);
        final boolean wanted = checked;
        ServiceLocator.getChannel().sendChannelData(changed, new Callback2<Void>() {
            @Override
            public void onSuccess(Void result)
            {
                done(wanted);
            }

            @Override
            public void onError(Throwable t)
            {
                done(previous);
            }
        });
    }

    /**
     * Posting to the handler moves the write and the redraw onto that handler's thread. On
     * failure, enabled is the previous value, so the row shows the old state again.
     */
    private void done(final boolean enabled)
    {
        fragment.handler.post(new Runnable() {
            @Override
            public void run()
            {
                channelSettings.notificationEnabled = enabled;
                fragment.onChannelSettingsLoaded(channelSettings);
            }
        });
    }
}
