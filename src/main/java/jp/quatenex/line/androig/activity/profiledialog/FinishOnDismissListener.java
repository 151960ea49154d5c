/*
 * Ends the hosting activity whenever its profile dialog is dismissed, first clearing the
 * activity's reference to the dialog.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.content.DialogInterface;

/**
 * 다이얼로그가 닫히는 경우, Activity를 종료시키기 위한 리스너.
 */
final class FinishOnDismissListener implements DialogInterface.OnDismissListener
{
    final ProfileDirectActivity activity;

    FinishOnDismissListener(ProfileDirectActivity profiledirectactivity)
    {
        activity = profiledirectactivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialoginterface)
    {
        activity.profileDialog = null;
        activity.finish();
    }
}
