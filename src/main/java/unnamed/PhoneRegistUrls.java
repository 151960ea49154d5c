/*
 * Picks the phone-registration address by phase: only BETA gets the alternate scheme, ALPHA the
 * default.
 */
package unnamed;

public final class PhoneRegistUrls {
    /**
     * Get regist number url
     */
    public static String getPhoneRegistUrl() {
        return (AppConfig2.phase == AppPhase2.BETA) ? "lineb://nv/profile/phoneRegist/" : "line://nv/profile/phoneRegist/";
    }
}
