package jp.quatenex.line.androig.activity.shake;

/**
 * The search ended: with nobody found the not-found dialog is shown; otherwise the detector is
 * started again so the next shake searches anew.
 */
final class FinishedRunnable implements Runnable
{
    final ShakeEventListener listener;

    FinishedRunnable(ShakeEventListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void run()
    {
        ShakeActivity activity = listener.activity;
        if (activity.isFinishing())
        {
            return;
        }
        if (activity.listPanel == null || !activity.listPanel.isLoaded())
        {
            activity.resetShake();
            activity.showNotFoundDialog();
        }
        else
        {
            activity.resetShake();
        }
    }
}
