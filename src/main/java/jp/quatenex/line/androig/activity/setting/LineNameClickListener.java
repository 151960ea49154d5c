package jp.quatenex.line.androig.activity.setting;

import android.view.View;

import jp.quatenex.line.androig.activity.setting.fragment.SettingsProfileFieldFragment;

import unnamed.ProfileFieldKind;

/**
 * The button offering the account's own name opens the name editor, where the user confirms or
 * changes it.
 */
final class LineNameClickListener implements View.OnClickListener
{
    final SettingsProfileActivity activity;

    LineNameClickListener(SettingsProfileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.startActivity(SettingsProfileFieldFragment.createIntent(activity, ProfileFieldKind.NAME));
    }
}
