/*
 * Receives the completion of a language request. It acts only when the activity is not finishing
 * and the response has code 3 and a key equal to this language's id. In that case it posts a
 * LanguageErrorTask carrying the throwable to the activity's handler; every other response is
 * ignored.
 */
package jp.quatenex.line.androig.activity.setting;

import unnamed.LanguageItem;
import unnamed.ResponseData;
import unnamed.ResultCallback4;

final class LanguageRequestCallback
    implements ResultCallback4
{

    final SettingsAutoSuggestLanguageActivity activity;
    final LanguageItem language;

    LanguageRequestCallback(SettingsAutoSuggestLanguageActivity settingsautosuggestlanguageactivity, LanguageItem languageitem)
    {
        activity = settingsautosuggestlanguageactivity;
        language = languageitem;
    }

    @Override
    public final void onComplete(Object obj, Object obj1, Throwable throwable)
    {
        obj = (ResponseData)obj;
        if (activity != null && !activity.isFinishing() && obj != null && ((ResponseData) (obj)).code == 3 && ((ResponseData) (obj)).key != null && ((ResponseData) (obj)).key.equals(language.id))
        {
            activity.handler.post(new LanguageErrorTask(this, throwable));
        }
    }
}
