package unnamed;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Patterns that find links in text: http(s) urls, www. and bare domain urls, other schemes,
 * short urls, urls with an IP address, e-mail addresses and phone numbers.
 */
public final class LinkPatterns {
    /** Any web url, as the platform recognises it. */
    public static final Pattern WEB_URL = Patterns.WEB_URL;

    /** A url that starts with http:// or https://. */
    public static final Pattern HTTP_URL = Pattern.compile(
            "\\bhttps?://[\\w\\-]+(\\.[\\w\\-]+)*(:\\d{1,5})?(/[\\w\\-.~%!$&'()*+,;=:@/?#\\[\\]]*)?", Pattern.CASE_INSENSITIVE);

    /** A url that starts with www. and has no scheme. */
    public static final Pattern WWW_URL = Pattern.compile(
            "\\bwww\\.[\\w\\-]+(\\.[\\w\\-]+)+(:\\d{1,5})?(/[\\w\\-.~%!$&'()*+,;=:@/?#\\[\\]]*)?", Pattern.CASE_INSENSITIVE);

    /** A bare domain with a common top-level domain, e.g. example.com/path. */
    public static final Pattern DOMAIN_URL = Pattern.compile(
            "\\b[\\w\\-]+(\\.[\\w\\-]+)*\\.(com|net|org|info|biz|edu|gov|io|me|jp|kr|tw|th|id|cn|co\\.jp|ne\\.jp|or\\.jp)\\b(/[\\w\\-.~%!$&'()*+,;=:@/?#\\[\\]]*)?",
            Pattern.CASE_INSENSITIVE);

    /** A link with another scheme, e.g. market://details?id=... */
    public static final Pattern SCHEME_URL = Pattern.compile(
            "\\b(?!https?://)[a-z][a-z0-9+.\\-]{1,20}://[\\w\\-.~%!$&'()*+,;=:@/?#\\[\\]]+", Pattern.CASE_INSENSITIVE);

    /** A short url of a link shortener, e.g. bit.ly/abc. */
    public static final Pattern SHORT_URL = Pattern.compile(
            "\\b(bit\\.ly|goo\\.gl|t\\.co|tinyurl\\.com|ow\\.ly)/[\\w\\-]+", Pattern.CASE_INSENSITIVE);

    /** A url whose host is an IPv4 address. */
    public static final Pattern IP_URL = Pattern.compile(
            "\\b(https?://)?(\\d{1,3}\\.){3}\\d{1,3}(:\\d{1,5})?(/[\\w\\-.~%!$&'()*+,;=:@/?#\\[\\]]*)?", Pattern.CASE_INSENSITIVE);

    public static final Pattern EMAIL_ADDRESS = Patterns.EMAIL_ADDRESS;

    public static final Pattern PHONE = Patterns.PHONE;

    /** The patterns the post editor checks first: scheme urls, then bare domains. */
    public static final Pattern httpPattern = HTTP_URL;
    public static final Pattern domainPattern = DOMAIN_URL;

    private LinkPatterns() {
    }
}
