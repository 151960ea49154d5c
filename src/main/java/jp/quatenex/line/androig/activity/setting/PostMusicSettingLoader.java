package jp.quatenex.line.androig.activity.setting;

import jp.quatenex.line.androig.customview.settings.SettingButton;

/**
 * Loads the "post music to my home" choice from the server on a worker thread and shows it on the
 * toggle. A failure leaves the toggle as it is and the value unloaded, so the next visit retries.
 */
final class PostMusicSettingLoader implements Runnable
{
    final MusicPostHelper helper;
    final SettingsProfileActivity activity;
    final SettingButton toggle;

    PostMusicSettingLoader(MusicPostHelper helper, SettingsProfileActivity activity, SettingButton toggle)
    {
        this.helper = helper;
        this.activity = activity;
        this.toggle = toggle;
    }

    @Override
    public final void run()
    {
        final boolean enabled;
        try
        {
            enabled = helper.loadFromServer();
        }
        catch (Exception e)
        {
            return;
        }
        toggle.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (!activity.isFinishing())
                {
                    toggle.setChecked(enabled);
                }
            }
        });
    }
}
