/*
 * Filters completions of a language toggle. Only a response with code 1 and a key equal to this
 * language's id, arriving while the activity is not finishing, posts a LanguageToggleResultTask
 * with the throwable to the activity's handler.
 */
package jp.quatenex.line.androig.activity.setting;

import unnamed.LanguageItem;
import unnamed.ResponseData;
import unnamed.ResultCallback4;

final class LanguageToggleCallback
    implements ResultCallback4
{

    final SettingsAutoSuggestLanguageActivity activity;
    final boolean enabled;
    final LanguageItem language;

    LanguageToggleCallback(SettingsAutoSuggestLanguageActivity settingsautosuggestlanguageactivity, LanguageItem languageitem, boolean flag)
    {
        activity = settingsautosuggestlanguageactivity;
        language = languageitem;
        enabled = flag;
    }

    @Override
    public final void onComplete(Object obj, Object obj1, Throwable throwable)
    {
        // A response that is not a ResponseData fails this cast with a ClassCastException; null
        // passes the cast and is rejected by the check below.
        obj = (ResponseData)obj;
        if (activity != null && !activity.isFinishing() && obj != null && ((ResponseData) (obj)).code == 1 && ((ResponseData) (obj)).key != null && ((ResponseData) (obj)).key.equals(language.id))
        {
            activity.handler.post(new LanguageToggleResultTask(this, throwable));
        }
    }
}
