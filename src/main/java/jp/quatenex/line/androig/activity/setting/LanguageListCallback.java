package jp.quatenex.line.androig.activity.setting;

import unnamed.LanguageList;
import unnamed.ResultCallback4;

/**
 * Receives the loaded language list and hands it to LanguageListLoadTask on the activity's
 * handler, unless the activity is finishing.
 */
final class LanguageListCallback implements ResultCallback4
{
    final SettingsAutoSuggestLanguageActivity activity;

    LanguageListCallback(SettingsAutoSuggestLanguageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Object request, Object result, Throwable error)
    {
        if(activity.isFinishing())
            return;
        activity.handler.post(new LanguageListLoadTask(this, error, result instanceof LanguageList ? (LanguageList)result : null));
    }
}
