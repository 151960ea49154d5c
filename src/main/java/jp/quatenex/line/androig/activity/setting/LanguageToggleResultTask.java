package jp.quatenex.line.androig.activity.setting;

import jp.quatenex.line.androig.util.ErrorDialogs;

/**
 * Ends a check change on the UI thread: on failure the error is shown and the rows are redrawn
 * from the stored state, which undoes the check.
 */
final class LanguageToggleResultTask implements Runnable
{
    final LanguageToggleCallback owner;
    final Throwable error;

    LanguageToggleResultTask(LanguageToggleCallback owner, Throwable error)
    {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run()
    {
        owner.activity.hideProgress();
        if(error != null)
            ErrorDialogs.showError(owner.activity.context, error, null);
        owner.activity.refreshList();
    }
}
