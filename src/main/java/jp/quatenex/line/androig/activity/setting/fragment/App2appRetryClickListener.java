package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

/**
 * Retry shows progress and hides the error view before reloading the apps.
 */
final class App2appRetryClickListener implements View.OnClickListener
{
    final SettingsApp2appFragment fragment;

    App2appRetryClickListener( SettingsApp2appFragment fragment )
    {
        this.fragment = fragment;
    }

    public final void onClick( View v )
    {
        this.fragment.progressView.setVisibility( View.VISIBLE );
        this.fragment.retryErrorView.setVisibility( View.GONE );
        this.fragment.loadApps();
    }
}
