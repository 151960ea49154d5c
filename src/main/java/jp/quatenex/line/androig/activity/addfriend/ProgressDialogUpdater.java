/*
 * Runnable that SnsRequestCallback posts to its Handler to apply one change to the login progress
 * dialog: action 1 sets the progress and action 2 dismisses. The private constructor leaves
 * forProgress and forDismiss as the only ways to build one.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.app.ProgressDialog;

final class ProgressDialogUpdater
    implements Runnable
{
    private final int action;
    private final ProgressDialog dialog;
    /**
     * Read only by action 1.
     */
    private float progress;

    private ProgressDialogUpdater(int paramInt, ProgressDialog paramProgressDialog)
    {
        this.action = paramInt;
        this.dialog = paramProgressDialog;
    }

    public static final ProgressDialogUpdater forDismiss(ProgressDialog paramProgressDialog)
    {
        return new ProgressDialogUpdater(2, paramProgressDialog);
    }

    public static final ProgressDialogUpdater forProgress(float paramFloat, ProgressDialog paramProgressDialog)
    {
        ProgressDialogUpdater localProgressDialogUpdater = new ProgressDialogUpdater(1, paramProgressDialog);
        localProgressDialogUpdater.progress = paramFloat;
        return localProgressDialogUpdater;
    }

    @Override
    public final void run()
    {
        // no dialog when the activity was already gone at login start
        if (this.dialog == null)
            return;
        switch (this.action)
        {
        default:
            return;
        case 1:
            // Scaled by 100 to match setMax(100) in SnsLoginProgressDialog, and truncated by the
            // cast; for example, 0.429 shows 42.
            this.dialog.setProgress((int)(this.progress * 100));
            return;
        // This case is empty and leaves the switch to reach dismiss below; any other action has
        // already returned through default.
        case 2:
        }
        this.dialog.dismiss();
    }
}
