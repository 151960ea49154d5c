package jp.quatenex.line.androig.activity.setting;

import android.content.Intent;
import android.view.View;

/**
 * The music row opens the music picker; the chosen track comes back to onActivityResult with
 * request code 2.
 */
final class MusicButtonClickListener implements View.OnClickListener
{
    final SettingsProfileActivity activity;

    MusicButtonClickListener(SettingsProfileActivity activity)
    {
        this.activity = activity;
    }

    /** Lets the user pick an audio file. */
    static Intent createPickIntent()
    {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*");
    }

    @Override
    public final void onClick(View view)
    {
        activity.startActivityForResult(createPickIntent(), 2);
    }
}
