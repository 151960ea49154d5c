/*
 * Button handler for message 5, shown after an invalid theme was refreshed. It applies the same
 * fixed theme id as ThemeApplyDialogListener, not the theme named in the dialog.
 */
package jp.quatenex.line.androig.activity.main;

import android.app.Activity;
import android.content.DialogInterface;

import unnamed.ThemeLauncher;

final class ThemeRetryDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final MainActivityHandler handler;
    final Activity activity;

    ThemeRetryDialogListener(MainActivityHandler mainactivityhandler, Activity activity)
    {
        handler = mainactivityhandler;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        ThemeLauncher.getInstance();
        ThemeLauncher.applyTheme(activity, "3e261192-3a69-4849-b35d-35aeddd5a368");
    }
}
