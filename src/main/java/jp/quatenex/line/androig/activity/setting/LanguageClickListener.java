/*
 * Routes a click on a language row to the activity's selectLanguage with the item captured at
 * construction, so each row's listener selects its own language.
 */
package jp.quatenex.line.androig.activity.setting;

import android.view.View;

import unnamed.LanguageItem;

final class LanguageClickListener
    implements android.view.View.OnClickListener
{

    final SettingsAutoSuggestLanguageActivity activity;
    final LanguageItem language;

    LanguageClickListener(SettingsAutoSuggestLanguageActivity settingsautosuggestlanguageactivity, LanguageItem languageitem)
    {
        activity = settingsautosuggestlanguageactivity;
        language = languageitem;
    }

    @Override
    public final void onClick(View view)
    {
        activity.selectLanguage(language);
    }
}
