package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jp.quatenex.line.androig.LineNoticeHelper;
import jp.quatenex.line.androig.activity.addfriend.AddFriendByUserIdActivity;
import jp.quatenex.line.androig.activity.addfriend.AddfriendActivity;
import jp.quatenex.line.androig.activity.moremenu.MoreCategoryListActivity;
import jp.quatenex.line.androig.activity.multidevice.DeviceListActivity;
import jp.quatenex.line.androig.activity.qrcode.MyQRCodeActivity;
import jp.quatenex.line.androig.activity.qrcode.QRCodeCaptureActivity2;
import jp.quatenex.line.androig.activity.setting.SettingsAutoSuggestActivity;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.activity.shake.ShakeActivity;
import jp.quatenex.line.androig.activity.shop.theme.ShopThemeMyListActivity;
import jp.quatenex.line.androig.activity.timeline.TimeLinePrivacyActivity;
import jp.quatenex.myhome.android.activity.write.PostWriteActivity;

public class SchemeRouter implements UriHandler
{
    private static final String TAG = SchemeRouter.class.getSimpleName();
    /**
     * ConcurrentHashMap rejects null keys, so every registered entry needs a non-null key.
     */
    private static final Map<String, SchemeEntry> routeTable = new ConcurrentHashMap<String, SchemeEntry>();

    static {
        // Registration order matters only for duplicate keys, where the later entry replaces the
        // earlier. Keys match case-sensitively, so "Chat" finds no entry even though MainTabScheme
        // compares "chat" ignoring case.
        registerRoute(new StickerMyListUriHandler("stickerShop"));

        registerRoute(new FriendsTimelineUriHandler("addFriends", AddfriendActivity.class));
        registerRoute(new MainTabScheme("timeline"));

        registerRoute(new SettingsActivityUriHandler("profileSetId",
                SettingsBaseFragmentActivity.class,
                18));
        registerRoute(new SettingsActivityUriHandler("QRCode", MyQRCodeActivity.class));
        registerRoute(new SettingsActivityUriHandler("QRCodeReader", QRCodeCaptureActivity2.class));
        registerRoute(new HelperScheme("officialAccounts"));
        registerRoute(new SettingsActivityUriHandler("notificationServiceDetail",
                SettingsBaseFragmentActivity.class,
                14));
        registerRoute(new SettingsActivityUriHandler("connectedApps",
                SettingsBaseFragmentActivity.class,
                4));
        registerRoute(new SettingsActivityUriHandler("connectedDevices", DeviceListActivity.class));
        registerRoute(new SettingsActivityUriHandler("themeSettings", ShopThemeMyListActivity.class));
        registerRoute(new SettingsActivityUriHandler("suggestSettings", SettingsAutoSuggestActivity.class));
        registerRoute(new SettingsActivityUriHandler("timelinePublicSetting", TimeLinePrivacyActivity.class));

        registerRoute(new MainTabScheme("more"));
        // Two routes reach RegisterScheme: "accountRegist/ru=x" directly, and
        // "account/regist/ru=x" through AccountScheme.
        registerRoute(new AccountScheme("account"));

        registerRoute(new RegisterScheme("accountRegist"));
        registerRoute(new SettingsUriHandler("settings"));
        registerRoute(new ProfileSettingsUriHandler("profile"));

        registerRoute(new ProfileUriHandler("profilePopup"));

        registerRoute(new OpenChatScheme("recommendOA"));
        registerRoute(new InviteScheme("invitationSms", InviteType.PHONE));
        registerRoute(new InviteScheme("invitationEmail", InviteType.EMAIL));

        registerRoute(new ActivityScheme("moreCategory", MoreCategoryListActivity.class));

        registerRoute(new MainTabScheme("friend"));
        registerRoute(new MainTabScheme("chat"));
        registerRoute(new MainTabScheme("call"));

        registerRoute(new SettingsActivityUriHandler("shakeIt", ShakeActivity.class));

        registerRoute(new SettingsActivityUriHandler("friendSearchById", AddFriendByUserIdActivity.class));
        registerRoute(new KeepScheme("keep"));
        registerRoute(new SettingsActivityUriHandler("chatVoiceCallSettings",
                SettingsBaseFragmentActivity.class,
                10));
    }

    private static void registerRoute(SchemeEntry helper) {
        Map<String, SchemeEntry> routeTable = SchemeRouter.routeTable;
        // The key is taken from the entry itself, so an entry can be reached only by the string
        // passed to its constructor.
        routeTable.put(helper.getKey(), helper);
    }

    @Override
    public final boolean handle(Context context, String contentUrl, boolean fromPush)
    {
        if (TextUtils.isEmpty(contentUrl)) {
            return false;
        }

        String schemeKey;
        String remaining;
        // Example: "settings/foo/bar" gives key "settings" and remainder "/foo/bar", while "keep"
        // gives key "keep" and remainder "".
        int slashIndex = contentUrl.indexOf('/');
        if (slashIndex >= 0) {
            schemeKey = contentUrl.substring(0, slashIndex);
            remaining = contentUrl.substring(schemeKey.length());
        } else {
            schemeKey = contentUrl;
            remaining = "";
        }

        // handle notifications
        if (schemeKey.equals("notifications")) {
            LineNoticeHelper.showNoticeBoard();
            return true;

        } else if (contentUrl.equals("timeline/post") || contentUrl.equals("timeline/post/")) {
            SchemeNavigator.bringMainToFront(context);
            // The context must be an Activity here; any other Context throws ClassCastException.
            PostWriteActivity.startForTimeline((Activity) context, -1, null);
            return true;
        }
        SchemeEntry entry = routeTable.get(schemeKey);
        if (entry != null) {
            // The entry's result is returned unchanged, so an entry's false also means unhandled
            // here.
            return entry.handle(context, remaining, fromPush);
        }
        return false;
    }
}
