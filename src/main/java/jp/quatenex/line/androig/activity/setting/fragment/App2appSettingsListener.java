/*
 * Implements SettingsListener without adding methods. It only holds the app list fragment it was
 * created for.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import jp.quatenex.line.androig.activity.setting.SettingsListener;

final class App2appSettingsListener implements SettingsListener
{
    final SettingsApp2appFragment fragment;

    App2appSettingsListener( SettingsApp2appFragment fragment )
    {
        this.fragment = fragment;
    }
}
