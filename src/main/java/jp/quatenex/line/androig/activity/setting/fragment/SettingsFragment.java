/*
 * Builds the main settings menu as a vertical list of SettingButton rows, grouped under category
 * titles and divided by inflated divider views. Some rows appear only when carrier support, the
 * pay service feature or free calls are available. The markers on the stickers, themes and notice
 * rows, and the content of the security row, are not fixed at build time; refreshAll recomputes
 * them on every resume. A broadcast receiver for this class's own update action and a sticker
 * listener are registered while the view exists, and the event-bus method refreshes the themes
 * marker. The security row starts hidden, and refreshSecurityButton reveals it only when a cached
 * security-center type or migration PIN state is something other than not-applicable.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.coin.CoinHistoryActivity;
import jp.quatenex.line.androig.activity.schemeservice.LineSchemeServiceActivity;
import jp.quatenex.line.androig.activity.setting.SettingsAccountActivity;
import jp.quatenex.line.androig.activity.setting.SettingsCarrierActivity;
import jp.quatenex.line.androig.activity.setting.SettingsGroupHomeListActivity;
import jp.quatenex.line.androig.activity.setting.SettingsProfileActivity;
import jp.quatenex.line.androig.activity.timeline.TimeLinePrivacyActivity;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.BaseSettingCategoryTitleView;
import jp.quatenex.line.androig.customview.settings.SettingButton;
import unnamed.CarrierType;
import jp.quatenex.line.androig.paidcall.activity.PaidCallSettingActivity;

import unnamed.AppFeature;
import unnamed.AppVersionStore;
import unnamed.BadgeUpdater;
import unnamed.CallHistoryHelper;
import unnamed.StickerPackageInfo;
import unnamed.EnforcementState;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.SecurityCenterSettingsType;
import unnamed.ServerConfig;
import unnamed.SettingFlag;
import unnamed.SettingsSync;
import unnamed.StickerMessageListener;
import unnamed.StickerMessageManager;
import unnamed.StickerMode;
import unnamed.ThemeLauncher;

@GAScreenTracking(screenName="settings")
public class SettingsFragment extends SettingsBaseFragment
{
    /**
     * The action name is built from the class name, and the receiver below is registered for this
     * action alone.
     */
    private static final String UPDATE_SETTINGS_ACTION = SettingsFragment.class.getName()
            + ".INTENT_ACTION_UPDATE_SETTINGS";
    /**
     * Added to StickerMessageManager in onCreateView and removed in onDestroy, so it lives as long
     * as the fragment's view.
     */
    private final StickerMessageListener eventListener = new SettingsRefreshCallback(this);
    private BroadcastReceiver receiver = new SettingsBroadcastReceiver(this);
    private SettingButton noticeButton;
    private SettingButton notificationButton;
    SettingButton privacyButton;
    SettingButton securityButton;
    SettingButton stickersButton;
    private SettingButton themesButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        FragmentActivity activity = getActivity();
        ((Header)view.findViewById(R.id.settings_header)).setTitle(getString(R.string.more_title));
        ViewGroup contents = (ViewGroup)view.findViewById(R.id.settings_contents);
        // When the container is missing, no rows are built and the button fields stay null; the
        // null checks in refreshAll and the badge methods cover the notice, stickers and themes
        // fields.
        if (contents != null) {
            StickerPackageInfo carrierSupport = ServerConfig.getInstance().getCarrierSupport();
            contents.addView(new BaseSettingCategoryTitleView(activity, R.string.settings_category_settings));
            contents.addView(new SettingButton(activity, R.string.settings_title_profile, SettingsProfileActivity.class)
                .withTitleRes(R.drawable.settings_icon_mine).asMenuItem().withGaEvent(GaEvent.MORETAB_SETTINGS_PROFILE));
            contents.addView(new SettingButton(activity, R.string.settings_title_accounts, SettingsAccountActivity.class)
                .withTitleRes(R.drawable.settings_icon_account).asMenuItem().withGaEvent(GaEvent.MORETAB_SETTINGS_ACCOUNTS));
            privacyButton = new SettingButton(activity, R.string.settings_category_privacy, 16)
                    .withTitleRes(R.drawable.settings_icon_privacy);
            privacyButton.asMenuItem();
            privacyButton.withGaEvent(GaEvent.MORETAB_SETTINGS_PRIVACY);
            contents.addView(privacyButton);
            securityButton = new SettingButton(activity, R.string.settings_menu_account_checkup)
                    .withTitleRes(R.drawable.settings_icon_security_checkup);
            securityButton.asMenuItem();
            // The row is added hidden; refreshSecurityButton later decides whether to show it and
            // what it says.
            securityButton.setVisibility(View.GONE);
            contents.addView(securityButton);
            try {
                SettingFlag[] flags = new SettingFlag[] {
                        SettingFlag.SECURITY_CENTER_SETTINGS,
                        SettingFlag.ACCOUNT_MIGRATION_PINCODE };
                // Asks for both the security-center and migration-PIN flags to be synced, and
                // delivers the outcome to SettingsResultCallback. Any exception from starting the
                // sync is caught so that the rest of the menu still gets built.
                SettingsSync.syncTargets(flags, true, new SettingsResultCallback(this));
            }
            catch (Exception e) {
            }
            if (carrierSupport.isAvailable()) {
                // Icon choice: the AU_SMARTPASS and AU models get carrier_0, and every other
                // carrier model keeps carrier_1.
                int iconResId = R.drawable.carrier_1;
                if (carrierSupport.getModel() == CarrierType.AU_SMARTPASS
                        || carrierSupport.getModel() == CarrierType.AU) {
                    iconResId = R.drawable.carrier_0;
                }
                // The row title is taken from carrierSupport.getVersion() rather than a string
                // resource, and the row opens SettingsCarrierActivity.
                SettingButton button = new SettingButton(activity, carrierSupport.getVersion(),
                        SettingsCarrierActivity.class);
                button.withTitleRes(iconResId);
                button.asMenuItem();
                contents.addView(button);
            }
            // Unlike most rows, this one gets a click listener built with the activity instead of
            // a target activity class or intent.
            SettingButton button = new SettingButton(activity, R.string.keep_title, new StartKeepActivityClickListener(this, activity));
            button.withTitleRes(R.drawable.settings_icon_keep);
            button.withGaEvent(GaEvent.MORETAB_SETTINGS_KEEP);
            button.asMenuItem();
            contents.addView(button);
            // Dividers are inflated directly into contents, so each category block ends with a
            // divider before the next category title.
            View.inflate(activity, R.layout.item_setting_divider, contents);
            contents.addView(new BaseSettingCategoryTitleView(activity, R.string.settings_category_apps));
            stickersButton = new SettingButton(activity, R.string.stickers_title,
                    SettingsShopFragment.createStickerIntent(activity, true))
                    .withTitleRes(R.drawable.settings_icon_stickers);
            stickersButton.asMenuItem();
            stickersButton.withGaEvent(GaEvent.MORETAB_SETTINGS_STICKERS);
            contents.addView(stickersButton);
            themesButton = new SettingButton(activity, R.string.setting_themes_cell,
                    SettingsShopFragment.createThemeIntent(activity, true))
                    .withTitleRes(R.drawable.settings_icon_theme);
            themesButton.asMenuItem();
            themesButton.withGaEvent(GaEvent.MORETAB_SETTINGS_THEMES);
            contents.addView(themesButton);
            // The coin history row appears only when the carrier supports the pay service, the
            // same feature the account-deletion screen checks.
            if (carrierSupport.hasFeature(AppFeature.PAY_SERVICE)) {
                SettingButton button2 = new SettingButton(activity, R.string.setting_coin_history,
                        CoinHistoryActivity.class).withTitleRes(R.drawable.settings_icon_coin);
                button2.asMenuItem();
                button2.withGaEvent(GaEvent.MORETAB_SETTINGS_COINS);
                contents.addView(button2);
            }
            View.inflate(activity, R.layout.item_setting_divider, contents);
            contents.addView(new BaseSettingCategoryTitleView(activity, R.string.setting_category_general));
            notificationButton = new SettingButton(activity, R.string.setting_subcategory_notification, 15)
                    .withTitleRes(R.drawable.settings_icon_notification);
            notificationButton.asMenuItem();
            notificationButton.withGaEvent(GaEvent.MORETAB_SETTINGS_NOTIFICATION);
            contents.addView(notificationButton);
            contents.addView(new SettingButton(activity, R.string.setting_subcategory_permissions, 21)
                .withTitleRes(R.drawable.settings_icon_appperm).asMenuItem());
            contents.addView(new SettingButton(activity, R.string.setting_subcategory_chats, 10)
                .withTitleRes(R.drawable.settings_icon_chats).asMenuItem().withGaEvent(GaEvent.MORETAB_SETTINGS_CHATSVOICECALLS));
            // The paid-call settings row is added only when CallHistoryHelper reports free calls
            // as available.
            if (CallHistoryHelper.isFreeCallAvailable()) {
                contents.addView(new SettingButton(activity, R.string.setting_subcategory_chats_paidcall,
                        PaidCallSettingActivity.class).withTitleRes(R.drawable.settings_icon_freecall).asMenuItem());
            }
            contents.addView(new SettingButton(activity, R.string.setting_subcategory_friends, 8)
                .withTitleRes(R.drawable.settings_icon_contacts).asMenuItem().withGaEvent(GaEvent.MORETAB_SETTINGS_FRIENDS));
            contents.addView(new SettingButton(activity, R.string.home_menu_groups, SettingsGroupHomeListActivity.class)
                .withTitleRes(R.drawable.settings_icon_group).asMenuItem().withGaEvent(GaEvent.MORETAB_SETTINGS_GROUPS));
            contents.addView(new SettingButton(activity, R.string.setting_subcategory_timeline,
                    TimeLinePrivacyActivity.class).withTitleRes(R.drawable.settings_icon_timeline)
                    .asMenuItem().withGaEvent(GaEvent.MORETAB_SETTINGS_TIMELINE));
            View.inflate(activity, R.layout.item_setting_divider, contents);
            contents.addView(new BaseSettingCategoryTitleView(activity, R.string.setting_category_help));
            // Opens the same notifications intent that createNotificationIntent builds.
            noticeButton = new SettingButton(activity, R.string.setting_subcategory_info,
                    LineSchemeServiceActivity.createIntent(activity, "line://nv/notifications")).withTitleRes(
                    R.drawable.settings_icon_info);
            noticeButton.asMenuItem();
            noticeButton.withGaEvent(GaEvent.MORETAB_SETTINGS_NOTICE);
            contents.addView(noticeButton);
            Intent intent = SettingsWebViewFragment.createIntent(activity,
                    Uri.parse("https://help.example/app/android/sp"), R.string.setting_subcategory_help);
            contents
                    .addView(new SettingButton(activity, R.string.setting_subcategory_help, intent)
                            .withTitleRes(R.drawable.settings_icon_help).asMenuItem().withGaEvent(GaEvent.MORETAB_SETTINGS_HELP));
            // Last row of the help category; no divider follows it.
            SettingButton button3 = new SettingButton(activity, R.string.setting_subcategory_about, 2)
                    .withTitleRes(R.drawable.settings_icon_about);
            button3.asMenuItem();
            button3.withGaEvent(GaEvent.MORETAB_SETTINGS_ABOUTLINE);
            contents.addView(button3);
        }
        // The theme is applied once all rows are in the view tree.
        ThemeManager.getInstance().applyThemeToView(view, ThemeElement.MAIN_TAB_BAR);
        // The receiver and the sticker listener are registered here and removed in onDestroy(); change the
        // two places together.
        BadgeUpdater.registerReceiver(getActivity(), receiver, new IntentFilter(UPDATE_SETTINGS_ACTION));
        StickerMessageManager.getInstance().addListener(eventListener);
        return view;
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // Refreshing on every resume picks up changes made in other screens, such as new
        // downloads, theme updates or read announcements, before the event is published.
        refreshAll();
        publishEvent(this);
    }

    @Override
    public final void onPause()
    {
        // The sticky event is published before the base class pauses.
        publishStickyEvent(this);
        super.onPause();
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // Mirrors the two registrations in onCreateView; removing only one would leave the other
        // attached past destruction.
        BadgeUpdater.unregisterReceiver(getActivity(), receiver);
        StickerMessageManager.getInstance().removeListener(eventListener);
    }

    /**
     * Same notifications intent as the notice row, so callers outside the fragment can open that
     * screen.
     */
    public static Intent createNotificationIntent(Context context)
    {
        return LineSchemeServiceActivity.createIntent(context, "line://nv/notifications");
    }

    final void refreshAll()
    {
        refreshStickerBadge();
        refreshThemeBadge();

        refreshSecurityButton();

        if (noticeButton != null) {
            // For example, 2 unread announcements turn the notice marker on, and 0 turns it off.
            int count = AppVersionStore.getUnreadAnnouncementCount();
            noticeButton.withSwitchable(count > 0);
        }
    }

    final void refreshStickerBadge()
    {
        if (stickersButton != null) {
            // The marker is on while at least one downloaded count is reported, and off at 0.
            boolean status = StickerMessageManager.getInstance().getDownloadedCount() > 0;
            stickersButton.withSwitchable(status);
        }
    }

    private void refreshThemeBadge()
    {
        if (this.themesButton != null) {
            // Either an available theme update or a newly received present is enough to turn the
            // marker on.
            boolean status = ThemeManager.getInstance().isThemeExistUpdate()
                    || ThemeLauncher.getInstance().hasNewReceivedPresent();
            this.themesButton.withSwitchable(status);
        }
    }

    /**
     * Delivered on the main thread; the event's content is not read, and it only triggers a
     * refresh of the themes marker.
     */
    @Subscribe(SubscriberType.MAIN)
    public void onUpdateNewReceivedPresentCountEvent(StickerMode stickerMode)
    {
        refreshThemeBadge();
    }

    final void refreshSecurityButton()
    {
        Activity activity = getActivity();
        // Returns early when the fragment is detached or its activity is finishing, so no listener
        // is attached to an activity that is going away.
        if (activity == null || (activity != null && activity.isFinishing())) {
            return;
        }
        // The cached security-center type takes priority. Only when it is missing, unknown
        // (fromValue gives null) or NOT_APPLICABLE does the migration PIN state decide the row.
        int serverStatusInt = GeneralKeyValueCache.getInt(GeneralKey.SECURITY_CENTER_SETTING_TYPE,
                SecurityCenterSettingsType.NOT_APPLICABLE.getValue());
        SecurityCenterSettingsType securityCenterSettingsType = SecurityCenterSettingsType
                .fromValue(serverStatusInt);
        if (securityCenterSettingsType == null
                || securityCenterSettingsType == SecurityCenterSettingsType.NOT_APPLICABLE) {
            EnforcementState enforcementState = EnforcementState.fromCode(
                    GeneralKeyValueCache.getInt(GeneralKey.ACCOUNT_MIGRATION_PINCODE,
                            EnforcementState.NOT_APPLICABLE.getCode()));
            // If both cached values are absent or not applicable, the row stays hidden.
            if (enforcementState == null || enforcementState == EnforcementState.NOT_APPLICABLE) {
                securityButton.setVisibility(View.GONE);
            }
            else {
                securityButton.withSummary(R.string.settings_account_migration_pin_code_setting);
                // SET shows the registered label with withVisible(true); any other applicable
                // state shows the unregistered label with withVisible(false).
                if (enforcementState == EnforcementState.SET) {
                    securityButton.withValue(R.string.settings_account_migration_pin_code_registered);
                    securityButton.withVisible(true);
                }
                else {
                    securityButton.withValue(R.string.settings_account_migration_pin_code_unregistered);
                    securityButton.withVisible(false);
                }
                securityButton.setVisibility(View.VISIBLE);
                // A new listener replaces the previous one on each refresh, so it always holds the
                // current activity.
                securityButton.setOnClickListener(new MigrationCodeClickListener(this, activity));
            }
        }
        else {
            securityButton.withSummary(R.string.settings_menu_account_checkup);
            // The security-center variant clears the description text, so none is left over from
            // an earlier state.
            securityButton.withDescriptionText(null);
            securityButton.setVisibility(View.VISIBLE);
            securityButton.setOnClickListener(new SecurityCenterClickListener(this, activity));
        }
    }
}
