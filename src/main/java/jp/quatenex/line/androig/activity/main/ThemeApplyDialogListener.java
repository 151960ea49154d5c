/*
 * Button handler for message 2 that applies a fixed theme id through ThemeLauncher. The same id
 * literal appears in ThemeRetryDialogListener and ThemeDontAskListener, so changing it means
 * changing all three.
 */
package jp.quatenex.line.androig.activity.main;

import android.app.Activity;
import android.content.DialogInterface;

import unnamed.ThemeLauncher;

final class ThemeApplyDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final MainActivityHandler handler;
    final Activity activity;

    ThemeApplyDialogListener(MainActivityHandler mainactivityhandler, Activity activity)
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
