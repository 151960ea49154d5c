/*
 * Retries loading the channel notification settings when the error view is tapped, and swaps the
 * error view for the activity's progress indicator first.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

import unnamed.ChannelAccessService;

/**
 * The error view of the notification list: reads the settings again.
 */
final class RetryClickListener implements View.OnClickListener
{
    final SettingsNotiCenterFragment fragment;

    RetryClickListener(SettingsNotiCenterFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        view.setVisibility(View.GONE);
        fragment.activity.progressView.showProgress();
        // The reply is delivered to the fragment's settingsListener, not to this class.
        ChannelAccessService.getInstance().getChannelNotiSettings(fragment.settingsListener);
    }
}
