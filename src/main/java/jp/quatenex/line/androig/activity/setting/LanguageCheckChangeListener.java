/*
 * Forwards every check-box change for one language item to the settings activity, which receives
 * the item, the new checked state and a constant true.
 */
package jp.quatenex.line.androig.activity.setting;

import android.widget.CompoundButton;

import unnamed.LanguageItem;

final class LanguageCheckChangeListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    final SettingsAutoSuggestLanguageActivity activity;
    final LanguageItem language;

    LanguageCheckChangeListener(SettingsAutoSuggestLanguageActivity settingsautosuggestlanguageactivity, LanguageItem languageitem)
    {
        activity = settingsautosuggestlanguageactivity;
        language = languageitem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // Both checking and unchecking reach the activity unfiltered; only the item captured at
        // construction tells rows apart.
        activity.setLanguageChecked(language, flag, true);
    }
}
