/*
 * Builds, once per instance, the searchable list of menu and settings actions that MenuSearch
 * matches against. Each entry pairs a localized title, an icon, the Intent that opens its screen
 * and a string key with a keyword list. Keywords come from string resources in the current locale,
 * and for a non-English locale from English resources as well, so either language finds the entry.
 * Entries under the settings label get a prefixed title and extra combined keywords. The list is
 * sorted through TitleComparator and returned by getItems.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.addfriend.AddFriendByUserIdActivity;
import jp.quatenex.line.androig.activity.addfriend.AddfriendActivity;
import jp.quatenex.line.androig.activity.coin.CoinHistoryActivity;
import jp.quatenex.line.androig.activity.group.GroupFormActivity;
import jp.quatenex.line.androig.activity.localcontactlist.LocalContactInviteActivity;
import jp.quatenex.line.androig.activity.qrcode.QRCodeCaptureActivity2;
import jp.quatenex.line.androig.activity.setting.SettingsAccountActivity;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.activity.setting.SettingsGroupHomeListActivity;
import jp.quatenex.line.androig.activity.setting.SettingsProfileActivity;
import jp.quatenex.line.androig.activity.setting.fragment.SettingsFragment;
import jp.quatenex.line.androig.activity.setting.fragment.SettingsShopFragment;
import jp.quatenex.line.androig.activity.setting.fragment.SettingsWebViewFragment;
import jp.quatenex.line.androig.activity.shake.ShakeActivity;
import jp.quatenex.line.androig.activity.timeline.TimeLinePrivacyActivity;
import jp.quatenex.line.androig.common.access.keep.KeepShareManager;

public final class SearchFilter2
{
    /**
     * Null until loadItems runs; after that it is reused, and rebuilt only if it is found null or
     * empty.
     */
    private ArrayList<ActionItem> items;

    public final void loadItems(Context context)
    {
        // A later call on a filled instance does nothing, so a locale change after the first load
        // keeps the old titles and keywords.
        if ((this.items == null) || (this.items.isEmpty()))
        {
            this.items = new ArrayList<>();
            Locale locale = context.getResources().getConfiguration().locale;
            // Both names are rendered in the default locale, so any English variant such as en_GB
            // also counts as English.
            boolean isEnglish = Locale.ENGLISH.getDisplayLanguage().equals(locale.getDisplayLanguage());
            // Top-level entries pass 0 as the parent title, which makes buildTitle add no parent.
            addItem(context, R.string.menu_add_friends, 0, isEnglish, R.drawable.menu_icon_addfriend, new Intent(context, AddfriendActivity.class), "sf_add_friend");
            addItem(context, R.string.main_scan_qrcode, 0, isEnglish, R.drawable.menu_icon_scanqrcode, new Intent(context, QRCodeCaptureActivity2.class), "sf_add_friend_qrcode");
            addItem(context, R.string.search_userid, 0, isEnglish, R.drawable.menu_icon_search, new Intent(context, AddFriendByUserIdActivity.class), "sf_add_friend_search");
            addItem(context, R.string.invite_friends, 0, isEnglish, R.drawable.menu_icon_invite, LocalContactInviteActivity.createSmsInviteIntent(), "sf_add_friend_invite_sms");
            addItem(context, R.string.invite_friends_by_email, 0, isEnglish, R.drawable.menu_icon_invite_email, LocalContactInviteActivity.createEmailInviteIntent(), "sf_add_friend_invite_email");
            addItem(context, R.string.menu_shake_it, 0, isEnglish, R.drawable.menu_icon_shakeit, new Intent(context, ShakeActivity.class), "sf_add_friend_shake_it");
            addItem(context, R.string.menu_create_group, 0, isEnglish, R.drawable.menu_icon_addgroup, GroupFormActivity.createIntent(context, true), "sf_add_group");
            // The int becomes the "extra_id" extra, and SettingsBaseFragmentActivity decides which
            // settings screen each value opens.
            addItem(context, R.string.menu_setting, 0, isEnglish, R.drawable.menu_icon_setting, createSettingsIntent(context, 3), "sf_settings");
            // Passing R.string.menu_setting as the parent makes buildTitle prefix the title with
            // the settings label and add combined keywords.
            addItem(context, R.string.menu_profile, R.string.menu_setting, isEnglish, R.drawable.menu_icon_profile, new Intent(context, SettingsProfileActivity.class), "sf_settings_profile");
            addItem(context, R.string.setting_account_setting, R.string.menu_setting, isEnglish, R.drawable.menu_icon_account, new Intent(context, SettingsAccountActivity.class), "sf_settings_account");
            addItem(context, R.string.privacy, R.string.menu_setting, isEnglish, R.drawable.menu_icon_privacy, createSettingsIntent(context, 16), "sf_settings_privacy");
            addItem(context, R.string.quick_menu_editor_overflow_label_keep, R.string.menu_setting, isEnglish, R.drawable.menu_icon_keep, KeepShareManager.getHandler().createSettingsIntent(context), "sf_settings_keep");
            addItem(context, R.string.sticonshop, R.string.menu_setting, isEnglish, R.drawable.menu_icon_sticker, SettingsShopFragment.createStickerIntent(context, false), "sf_settings_sticker");
            addItem(context, R.string.theme_theme, R.string.menu_setting, isEnglish, R.drawable.menu_icon_theme, SettingsShopFragment.createThemeIntent(context, false), "sf_settings_theme");
            addItem(context, R.string.coin_list_label, R.string.menu_setting, isEnglish, R.drawable.menu_icon_coin, new Intent(context, CoinHistoryActivity.class), "sf_settings_coin");
            addItem(context, R.string.notification_pagetitle1, R.string.menu_setting, isEnglish, R.drawable.menu_icon_notification, createSettingsIntent(context, 15), "sf_settings_notification");
            addItem(context, R.string.imagevideo, R.string.menu_setting, isEnglish, R.drawable.menu_icon_imagevideo, createSettingsIntent(context, 21), "sf_settings_image_video");
            addItem(context, R.string.chat, R.string.menu_setting, isEnglish, R.drawable.menu_icon_chatroom, createSettingsIntent(context, 10), "sf_settings_chatroom");
            addItem(context, R.string.friend, R.string.menu_setting, isEnglish, R.drawable.menu_icon_friend, createSettingsIntent(context, 8), "sf_settings_friend");
            addItem(context, R.string.home, R.string.menu_setting, isEnglish, R.drawable.menu_icon_group, new Intent(context, SettingsGroupHomeListActivity.class), "sf_settings_group");
            addItem(context, R.string.line_at, R.string.menu_setting, isEnglish, R.drawable.menu_icon_timeline, new Intent(context, TimeLinePrivacyActivity.class), "sf_settings_timeline");
            addItem(context, R.string.menu_notice, 0, isEnglish, R.drawable.menu_icon_notice, SettingsFragment.createNotificationIntent(context), "sf_notices");
            addItem(context, R.string.menu_about, 0, isEnglish, R.drawable.menu_icon_about, createSettingsIntent(context, 2), "sf_about");
            addItem(context, R.string.menu_help, 0, isEnglish, R.drawable.menu_icon_help,
                    SettingsWebViewFragment.createIntent(context, Uri.parse("https://help.example/app/android/sp"), R.string.menu_help), "sf_help");
            // Uses the same label as the Keep entry under settings, but with no parent, so the two
            // entries get different titles and keys.
            addItem(context, R.string.quick_menu_editor_overflow_label_keep, 0, isEnglish, R.drawable.menu_icon_keep, KeepShareManager.getHandler().createChatIntent(context), "sf_keep");
            // String.compareTo orders by UTF-16 code units, so uppercase titles sort before
            // lowercase and accented letters sort after plain ones.
            Collections.sort(this.items, new TitleComparator(this));
        }
    }

    private static Intent createSettingsIntent(Context context, int extraId)
    {
        return new Intent(context, SettingsBaseFragmentActivity.class).putExtra("extra_id", extraId);
    }

    /**
     * Builds the displayed title and keyword list for one entry in the current locale. For a
     * non-English locale it then appends the English keywords to the same list through a temporary
     * English Resources instance. Only the first, localized title is shown.
     */
    private void addItem(Context context, int titleRes, int parentTitleRes, boolean isEnglish, int iconRes, Intent intent, String key)
    {
        ArrayList<String> keywords = new ArrayList<>();
        String title = buildTitle(context.getResources(), titleRes, parentTitleRes, keywords);
        if (!isEnglish)
        {
            // also index the English titles so they can be searched
            Configuration configuration = context.getResources().getConfiguration();
            // The locale is switched to English only long enough to build the Resources used for
            // the English keywords.
            configuration.locale = Locale.ENGLISH;
            buildTitle(new Resources(context.getAssets(), null, configuration), titleRes, parentTitleRes, keywords);
            // Locale.getDefault() is the process default locale, which is not necessarily the
            // locale read at the start of loadItems.
            configuration.locale = Locale.getDefault();
            // creating Resources again with the default locale restores the asset manager's configuration
            new Resources(context.getAssets(), null, configuration);
        }
        this.items.add(new ActionItem(title, keywords, iconRes, intent, key));
    }

    /**
     * Adds keywords and returns the display title. For example title "Profile" with the settings
     * parent "Settings" adds "Profile", "Profile Settings", "Settings" and "Settings > Profile",
     * and returns "Settings > Profile". Any other parent yields the title "Profile Parent" without
     * the arrow form.
     */
    private static String buildTitle(Resources resources, int titleRes, int parentTitleRes, ArrayList<String> keywords)
    {
        String title = resources.getString(titleRes);
        keywords.add(title);
        // Zero means no parent; app resource ids are positive, so any real id passes this check.
        if (parentTitleRes > 0)
        {
            String parentTitle = resources.getString(parentTitleRes);
            String combined = title + " " + parentTitle;
            if (parentTitleRes == R.string.menu_setting)
            {
                // settings entries are titled "Settings > Item"
                title = parentTitle + " > " + title;
                keywords.add(combined);
            }
            else
            {
                title = combined;
            }
            keywords.add(parentTitle);
            keywords.add(title);
        }
        return title;
    }

    /**
     * Returns the internal list itself, so changes made by a caller affect this instance; it is
     * null before loadItems.
     */
    public final ArrayList<ActionItem> getItems()
    {
        return this.items;
    }
}
