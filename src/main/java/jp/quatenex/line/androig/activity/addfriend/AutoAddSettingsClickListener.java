/*
 * Opens SettingsBaseFragmentActivity with extra_id 8, then records the auto-add settings analytics
 * event.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;

/**
 * オートアド設定画面へのショートカット用クリックリスナ
 */
final class AutoAddSettingsClickListener implements View.OnClickListener
{
    final AddfriendActivity activity;

    AutoAddSettingsClickListener(final AddfriendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v)
    {
        // SettingsShortcutClickListener builds the same Intent with the same extra_id value but
        // logs no event; keep both in step if the value changes.
        activity.startActivity(new Intent(activity, SettingsBaseFragmentActivity.class)
                .putExtra(
                        "extra_id",
                        8));
        AnalyticsTracker.getInstance().track(GaEvent.FRIENDS_AUTOADD_SETTINGS);
    }
}
