/*
 * Finishes a language request on the activity's handler after LanguageRequestCallback posts it: an
 * error hides the progress indicator and shows an error dialog, while a null error reports the
 * save as done through onLanguageSaved(true).
 */
package jp.quatenex.line.androig.activity.setting;

import jp.quatenex.line.androig.util.ErrorDialogs;

final class LanguageErrorTask
    implements Runnable
{

    final LanguageRequestCallback owner;
    final Throwable error;

    LanguageErrorTask(LanguageRequestCallback languagerequestcallback, Throwable throwable)
    {
        owner = languagerequestcallback;
        error = throwable;
    }

    @Override
    public final void run()
    {
        if (error != null)
        {
            owner.activity.hideProgress();
            ErrorDialogs.showError(owner.activity.context, error, null);
            return;
        } else
        {
            owner.activity.onLanguageSaved(true);
            return;
        }
    }
}
