/*
 * Passes each change of the post-music toggle to MusicPostHelper, which keeps the value; the
 * listener holds no state beyond the references it was built with.
 */
package jp.quatenex.line.androig.activity.setting;

import android.os.Handler;
import android.widget.CompoundButton;

import jp.quatenex.line.androig.customview.settings.SettingButton;

/**
 * Stores the "post music to my home" toggle whenever the user flips it.
 */
final class PostMusicCheckListener implements CompoundButton.OnCheckedChangeListener
{
    final MusicPostHelper helper;
    final SettingsProfileActivity activity;
    final SettingButton toggle;
    final Handler handler;

    PostMusicCheckListener(MusicPostHelper helper, SettingsProfileActivity activity, SettingButton toggle, Handler handler)
    {
        this.helper = helper;
        this.activity = activity;
        this.toggle = toggle;
        this.handler = handler;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked)
    {
        // Only the new checked state is passed on; the button argument and the stored activity,
        // toggle and handler are not read here.
        helper.setEnabled(checked);
    }
}
