/*
 * Reads and writes the stored age state and derives age-related decisions from it. Every decision
 * first checks that the account profile's locale is Locale.JAPAN; outside it the boolean checks
 * give false and getAgeCategory gives 3. Inside, the result depends on the AgeType decoded from
 * settings, and for NOT_YET_CHECKED also on whether the server config enables the age check.
 */
package unnamed;

import java.util.Locale;

import jp.quatenex.line.androig.model.SettingKey;

public final class AgeTypeHelper {

    public static AgeType getAgeType() {
        return AgeType.fromCode(SettingsStore.getInstance().getString(null, SettingKey.AU_USER_AGE_TYPE, null));
    }

    public static void setAgeType(AgeType ageType) {
        SettingsStore.getInstance().setString(null, SettingKey.AU_USER_AGE_TYPE, ageType.getCode());
    }

    /**
     * Turns off user-id search through a ProfileUpdate operation only when an age check is still
     * needed and the profile reports isBlocked.
     */
    public static void disableSearchByUserId() {
        if (needsAgeCheck() && AccountSession.getProfile().isBlocked()) {
            ProfileUpdate op = new ProfileUpdate(ProfileAttribute.ALLOW_SEARCH_BY_USERID, "false", null);
            OperationExecutor.getInstance().execute(op);
        }
    }

    public static boolean isUnder18OrUnknown() {
        boolean isUnder18 = false;
        if (isJapanLocale()) {
            AgeType ageType = getAgeType();
            isUnder18 = ageType == AgeType.UNDER18 || ageType == AgeType.UNKNOWN;
        }
        return isUnder18;
    }

    /**
     * UNDER18, UNKNOWN and SKIPPED always need a check; NOT_YET_CHECKED needs one only when the
     * server config enables it; OVER18 never does.
     */
    public static boolean needsAgeCheck() {
        boolean needsAgeCheck = false;

        if (isJapanLocale()) {
            AgeType ageType = getAgeType();
            if (ageType == AgeType.UNDER18 || ageType == AgeType.UNKNOWN || ageType == AgeType.SKIPPED) {
                needsAgeCheck = true;
            } else {
                if (ServerConfig.getInstance().getConfig().isAgeCheckEnabled()
                        && ageType == AgeType.NOT_YET_CHECKED) {
                    needsAgeCheck = true;
                }
            }
        }

        return needsAgeCheck;
    }

    /**
     * Differs from needsAgeCheck only in that UNDER18 and UNKNOWN are not skippable.
     */
    public static boolean isAgeCheckSkippable() {
        boolean skippable = false;
        if (isJapanLocale()) {
            AgeType ageType = getAgeType();
            if (ageType == AgeType.SKIPPED) {
                skippable = true;
            } else {
                if (ServerConfig.getInstance().getConfig().isAgeCheckEnabled()
                        && ageType == AgeType.NOT_YET_CHECKED) {
                    skippable = true;
                }
            }
        }

        return skippable;
    }

    private static boolean isJapanLocale() {
        return AccountSession.getProfile().isLocale(Locale.JAPAN);
    }

    /**
     * Maps OVER18 to 2, UNDER18 and UNKNOWN to 1, NOT_YET_CHECKED and SKIPPED to 0, and any
     * account outside the Japan locale to 3.
     */
    public static int getAgeCategory() {
        int ageCategory = 3;
        if (isJapanLocale()) {
            switch (getAgeType()) {
                case OVER18:
                    ageCategory = 2;
                    break;
                case UNDER18:
                case UNKNOWN:
                    ageCategory = 1;
                    break;
                default:
                    if (isJapanLocale()) {
                        ageCategory = 0;
                    }
            }
        }
        return ageCategory;
    }
}
