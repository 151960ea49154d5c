/*
 * Sends the local profile and user settings to the normal service, each tagged with a
 * caller-supplied request sequence number. uploadProfile copies fields of the session profile into
 * a Profile2, with music encoded as JSON. uploadUserSettings gathers notification, privacy,
 * account and security values from several local stores into one Settings2. Enum values that fail
 * to read or map are sent as null rather than stopping the upload.
 */
package unnamed;

import jp.quatenex.line.androig.activity.channel.app2app.IdentityHelper;
import jp.quatenex.line.androig.activity.setting.SettingHelper;
import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.music.ProfileMusic;

public final class UserSettingsUploader
{
    private static final UserSettingsUploader INSTANCE = new UserSettingsUploader();

    private UserSettingsUploader() {
    }

    public static final UserSettingsUploader getInstance() {
        return INSTANCE;
    }

    public static void uploadProfile(final long requestSeq) {
        final Profile longTermProfile = AccountSession.getProfile();
        // Fields are copied as they stand at call time; later profile changes need another upload.
        final Profile2 profile2 = new Profile2(longTermProfile.getBirthday(),
                longTermProfile.getPhone(), longTermProfile.getLanguage(), longTermProfile.getPictureUrl(),
                longTermProfile.getStatusMessage(), longTermProfile.getStatus(), longTermProfile.getRegion(),
                longTermProfile.getBio(), longTermProfile.isBlocked(), ProfileMusic.toJson(longTermProfile.getMusic()));
        ServiceLocator.getNormal().reportProfile(requestSeq, profile2);
    }

    public static void uploadUserSettings(final long requestSeq) {
        final Profile longTermProfile = AccountSession.getProfile();
        final NotiSettingsManager notiSettings = NotiSettingsManager.getInstance();
        final String storedUrl = AddFriendUriHandler.getStoredUrl();
        String addFriendSuffix = null;
        // When StringUtils.isNotEmpty accepts the stored URL, the text after the add-friend prefix is sent.
        // Otherwise null is sent.
        if (StringUtils.isNotEmpty(storedUrl)) {
            // The stored URL must be at least as long as the prefix, or substring throws. Example:
            // the prefix followed by abc sends abc.
            addFriendSuffix = storedUrl.substring(AddFriendUriHandler.getAddFriendPrefix().length());
        }

        final CredentialInfo mainCredentialInfo = IdentityHelper.resolveProvider((CredentialInfo) null);
        ProcessingStatus processingStatus = null;
        try {
            // An unset status is read as -1 and passed to ProcessingStatus.fromValue; any
            // exception from the read or the lookup leaves the status null.
            processingStatus = ProcessingStatus.fromValue(GeneralKeyValueCache.getInt(GeneralKey.EMAIL_CONFIRMATION_STATUS,
                    -1));
        } catch (Exception ignored) {
        }

        EnforcementState enforcementState = null;
        try {
            // An unset value defaults to the NOT_APPLICABLE code; a failed mapping leaves the
            // state null.
            enforcementState = EnforcementState.fromCode(GeneralKeyValueCache.getInt(GeneralKey.ACCOUNT_MIGRATION_PINCODE,
                    EnforcementState.NOT_APPLICABLE.getCode()));
        } catch (Exception ignored) {
        }

        SecurityCenterSettingsType securityCenterSettingsType = null;
        try {
            // Like the enforcement state, an unset value defaults to NOT_APPLICABLE, and any
            // failure leaves null.
            securityCenterSettingsType = SecurityCenterSettingsType.findByValue(GeneralKeyValueCache.getInt(GeneralKey.SECURITY_CENTER_SETTING_TYPE, SecurityCenterSettingsType.NOT_APPLICABLE.getValue()));
        } catch (Exception ignored) {
        }
        final boolean enforcedPincodeInput = SettingsStore.getInstance().getBoolean(SettingKey.ENFORCED_INPUT_ACCOUNT_MIGRATION_PINCODE, false);
        // Only a stored value of exactly 2 counts as true; 0 (unset), 1 or any other value gives
        // false.
        final boolean backupHitokotoToKeep = GeneralKeyValueCache.getInt(GeneralKey.BACKUP_HITOKOTO_TO_KEEP_FLAG, 0) == 2;
        final boolean phoneRegistration = SettingHelper.isPhoneRegistration();
        NotiSettingsManager.getInstance();

        // Arguments must follow the Settings2 constructor order exactly, since many are booleans
        // and a swap would still compile. A mute expiration of 0 or less is sent as -1, so 0 gives
        // -1 and 5000 stays 5000. Boolean.valueOf gives true only for the text true, ignoring
        // case, and an unset privacy key defaults to false.
        final Settings2 userSettings = new Settings2(
                notiSettings.isNotificationEnabled(),
                0L < notiSettings.getMuteExpiration() ? notiSettings.getMuteExpiration() : -1L,
                notiSettings.isNotificationEnabled(),
                NotiSettingsManager.isNewMessageNotificationEnabled(),
                NotiSettingsManager.isGroupInvitationNotificationEnabled(),
                NotiSettingsManager.isMessagePreviewEnabled(),
                NotiSettingsManager.isIncomingCallNotificationEnabled(),
                AppSettings.isAllowSendContact(),
                AppSettings.isAllowAddMe(),
                longTermProfile.isBlocked(),
                AppSettings.isAllowSecondaryDeviceLogin(),
                AppSettings.isAllowProfileImagePostHome(),
                phoneRegistration,
                SettingsStore.getInstance().getBoolean(SettingKey.APP_REJECT_NOT_FRIEND_MESSAGES, false),
                AppSettings.isAgreeUseLinecoinToPaidcall(),
                AppSettings.isAgreeUsePaidcall(),
                Boolean.valueOf(GeneralKeyValueCache.getString(GeneralKey.PRIVACY_ALLOWFRIEND_REQUEST, "false")),
                addFriendSuffix,
                mainCredentialInfo,
                GeneralKeyValueCache.getString(GeneralKey.IDENTITY_IDENTIFIER, (String) null),
                AccountSession.getProfile().isVerified(),
                processingStatus,
                enforcementState,
                enforcedPincodeInput,
                securityCenterSettingsType,
                SettingsStore.getInstance().getString(null, SettingKey.SENT_LOCALE, null),
                E2eeErrorChecks.isE2eeEnabled(),
                backupHitokotoToKeep
        );
        // The report runs on the calling thread with the same requestSeq the caller passed in.
        ServiceLocator.getNormal().reportSettings(requestSeq, userSettings);
    }
}
