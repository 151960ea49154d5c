/*
 * Builds request headers from the current session: getCommonHeaders returns them as a map, while
 * applyCommonHeaders sets them on an HTTP message. The two sets differ: only the map carries the
 * access header built from getObsEncryptedAccessToken, and only the message gets the x-lal header
 * from the JVM default locale.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpMessage;

public final class HttpHeaderUtils
{
    public static Map<String, String> getCommonHeaders()
    {
        Map<String, String> header = new HashMap<>();
        KeepAccessWrapper access = KeepSessionManager.getKeepAccess();
        header.put("Accept-Language", getAcceptLanguage());
        header.put("X-Line-Mid", access.getMyMid());
        header.put("X-Line-Application", access.getApplicationIdentity());
        header.put("X-Line-ChannelToken", access.getChannelAccessTokenValue());
        header.put("X-Line-Access", access.getObsEncryptedAccessToken());
        return header;
    }

    public static void applyCommonHeaders(HttpMessage message)
    {
        KeepAccessWrapper access = KeepSessionManager.getKeepAccess();
        message.setHeader("Accept-Language", getAcceptLanguage());
        message.setHeader("X-Line-Mid", access.getMyMid());
        message.setHeader("X-Line-Application", access.getApplicationIdentity());
        message.setHeader("X-Line-ChannelToken", access.getChannelAccessTokenValue());
        message.setHeader("x-lal", Locale.getDefault().toString());
    }

    /**
     * Combines the app's configured UI language with the session's region code as language_region,
     * e.g. locale zh_TW with region JP gives zh-Hant_JP.
     */
    private static String getAcceptLanguage()
    {
        KeepAccessWrapper access = KeepSessionManager.getKeepAccess();
        Locale locale = KeepSessionManager.getApplication().getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        String regionCode = access.getRegionCode();
        // Chinese is split by country: CN gives zh-Hans, TW gives zh-Hant, any other country plain
        // zh; Java's legacy Indonesian code "in" is reported as id.
        if (Locale.CHINESE.getLanguage().equals(language))
        {
            String country = locale.getCountry();
            if (Locale.SIMPLIFIED_CHINESE.getCountry().equals(country))
            {
                language = "zh-Hans";
            } else
            if (Locale.TRADITIONAL_CHINESE.getCountry().equals(country))
            {
                language = "zh-Hant";
            } else
            {
                language = "zh";
            }
        } else
        if ("in".equals(language))
        {
            language = "id";
        }
        return (new StringBuilder()).append(language).append("_").append(regionCode).toString();
    }
}
