package jp.quatenex.line.androig.activity.setting;

import android.view.View;

import jp.quatenex.line.androig.activity.setting.fragment.SettingsProfileFieldFragment;

import unnamed.ProfileFieldKind;

/**
 * The button offering the name from the Facebook profile opens the name editor, where the
 * user confirms or changes it.
 */
final class FacebookNameClickListener implements View.OnClickListener
{
    final SettingsProfileActivity activity;

    FacebookNameClickListener(SettingsProfileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.startActivity(SettingsProfileFieldFragment.createIntent(activity, ProfileFieldKind.NAME));
    }
}
