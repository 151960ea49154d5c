package jp.quatenex.line.androig.activity.setting.fragment;

import unnamed.Callback2;
import unnamed.ChannelSettings;

/**
 * Hands the apps' notification settings to the fragment on its thread; null when the read
 * failed. retry tells a read the user asked for.
 */
final class ChannelSettingsLoadCallback implements Callback2<ChannelSettings>
{
    final SettingsNotificationsFragment fragment;
    final boolean retry;

    ChannelSettingsLoadCallback(SettingsNotificationsFragment fragment, boolean retry)
    {
        this.fragment = fragment;
        this.retry = retry;
    }

    @Override
    public final void onSuccess(final ChannelSettings result)
    {
        deliver(result);
    }

    @Override
    public final void onError(Throwable t)
    {
        deliver(null);
    }

    private void deliver(final ChannelSettings settings)
    {
        fragment.handler.post(new Runnable() {
            @Override
            public void run()
            {
                if (fragment.isAdded()) {
                    fragment.onChannelSettingsLoaded(settings);
                }
            }
        });
    }
}
