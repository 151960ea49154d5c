package jp.quatenex.line.androig.activity.pushdialog;

import android.view.View;

final class OptionChoiceClickListener implements View.OnClickListener
{
    final PushSettingsView settings;

    OptionChoiceClickListener(final PushSettingsView caller)
    {
        this.settings = caller;
    }

    @Override
    public final void onClick(final View v)
    {
        // false opens the dialog for the option (screen-off) type.
        settings.showChoiceDialog(false);
    }
}
