/*
 * Writes app and device cookies into the shared WebView CookieManager for the host of a URL and
 * for a fixed set of other domains, skipping each cookie already present in that domain's cookie
 * string. The device ID, app version and Cordova version go on the host; the advertising ID goes
 * on two ad domains and the host; an OS marker goes on two more domains; and locale, language,
 * timezone, model and SDK version go on the host. The cookie store is synced, and the method
 * returns true only when at least one cookie was written.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.Locale;
import java.util.TimeZone;

import jp.quatenex.line.androig.ApplicationHolder;

public final class CookieHelper {
    /**
     * @param androidId AndroidIdを渡す場合は非空文字列を。不要な場合はnullを
     * @param adId AndroidAdIdを渡す場合は非空文字列を。不要な場合はnullを
     * @return クッキーを1つでも設定したらtrue、既にセット済みの場合はfalseを返す。
     */
    public static boolean setCookies(String url, String androidId, String adId) {
        // とりあえず大丈夫だとみなす
        boolean cookiesCleared = true;

        // The host is null for a URL without one. Host cookies are then skipped, but the other
        // domains are still set.
        String host = Uri.parse(url).getHost();
        Application application = ApplicationHolder.getApplication();

        CookieManager manager = CookieManager.getInstance();
        // Stays empty when the device ID branch is skipped. The later advertising ID check then
        // finds nothing and always writes that cookie to the host.
        String currentHostCookie = "";
        // とりあえずクッキーを受け入れる
        manager.setAcceptCookie(true);

        // アンドロイドID
        int setAndroidId = 0;
        if (host != null && StringUtils.isNotEmpty(androidId)) {
            currentHostCookie = CookieManager.getInstance().getCookie(host);

            // 既にセットしたものは二度セットしないようにする
            String cc = "cc=" + androidId;
            // Presence is a substring test on the domain's whole cookie string.
            if (currentHostCookie == null || !currentHostCookie.contains(cc)) {
                manager.setCookie(host, cc);
                setAndroidId++;
            }

            // バージョンも未設定ならセットする
            String value;
            try {
                value = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // An unknown package gives "ver=" with an empty value.
                value = "";
            }
            String ver = "ver=" + value;
            if (currentHostCookie == null || !currentHostCookie.contains(ver)) {
                manager.setCookie(host, ver);
                setAndroidId++;
            }

            // Cordova用
            String cordovaVer = "cordovaVersion=3.7.2";
            if (currentHostCookie == null || !currentHostCookie.contains(cordovaVer)) {
                manager.setCookie(host, cordovaVer);
                setAndroidId++;
            }
        }

        // Advertising ID
        int setAdId = 0;
        if (StringUtils.isNotEmpty(adId)) {
            String coc = "coc=" + adId;

            String currentCookieBeta = CookieManager.getInstance().getCookie("beta-ads.chat.example");
            String currentCookie = CookieManager.getInstance().getCookie("ads.chat.example");

            // 既にセットしたものは二度セットしないようにする
            if (currentCookieBeta == null || !currentCookieBeta.contains(coc)) {
                manager.setCookie("beta-ads.chat.example", coc);
                setAdId++;
            }
            if (currentCookie == null || !currentCookie.contains(coc)) {
                manager.setCookie("ads.chat.example", coc);
                setAdId++;
            }

            if (host != null && (currentHostCookie == null || !currentHostCookie.contains(coc))) {
                // hostに対しても設定する
                manager.setCookie(host, coc);
                setAdId++;
            }
        }

        // OS Cookie
        String curCookieNaver = CookieManager.getInstance().getCookie(".portal.example");
        String curCookieNhn = CookieManager.getInstance().getCookie(".corp.example");

        int osIdResult = 0;
        // The write is skipped only when both domains already carry the OS marker. Otherwise both
        // are written again, and the count is added into setAndroidId.
        if (StringUtils.isNotEmpty(curCookieNaver) && StringUtils.isNotEmpty(curCookieNhn) &&
                curCookieNaver.contains("os=android") && curCookieNhn.contains("os=android")) {
            // 既にセットしたものは二度セットしないようにする
        } else {
            String os = "os=android";
            manager.setCookie(".portal.example", os);
            manager.setCookie(".corp.example", os);
            osIdResult = 1;
        }
        setAndroidId += osIdResult;

        int setHlRelatedCookieCount = 0;

        // 表示ロケール指定
        Context ctx = ApplicationHolder.getApplication();
        String languageCode = ctx.getResources().getConfiguration().locale.getLanguage();
        String localeCode = ctx.getResources().getConfiguration().locale.toString();
        // Locale.SIMPLIFIED_CHINESE prints as zh_CN and TRADITIONAL_CHINESE as zh_TW. For example,
        // locale zh_TW gives locale=zh_TW and language=zh-Hant, while other locales keep the plain
        // language code such as ja.
        if (Locale.SIMPLIFIED_CHINESE.toString().equals(localeCode)) {
            languageCode = "zh-Hans";
        } else if (Locale.TRADITIONAL_CHINESE.toString().equals(localeCode)) {
            languageCode = "zh-Hant";
        }
        String loc = "locale=" + localeCode;
        String hl = "language=" + languageCode;
        String tmz = "timezone=" + TimeZone.getDefault().getID();
        String hardWareModel = "hardwareModel=" + Build.MODEL;

        String curCookie = host != null ? CookieManager.getInstance().getCookie(host) : null;

        // locale や language などの言語関連のCookieは、まだ設定していないときだけ設定する
        boolean notRegisterdYet = true;
        // The five host cookies are skipped only when all five are already present. A change in
        // timezone or model alone therefore rewrites all five.
        if (StringUtils.isNotEmpty(curCookie) && curCookie.contains(loc) && curCookie.contains(hl) &&
                curCookie.contains(tmz) && curCookie.contains(hardWareModel) && curCookie.contains("appSDKVersion=1")) {
            notRegisterdYet = false;
        }
        if (host != null && notRegisterdYet) {
            manager.setCookie(host, loc);
            manager.setCookie(host, hl);
            manager.setCookie(host, tmz);
            manager.setCookie(host, hardWareModel);
            manager.setCookie(host, "appSDKVersion=1");
            setHlRelatedCookieCount ++;
        }

        // 1つでもクッキーを設定していたら同期
        if (setAndroidId > 0 || setAdId > 0 || setHlRelatedCookieCount > 0) {
            // The sync runs only when at least one cookie was written.
            CookieSyncManager.getInstance().sync();
        }

        // 1つでもクッキーを設定していたら成功
        if (setAndroidId <= 0 && setAdId <= 0 && setHlRelatedCookieCount <= 0) {
            cookiesCleared = false;
        }

        return cookiesCleared;
    }
}
