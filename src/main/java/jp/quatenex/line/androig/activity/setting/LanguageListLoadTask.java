/*
 * Applies a loaded language list to the settings activity. A non-null error only shows an error
 * dialog. Otherwise the items are split into the activity's default and suggestion lists and the
 * list is redrawn. Nothing happens when the result or its language list is null.
 */
package jp.quatenex.line.androig.activity.setting;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.LanguageItem;
import unnamed.LanguageList;

final class LanguageListLoadTask implements Runnable
{
    final LanguageListCallback activity;
    final Throwable error;
    final LanguageList result;

    LanguageListLoadTask(LanguageListCallback languagelistcallback, Throwable throwable, LanguageList languagelist)
    {
        activity = languagelistcallback;
        error = throwable;
        result = languagelist;
    }

    @Override
    public final void run()
    {
        // The error takes precedence even if a result also arrived, and the activity's lists stay
        // as they were.
        if (error != null) {
            ErrorDialogs.showError(activity.activity.context, error, null);
        } else
        if (result != null) {
            List<LanguageItem> languages = result.languages;
            if (languages != null) {
                SettingsAutoSuggestLanguageActivity settingsautosuggestlanguageactivity = activity.activity;
                // Both lists are replaced rather than appended to, so a second load does not
                // duplicate entries.
                settingsautosuggestlanguageactivity.suggestions = new ArrayList<>();
                settingsautosuggestlanguageactivity.defaults = new ArrayList<>();
                // Items without a rank are default languages, the rest are suggestions.
                for (LanguageItem languageitem : languages) {
                    if (languageitem.rank == -1L) {
                        settingsautosuggestlanguageactivity.defaults.add(languageitem);
                        continue;
                    }
                    settingsautosuggestlanguageactivity.suggestions.add(languageitem);
                }

                // Clears showSuggestions when no item had a rank, so refreshList sees the flag
                // off; for example, three items all ranked -1 give three defaults and zero
                // suggestions.
                if (settingsautosuggestlanguageactivity.showSuggestions && settingsautosuggestlanguageactivity.suggestions.size() == 0) {
                    settingsautosuggestlanguageactivity.showSuggestions = false;
                }
                settingsautosuggestlanguageactivity.refreshList();
            }
        }
    }
}
