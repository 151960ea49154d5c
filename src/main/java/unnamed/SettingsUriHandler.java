/*
 * Turns a settings path into the matching settings screen intent based on its first segment. Paths
 * of the form 'account/...' are handed to AccountScheme, and unknown pages or a disabled ringtone
 * page return null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import jp.quatenex.line.androig.activity.setting.SettingsAccountActivity;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.activity.setting.fragment.SettingsShopFragment;
import jp.quatenex.line.androig.activity.timeline.TimeLinePrivacyActivity;
import jp.quatenex.line.androig.ringtone.activity.RingtoneSettingActivity;

final class SettingsUriHandler extends IntentSchemeEntry
{
    public SettingsUriHandler(String scheme)
    {
        super(scheme);
    }

    @Override
    public final Intent buildIntent(Context context, String path)
    {
        // path must be non-null; only one leading slash is dropped.
        if (path.startsWith("/"))
        {
            path = path.substring(1);
        }

        // Limit 2 keeps the rest intact: '/account/a/b' gives page 'account' and params 'a/b'.
        String[] segments = path.split("/", 2);
        String page = segments[0];
        String params = "";
        if (segments.length > 1)
        {
            params = segments[1];
        }

        // An empty page, or one starting with 'transitionStyle', opens the settings root with
        // extra_id 3.
        if (TextUtils.isEmpty(page) || page.startsWith("transitionStyle"))
        {
            return new Intent(context, SettingsBaseFragmentActivity.class)
                    .putExtra("extra_id", 3);
        }
        else if ("account".equals(page))
        {
            if (TextUtils.isEmpty(params))
            {
                return new Intent(context, SettingsAccountActivity.class);
            }
            else
            {
                // Non-empty params are handed to a new AccountScheme, and its intent is returned
                // as is.
                AccountScheme accountScheme = new AccountScheme("account");
                return accountScheme.buildIntent(context, params);
            }
        }
        else if ("friends".equals(page) || "addressBookSync".equals(page))
        {
            // 'friends' and 'addressBookSync' share extra_id 8.
            return new Intent(context, SettingsBaseFragmentActivity.class)
                    .putExtra("extra_id", 8);
        }
        else if ("privacy".equals(page))
        {
            return new Intent(context, SettingsBaseFragmentActivity.class).putExtra("extra_id", 16);
        }
        else if ("timelineSettings".equals(page))
        {
            return new Intent(context, TimeLinePrivacyActivity.class);
        }
        else if ("sticker".equals(page))
        {
            return SettingsShopFragment.createStickerIntent(context, false);
        }
        else if ("theme".equals(page))
        {
            return SettingsShopFragment.createThemeIntent(context, false);
        }
        else if ("ringtone".equals(page) && Localization.getInstance().settings.voipRingtone)
        {
            // 'ringtone' counts only when the voipRingtone setting is on; otherwise it falls
            // through to the null result.
            return RingtoneSettingActivity.createIntent(context);
        }
        else
        {
            return null;
        }
    }
}
