/*
 * Starts a language download on click, but only when READ_EXTERNAL_STORAGE is already granted;
 * before the download it sets the button's title with -1 and enables the button.
 */
package jp.quatenex.line.androig.activity.setting;

import android.view.View;

import jp.quatenex.line.androig.customview.settings.SettingButton;
import jp.quatenex.line.androig.util.PermissionUtils;

import unnamed.LanguageItem;

final class StoragePermissionClickListener
    implements android.view.View.OnClickListener
{

    final SettingsAutoSuggestLanguageActivity activity;
    final SettingButton button;
    final LanguageItem language;

    StoragePermissionClickListener(SettingsAutoSuggestLanguageActivity settingsautosuggestlanguageactivity, SettingButton settingbutton, LanguageItem languageitem)
    {
        activity = settingsautosuggestlanguageactivity;
        button = settingbutton;
        language = languageitem;
    }

    @Override
    public final void onClick(View view)
    {
        // Without the permission the click does nothing, and no permission request is made here.
        if (PermissionUtils.checkPermission(activity.context, "android.permission.READ_EXTERNAL_STORAGE"))
        {
            button.withTitle(-1);
            button.withEnabled(true);
            activity.downloadLanguage(language);
        }
    }
}
