/*
 * Recognises the app's custom-scheme and web link forms with regular expressions and extracts the
 * part after the scheme or host. Each getter uses matches(), so the whole string must fit the
 * pattern, and it returns null on any mismatch. A null argument throws from the matcher, except in
 * isKnownLineUrl and isBleOrUltrasonicUrl, which check for emptiness first.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quatenex.line.androig.model.PairingMethod;

public final class LineUrls {

    /** The app's own link to a chat; the chat id is appended as the last path segment. */
    public static final String CHAT_URL = "line://nv/chat";
    /**
     * Group 2 is everything after the scheme separator; '.' does not match line breaks, so a value
     * containing one is rejected.
     */
    private static final Pattern LINE_SCHEME = Pattern.compile("(line)://(.*)");
    private static final Pattern LINE_SCHEME_WITH_BETA = Pattern.compile("(line|lineb)://(.*)");

    /**
     * Group 4 is the text after the R or S segment, so a route ending /R/ti/p/abc yields ti/p/abc.
     */
    private static final Pattern HTTP_ROUTE_PATTERN = Pattern.compile("(http|https)://(line[.]naver[.]jp|line[.]me)/(R|S)/(.*)");
    private static final Pattern HTTP_ROUTE_BETA_PATTERN = Pattern.compile("(http|https)://(line[.]naver[.]jp|line[.]me|line[.]beta[.]naver[.]jp|line-beta[.]me)/(R|S)/(.*)");
    /**
     * Group 3 keeps the ti/p/ or ti/g/ prefix, so a ticket URL ending /ti/g/xyz yields ti/g/xyz.
     */
    private static final Pattern TICKET_PATTERN = Pattern.compile("(http|https)://(line[.]naver[.]jp|line[.]me)/(ti/p/.*|ti/g/.*)");
    private static final Pattern TICKET_BETA_PATTERN = Pattern.compile("(http|https)://(line[.]naver[.]jp|line[.]beta[.]naver[.]jp|line[.]me|line-beta[.]me)/(ti/p/.*|ti/g/.*)");
    /**
     * Group 3 keeps the au/q/ prefix in the extracted id.
     */
    private static final Pattern AUTH_QR_PATTERN = Pattern.compile("(http|https)://(line[.]naver[.]jp)/(au/q/.*)");
    private static final Pattern AUTH_QR_BETA_PATTERN = Pattern.compile("(http|https)://(line[.]naver[.]jp|line[.]beta[.]naver[.]jp)/(au/q/.*)");
    /**
     * Group 3 keeps the msg/text/ prefix in the extracted id.
     */
    private static final Pattern MSG_TEXT_PATTERN = Pattern.compile("(http|https)://(line[.]naver[.]jp)/(msg/text/.*)");
    private static final Pattern MSG_TEXT_BETA_PATTERN = Pattern.compile("(http|https)://(line[.]naver[.]jp|line[.]beta[.]naver[.]jp)/(msg/text/.*)");

    /**
     * Three alternatives: the scheme's ti/p/ form, the web route /R/ti/p/ form and the web /C/
     * form.
     */
    private static final Pattern TICKET_LINK_PATTERN = Pattern.compile("(line)://ti/p/(.*)|(http|https)://(line)[.]me/R/ti/p/(.*)|(http|https)://(line)[.]me/C/(.*)");
    private static final Pattern TICKET_LINK_BETA_PATTERN = Pattern.compile("(line|lineb)://ti/p/(.*)|(http|https)://(line|line-beta)[.]me/R/ti/p/(.*)|(http|https)://(line|line-beta)[.]me/C/(.*)");

    private static final Pattern CHANNEL_SCHEME = Pattern.compile("(line)://ch/(.*)");
    private static final Pattern CHANNEL_SCHEME_WITH_BETA = Pattern.compile("(line|lineb)://ch/(.*)");

    public static boolean isLineScheme(final String value) {
        final Matcher matcher = LINE_SCHEME.matcher(value);
        return matcher.matches();
    }

    public static String getLineSchemeId(final String value) {
        final Matcher matcher = LINE_SCHEME.matcher(value);
        return matcher.matches() ? matcher.group(2) : null;
    }

    public static String getRouteId(final String value) {
        final Matcher matcher = HTTP_ROUTE_PATTERN.matcher(value);
        return matcher.matches() ? matcher.group(4) : null;
    }

    public static String getTicketId(final String value) {
        final Matcher matcher = TICKET_PATTERN.matcher(value);
        return matcher.matches() ? matcher.group(3) : null;
    }

    public static String getAuthQrId(final String value) {
        final Matcher matcher = AUTH_QR_PATTERN.matcher(value);
        return matcher.matches() ? matcher.group(3) : null;
    }

    public static String getMsgTextId(final String value) {
        final Matcher matcher = MSG_TEXT_PATTERN.matcher(value);
        return matcher.matches() ? matcher.group(3) : null;
    }

    /**
     * Any custom-scheme value counts, channel links included, because LINE_SCHEME accepts any path
     * after the separator.
     */
    public static boolean isKnownLineUrl(final String encodedUrl) {
        if (StringUtils.isEmpty(encodedUrl)) {
            return false;
        }
        return isLineScheme(encodedUrl) || HTTP_ROUTE_PATTERN.matcher(encodedUrl).matches() || TICKET_PATTERN.matcher(encodedUrl).matches() || AUTH_QR_PATTERN.matcher(encodedUrl).matches() || MSG_TEXT_PATTERN.matcher(encodedUrl).matches();
    }

    /**
     * True only for a non-empty URL obtained through BLE or ultrasonic pairing that is not one of
     * the ticket link forms; any other pairing method, null included, gives false.
     */
    public static boolean isBleOrUltrasonicUrl(String encodedUrl, final PairingMethod pairingMethod) {
        return !StringUtils.isEmpty(encodedUrl) && (pairingMethod == PairingMethod.BLE || pairingMethod == PairingMethod.ULTRASONIC) && !TICKET_LINK_PATTERN.matcher(encodedUrl).matches();
    }

    public static boolean isChannelScheme(final String value) {
        final Matcher matcher = CHANNEL_SCHEME.matcher(value);
        return matcher.matches();
    }

    /**
     * Returns the text after ch/, or null when the value is not a channel link.
     */
    public static String getChannelId(final String value) {
        final Matcher matcher = CHANNEL_SCHEME.matcher(value);
        return matcher.matches() ? matcher.group(2) : null;
    }
}
