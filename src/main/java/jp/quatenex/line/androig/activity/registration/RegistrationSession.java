/*
 * Holds the state of one sign-up run and persists it as a single string under
 * SettingKey.APP_REG_SESSION. That state covers the stage, the verification profile, phone and
 * account data, PIN and migration data, and progress flags. saveToDb joins the fields with
 * ">>##<<" in a fixed order ending in "EOF", and loadFromDb splits that string and reads the
 * fields back by position, so the two methods must change together. getNextStep, getFirstStep and
 * the same-device variants choose the next RegistrationStage from the flags, the country and the
 * server age-check setting.
 */
package jp.quatenex.line.androig.activity.registration;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.quatenex.line.androig.model.SettingKey;
import unnamed.CredentialInfo;
import unnamed.ErrorCode;
import unnamed.LockMode;
import unnamed.RequestContext;
import unnamed.ServerConfig;
import unnamed.ServiceException;
import unnamed.SettingsStore;
import unnamed.SnsIdType;
import unnamed.StringUtils;
import unnamed.PhoneVerificationStatus;
import unnamed.VerificationMethod;
import unnamed.VerificationResult;

public final class RegistrationSession {

    /**
     * Saved as its code in field 13, or FIRST's code when null, and restored through
     * RegistrationStage.fromCode.
     */
    private RegistrationStage stage;
    private VerificationMethod verificationMethod;
    /**
     * Occupies fields 0 to 6 of the saved string; setProfile keeps profileToken in step with it.
     */
    private VerificationResult profile;
    private String countryCode;
    private String phoneNumber;
    private String accountName;
    private String deviceToken;
    /**
     * Saved as field 10 and mapped to a request operator by getNetworkOperator.
     */
    private CarrierType carrier;
    private boolean agreed;
    /**
     * Saved as decimal text in field 12; text that does not parse comes back as 0.
     */
    private long timestamp;
    private String pin;
    /**
     * Saved as its code in field 17; an empty or unreadable code restores as null.
     */
    private CredentialInfo pinPolicy;
    private String migrationCode;
    private SnsIdType securityCenterType;
    private String securityCenterCode;
    private boolean migrationDone;
    private boolean accountConfirmed;
    private boolean registrationSkipped;
    private boolean smsPending;
    /**
     * snsAuthToken and snsAuthCode have no setters: only loadFromDb fills them, and
     * clearSnsAuthCode and clearIdentity empty them.
     */
    private String snsAuthToken;
    private String snsAuthCode;
    private boolean smartPassChecked;
    private boolean ageVerified;
    private boolean autoSync;
    private String inputPin;
    /**
     * Also read and written through getLockMode and setLockMode; saved as its code in field 29.
     */
    private LockMode deviceRegistration;
    private String deviceName;
    private boolean synced;
    /**
     * Normally the copy of profile.token made by setProfile, but saved on its own as field 32.
     */
    private String profileToken;
    private String profileName;
    private String profileImage;
    private boolean profileReady;
    private boolean friendsSetupDone;
    private boolean completed;

    // Answers of an SNS login; they are not saved and live only while the screens are open.
    private SnsIdType snsIdType;
    private String apiResult;
    private boolean accountExists;
    private boolean verified;
    private String snsAccount;

    /**
     * A new session starts at stage FIRST with every flag false and every reference null.
     */
    public RegistrationSession() {
        this.stage = RegistrationStage.FIRST;
    }

    /**
     * Reading is purely positional: field n here must be the n-th value that saveToDb writes.
     */
    public static final RegistrationSession loadFromDb() throws ServiceException {
        RegistrationSession regSession = new RegistrationSession();
        try {
            SettingsStore store = SettingsStore.getInstance();
            String stored = store.getString(null,
                    SettingKey.APP_REG_SESSION, null);

            // With nothing stored, the fresh session is returned unchanged at stage FIRST.
            if (StringUtils.isNotEmpty(stored)) {
                // The last value saveToDb writes is "EOF", so String.split loses no trailing
                // field; a string it wrote splits into 41 entries, 0 to 40, and 39 is the last one
                // read.
                String[] fields = stored.split(">>##<<");
                List<VerificationMethod> methods = new ArrayList<VerificationMethod>();
                // Field 1 holds the profile's method; an empty field means null.
                VerificationMethod vm = StringUtils.isNotEmpty(fields[1]) ? VerificationMethod
                        .valueOf(fields[1])
                        : null;

                // Field 6 lists methods, each followed by ";": methods A and B are stored as
                // "A;B;" and split back into two names, because split drops the trailing empty
                // piece.
                if (StringUtils.isNotEmpty(fields[6])) {
                    VerificationMethod method = null;
                    for (String vmStr : fields[6]
                            .split(";")) {
                        method = VerificationMethod.valueOf(vmStr);
                        if (method != null) {
                            methods.add(method);
                        }

                    }

                }

                // The profile is rebuilt from fields 0 to 6 in the order the VerificationResult
                // constructor takes them, with field 32 as the last argument, and setProfile then
                // copies its token into profileToken.
                regSession.setProfile(new VerificationResult(fields[0], vm, fields[5], fields[2],
                        fields[4], fields[3], methods, fields[32]));
                regSession.setCountryCode(fields[7]);
                regSession.setPhoneNumber(fields[8]);
                regSession.setAccountName(fields[9]);
                // Field 10 is written with carrier.toString(), which is the display name fromDisplayName reads.
                regSession.setCarrier(CarrierType.fromDisplayName(fields[10]));
                regSession.setAgreed(Boolean.valueOf(fields[11]).booleanValue());
                // Empty or non-numeric text gives 0 here, and in field 13 it gives code 0, so the
                // stage falls back to FIRST.
                regSession.setTimestamp(parseLongOrZero(fields[12]));
                RegistrationStage stage = RegistrationStage.fromCode(parseIntOrZero(fields[13]));
                regSession.setStage(stage);
                regSession.setDeviceToken(fields[14]);
                regSession.setVerificationMethod((StringUtils.isNotEmpty(fields[15])) ? VerificationMethod
                        .valueOf(fields[15]) : null);
                regSession.setPin(fields[16]);

                // Field 17 is empty when no policy was saved, so parseInt throws and the policy
                // stays null; any other failure while reading it is handled the same way.
                try {
                    regSession.setPinPolicy(CredentialInfo.fromCode(Integer
                            .parseInt(fields[17])));
                } catch (Exception e) {
                    regSession.setPinPolicy(null);
                }

                regSession.setMigrationCode(fields[18]);
                regSession.setSecurityCenterType(StringUtils.isNotEmpty(fields[19]) ? SnsIdType
                        .valueOf(fields[19]) : null);

                regSession.setSecurityCenterCode(fields[20]);
                regSession.setMigrationDone(Boolean.valueOf(fields[21]).booleanValue());
                regSession.accountConfirmed = Boolean.valueOf(fields[22]).booleanValue();
                regSession.snsAuthToken = fields[23];
                regSession.snsAuthCode = fields[24];
                regSession.setSmartPassChecked((Boolean.valueOf(fields[25])
                        .booleanValue()));

                regSession.ageVerified = Boolean.valueOf(fields[26])
                        .booleanValue();
                regSession.setAutoSync(Boolean.valueOf(fields[27])
                        .booleanValue());

                regSession.setInputPin(fields[28]);

                try {
                    regSession.setDeviceRegistration(LockMode.fromCode(Integer
                            .parseInt(fields[29])));
                } catch (Exception e) {
                    regSession.setDeviceRegistration(null);
                }
                // Only deviceName turns an empty field back into null; other string fields that
                // were null at save time, such as phoneNumber or pin, come back as empty strings.
                regSession.setDeviceName(StringUtils.isNotEmpty(fields[30]) ? fields[30] : null);
                regSession.synced = Boolean.valueOf(fields[31])
                        .booleanValue();
                // Overwrites what setProfile copied with the token saved in that same field 32.
                regSession.profileToken = fields[32];
                regSession.setProfileName(fields[33]);
                regSession.setProfileImage(fields[34]);
                regSession.setProfileReady(Boolean.valueOf(fields[35])
                        .booleanValue());

                regSession.smsPending = Boolean.valueOf(fields[36])
                        .booleanValue();

                regSession.setFriendsSetupDone(Boolean.valueOf(fields[37])
                        .booleanValue());

                regSession.completed = Boolean.valueOf(fields[38])
                        .booleanValue();
                regSession.registrationSkipped = Boolean.valueOf(fields[39])
                        .booleanValue();
            }

            return regSession;
        } catch (Exception e) {
            Log.e("RegistrationSession", "at loadFromDb", e);
            Map<String, String> emptyMap = Collections.emptyMap();

            throw new ServiceException(ErrorCode.NOT_AVAILABLE_SESSION,
                    "can't load session from DB.", emptyMap);
        }
    }

    /**
     * Returns 0 for null, empty or non-numeric text instead of throwing; parseLongOrZero does the
     * same for long values.
     */
    private static final int parseIntOrZero(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    private static final long parseLongOrZero(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
        }
        return 0L;
    }

    public final VerificationMethod getVerificationMethod() {
        return this.verificationMethod;
    }

    public final void setVerificationMethod(VerificationMethod verificationMethod) {
        this.verificationMethod = verificationMethod;
    }

    public final RegistrationStage getStage() {
        return this.stage;
    }

    public final void setStage(RegistrationStage stage) {
        this.stage = stage;
    }

    public final VerificationResult getProfile() {
        return this.profile;
    }

    /**
     * Passing null clears both profile and profileToken; otherwise profileToken takes the new
     * profile's token.
     */
    public final void setProfile(VerificationResult profile) {
        if (profile != null) {
            this.profile = profile;
            this.profileToken = profile.token;
            return;
        }

        this.profile = null;
        this.profileToken = null;
    }

    /**
     * True only with a profile whose sessionId, saved as field 0, is non-empty;
     * getVerificationResult and isPhoneVerified build on it.
     */
    public final boolean hasValidProfile() {
        return (this.profile != null)
                && (StringUtils.isNotEmpty(this.profile.sessionId));
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public final boolean hasAccountName() {
        return StringUtils.isNotEmpty(this.accountName);
    }

    public final String getDeviceToken() {
        return this.deviceToken;
    }

    public final void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public final CarrierType getCarrier() {
        return this.carrier;
    }

    public final void setCarrier(CarrierType carrier) {
        this.carrier = carrier;
    }

    /**
     * SOFTBANK and YMOBILE share JP_SOFTBANK; a null carrier or any carrier not listed gives
     * NOT_SPECIFIED.
     */
    public final RequestContext getNetworkOperator() {
        RequestContext operator;
        if (this.carrier == null) {
            operator = RequestContext.NOT_SPECIFIED;
        } else {
            switch (carrier) {
            case DOCOMO:
                operator = RequestContext.JP_DOCOMO;
                break;
            case SOFTBANK:
            case YMOBILE:
                operator = RequestContext.JP_SOFTBANK;
                break;
            case AU:
                operator = RequestContext.JP_AU;
                break;
            default:
                operator = RequestContext.NOT_SPECIFIED;
            }
        }

        return operator;
    }

    public final boolean isAgreed() {
        return this.agreed;
    }

    public final void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final String getPin() {
        return this.pin;
    }

    public final void setPin(String pin) {
        this.pin = pin;
    }

    public final CredentialInfo getPinPolicy() {
        return this.pinPolicy;
    }

    public final void setPinPolicy(CredentialInfo pinPolicy) {
        this.pinPolicy = pinPolicy;
    }

    public final String getMigrationCode() {
        return this.migrationCode;
    }

    public final void setMigrationCode(String migrationCode) {
        this.migrationCode = migrationCode;
    }

    public final String getSnsAuthToken() {
        return this.snsAuthToken;
    }

    public final String getSnsAuthCode() {
        return this.snsAuthCode;
    }

    /**
     * Clears only the code; the token stays, so isSnsRegistration can still return true.
     */
    public final void clearSnsAuthCode() {
        this.snsAuthCode = null;
    }

    public final SnsIdType getSecurityCenterType() {
        return this.securityCenterType;
    }

    public final void setSecurityCenterType(SnsIdType securityCenterType) {
        this.securityCenterType = securityCenterType;
    }

    public final String getSecurityCenterCode() {
        return this.securityCenterCode;
    }

    public final void setSecurityCenterCode(String securityCenterCode) {
        this.securityCenterCode = securityCenterCode;
    }

    /**
     * Requires both a type and a non-empty code.
     */
    public final boolean hasSecurityCenter() {
        return (this.securityCenterType != null) && (StringUtils.isNotEmpty(this.securityCenterCode));
    }

    public final void setMigrationDone(boolean migrationDone) {
        this.migrationDone = migrationDone;
    }

    /**
     * Set to true only here and by loadFromDb; clearVerification is the only method that resets
     * it.
     */
    public final void markAccountConfirmed() {
        this.accountConfirmed = true;
    }

    public final boolean isAccountConfirmed() {
        return this.accountConfirmed;
    }

    /**
     * Only ever set to true here; loadFromDb restores it from field 36, and no method resets it.
     * The same holds for registrationSkipped, synced and completed with their mark methods.
     */
    public final void markSmsPending() {
        this.smsPending = true;
    }

    public final boolean isRegistrationSkipped() {
        return this.registrationSkipped;
    }

    public final void markRegistrationSkipped() {
        this.registrationSkipped = true;
    }

    public final boolean isSmsPending() {
        return this.smsPending;
    }

    public final boolean isSmartPassChecked() {
        return this.smartPassChecked;
    }

    public final void setSmartPassChecked(boolean smartPassChecked) {
        this.smartPassChecked = smartPassChecked;
    }

    public final boolean isAgeVerified() {
        return this.ageVerified;
    }

    public final void setAgeVerified(boolean ageVerified) {
        this.ageVerified = ageVerified;
    }

    public final String getInputPin() {
        return this.inputPin;
    }

    public final void setInputPin(String inputPin) {
        this.inputPin = inputPin;
    }

    public final LockMode getDeviceRegistration() {
        return this.deviceRegistration;
    }

    public final void setDeviceRegistration(LockMode deviceRegistration) {
        this.deviceRegistration = deviceRegistration;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final boolean isAutoSync() {
        return this.autoSync;
    }

    public final void setAutoSync(boolean autoSync) {
        this.autoSync = autoSync;
    }

    public final boolean isSynced() {
        return this.synced;
    }

    public final void markSynced() {
        this.synced = true;
    }

    /**
     * Compares with Locale.CHINA's country code "CN" and ignores case, so "cn" also matches;
     * isKorea and isJapan do the same with "KR" and "JP".
     */
    public final boolean isChina() {
        return (StringUtils.isNotEmpty(this.countryCode))
                && (Locale.CHINA.getCountry().equalsIgnoreCase(this.countryCode));
    }

    public final boolean isKorea() {
        return (StringUtils.isNotEmpty(this.countryCode))
                && (Locale.KOREA.getCountry().equalsIgnoreCase(this.countryCode));
    }

    public final boolean isJapan() {
        return (StringUtils.isNotEmpty(this.countryCode))
                && (Locale.JAPAN.getCountry().equalsIgnoreCase(this.countryCode));
    }

    /**
     * Outside Japan the server setting is not consulted; inside Japan, ServerConfig's age-check
     * setting decides.
     */
    public final boolean isAgeCheckRequired() {
        if (!isJapan()) {
            return false;
        }
        return ServerConfig.getInstance().getSettings().isAgeCheckEnabled();
    }

    public final String getProfileToken() {
        return this.profileToken;
    }

    public final String getProfileName() {
        return this.profileName;
    }

    public final void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public final String getProfileImage() {
        return this.profileImage;
    }

    public final void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public final boolean isProfileReady() {
        return this.profileReady;
    }

    public final void setProfileReady(boolean profileReady) {
        this.profileReady = profileReady;
    }

    public final void setFriendsSetupDone(boolean friendsSetupDone) {
        this.friendsSetupDone = friendsSetupDone;
    }

    public final boolean isCompleted() {
        return this.completed;
    }

    public final void markCompleted() {
        this.completed = true;
    }

    /**
     * Friends setup is next once it is done, or once the account is confirmed with no SMS pending.
     */
    public final RegistrationStage getNextStep() {
        if ((this.friendsSetupDone)
                || ((this.accountConfirmed) && (!this.smsPending))) {
            return RegistrationStage.SETTING_ADD_FRIENDS;
        }

        // A confirmed account reaches here only with SMS pending and goes to device registration;
        // an unconfirmed one does too unless the age check is required. ageVerified plays no part,
        // unlike in needsAgeCheck.
        if ((this.accountConfirmed) || (!isAgeCheckRequired())) {
            return RegistrationStage.REGISTERING_DEVICE;
        }

        return RegistrationStage.CHECKING_AGE;
    }

    /**
     * Ignores every progress flag: only the country and the server setting decide.
     */
    public final RegistrationStage getFirstStep() {
        if (isAgeCheckRequired()) {
            return RegistrationStage.CHECKING_AGE;
        }
        return RegistrationStage.REGISTERING_DEVICE;
    }

    /**
     * Writes each saved field followed by ">>##<<" in the order loadFromDb reads them: null values
     * become empty fields, booleans "true" or "false", and stage, pin policy and lock mode their
     * numeric codes.
     */
    public final void saveToDb() {
        StringBuilder sb = new StringBuilder();
        if (this.profile == null) {
            // Seven separators stand for the seven empty profile fields 0 to 6.
            sb.append(">>##<<>>##<<>>##<<>>##<<>>##<<>>##<<>>##<<");
        } else {
            sb.append(nullToEmpty(this.profile.sessionId)).append(">>##<<");
            if (this.profile.method == null) {
                sb.append(">>##<<");
            } else {
                sb.append(nullToEmpty(this.profile.method.toString())).append(">>##<<");
            }
            sb.append(nullToEmpty(this.profile.normalizedPhone)).append(">>##<<")
                    .append(nullToEmpty(this.profile.nationalNumber)).append(">>##<<")
                    .append(nullToEmpty(this.profile.countryCode)).append(">>##<<")
                    .append(nullToEmpty(this.profile.callback)).append(">>##<<");

            // A null or empty method list gives an empty field 6; otherwise each method is
            // followed by ";".
            if ((this.profile.availableMethods == null ? 0 : this.profile.availableMethods.size()) == 0) {
                sb.append(">>##<<");
            } else {
                for (VerificationMethod vc : this.profile.availableMethods) {
                    sb.append(nullToEmpty(vc.toString())).append(";");
                }
                sb.append(">>##<<");
            }
        }

        sb.append(nullToEmpty(this.countryCode)).append(">>##<<")
                .append(nullToEmpty(this.phoneNumber)).append(">>##<<")
                .append(nullToEmpty(this.accountName)).append(">>##<<");

        if (this.carrier == null) {
            sb.append(">>##<<");
        } else {
            sb.append(nullToEmpty(this.carrier.toString())).append(">>##<<");
        }

        sb.append(String.valueOf(this.agreed)).append(">>##<<")
                .append(String.valueOf(this.timestamp)).append(">>##<<");

        // A null stage is saved as FIRST's code 0.
        if (this.stage != null) {
            sb.append(this.stage.getCode()).append(">>##<<");
        } else {
            sb.append(RegistrationStage.FIRST.getCode()).append(">>##<<");
        }

        if (this.deviceToken == null) {
            sb.append(">>##<<");
        } else {
            sb.append(this.deviceToken).append(">>##<<");
        }

        if (this.verificationMethod == null) {
            sb.append(">>##<<");
        } else {
            sb.append(this.verificationMethod.toString()).append(">>##<<");
        }

        if (this.pin == null) {
            sb.append(">>##<<");
        } else {
            sb.append(this.pin).append(">>##<<");
        }

        if (this.pinPolicy == null) {
            sb.append(">>##<<");
        } else {
            sb.append(this.pinPolicy.getCode()).append(">>##<<");
        }

        if (this.migrationCode == null) {
            sb.append(">>##<<");
        } else {
            sb.append(this.migrationCode).append(">>##<<");
        }

        if (this.securityCenterType == null) {
            sb.append(">>##<<");
        } else {
            // Saved with name(), and loadFromDb restores it with SnsIdType.valueOf.
            sb.append(this.securityCenterType.name()).append(">>##<<");
        }

        if (this.securityCenterCode == null) {
            sb.append(">>##<<");
        } else {
            sb.append(this.securityCenterCode).append(">>##<<");
        }

        sb.append(String.valueOf(this.migrationDone)).append(">>##<<");
        sb.append(String.valueOf(this.accountConfirmed)).append(">>##<<");

        if (this.snsAuthToken == null) {
            sb.append(">>##<<");
        } else {
            sb.append(this.snsAuthToken).append(">>##<<");
        }

        if (this.snsAuthCode == null) {
            sb.append(">>##<<");
        } else {
            sb.append(this.snsAuthCode).append(">>##<<");
        }

        sb.append(String.valueOf(this.smartPassChecked)).append(">>##<<");
        sb.append(String.valueOf(this.ageVerified)).append(">>##<<");
        sb.append(String.valueOf(this.autoSync)).append(">>##<<");

        if (this.inputPin == null) {
            sb.append(">>##<<");
        } else {
            sb.append(this.inputPin).append(">>##<<");
        }

        if (this.deviceRegistration == null) {
            sb.append(">>##<<");
        } else {
            sb.append(this.deviceRegistration.getCode()).append(">>##<<");
        }

        if (this.deviceName == null) {
            sb.append(">>##<<");
        } else {
            sb.append(this.deviceName).append(">>##<<");
        }

        sb.append(String.valueOf(this.synced)).append(">>##<<");

        if (this.profileToken == null) {
            sb.append(">>##<<");
        } else {
            sb.append(this.profileToken).append(">>##<<");
        }

        if (this.profileName == null) {
            sb.append(">>##<<");
        } else {
            sb.append(this.profileName).append(">>##<<");
        }

        if (this.profileImage == null) {
            sb.append(">>##<<");
        } else {
            sb.append(this.profileImage).append(">>##<<");
        }

        // Fields 35 to 39, then the closing "EOF" as field 40.
        sb.append(String.valueOf(this.profileReady)).append(">>##<<")
                .append(String.valueOf(this.smsPending)).append(">>##<<")
                .append(String.valueOf(this.friendsSetupDone))
                .append(">>##<<").append(String.valueOf(this.completed))
                .append(">>##<<")
                .append(String.valueOf(this.registrationSkipped))
                .append(">>##<<").append("EOF");

        // Replaces the session string stored before under APP_REG_SESSION.
        SettingsStore.getInstance().putString(null, SettingKey.APP_REG_SESSION,
                sb.toString());
    }

    public final void save() {
        saveToDb();
    }

    /**
     * Same field as getDeviceRegistration.
     */
    public final LockMode getLockMode() {
        return this.deviceRegistration;
    }

    public final void setLockMode(LockMode lockMode) {
        this.deviceRegistration = lockMode;
    }

    public final boolean isChinaRegion() {
        return isChina();
    }

    /** The age check is due where it is required and has not been passed yet. */
    public final boolean needsAgeCheck() {
        return isAgeCheckRequired() && !this.ageVerified;
    }

    public final SnsIdType getSnsType() {
        return this.snsIdType;
    }

    public final void setSnsIdType(SnsIdType snsIdType) {
        this.snsIdType = snsIdType;
    }

    public final String getApiResult() {
        return this.apiResult;
    }

    public final void setApiResult(String apiResult) {
        this.apiResult = apiResult;
    }

    /**
     * setVerificationStatus writes the same field, so whichever of the two runs last decides.
     */
    public final void setAccountExists(boolean accountExists) {
        this.accountExists = accountExists;
    }

    /**
     * Keeps the server's verdict on the verified number: an account on another device counts as
     * existing (see getVerificationResult); whether it is this device is kept by setAgreed.
     */
    public final void setVerificationStatus(PhoneVerificationStatus status) {
        this.accountExists = status == PhoneVerificationStatus.OK_REGISTERED_WITH_ANOTHER_DEVICE;
    }

    public final boolean isVerified() {
        return this.verified;
    }

    public final void setVerified(boolean verified) {
        this.verified = verified;
    }

    public final String getSnsAccount() {
        return this.snsAccount;
    }

    public final void setSnsAccount(String snsAccount) {
        this.snsAccount = snsAccount;
    }

    /** The registration started from an SNS login. */
    public final boolean isSnsRegistration() {
        // snsAuthToken survives a save but snsIdType does not, so after loadFromDb only a
        // non-empty saved token can make this true.
        return (this.snsIdType != null) || (StringUtils.isNotEmpty(this.snsAuthToken));
    }

    /**
     * Null until the number is verified. An agreed session is the same device coming back, a
     * known account or a profile name means an account that lives on another device, anything
     * else a new account.
     */
    public final RegistrationFlow.LoginResult getVerificationResult() {
        // With agreed set, a result comes back even without a valid profile, and agreed wins over
        // accountExists and profileName.
        if (!hasValidProfile() && !this.agreed) {
            return null;
        }
        if (this.agreed) {
            return RegistrationFlow.LoginResult.OK_REGISTERED_WITH_SAME_DEVICE;
        }
        // accountExists is not saved but profileName is, as field 33, so after loadFromDb only a
        // saved name can give OK_REGISTERED_WITH_ANOTHER_DEVICE.
        if (this.accountExists || StringUtils.isNotEmpty(this.profileName)) {
            return RegistrationFlow.LoginResult.OK_REGISTERED_WITH_ANOTHER_DEVICE;
        }
        return RegistrationFlow.LoginResult.OK_NOT_REGISTERED_YET;
    }

    public final boolean isReRegistration() {
        return this.agreed;
    }

    /** The migration code moving an account here, or null. */
    public final String getMigrationInfo() {
        return StringUtils.isNotEmpty(this.migrationCode) ? this.migrationCode : null;
    }

    /**
     * Returns the same value as getMigrationInfo; the pin field is not read.
     */
    public final String getPinCode() {
        return getMigrationInfo();
    }

    /** An account can be moved here when it is locked for migration or a migration code is set. */
    public final boolean isMigrationAvailable() {
        // deviceRegistration restores as null when field 29 is empty, so an unsaved lock mode does
        // not count.
        return (this.deviceRegistration != null) || (getMigrationInfo() != null);
    }

    public final RegistrationStage getNextStage() {
        return getNextStep();
    }

    /** The account already lives on this device: only a pending age check comes before the device step. */
    public final RegistrationStage getNextStageForSameDevice() {
        // Unlike getNextStep, ignores the confirmation and SMS flags and skips the age check once
        // ageVerified is set.
        return needsAgeCheck() ? RegistrationStage.CHECKING_AGE : RegistrationStage.REGISTERING_DEVICE;
    }

    public final RegistrationStage getNextStateForSameDevice() {
        return getNextStageForSameDevice();
    }

    /**
     * Gives the same result as getNextStep and getNextStage.
     */
    public final RegistrationStage getNextStateForOtherDevice() {
        return getNextStep();
    }

    /** A name or an image was entered for the profile during this registration. */
    public final boolean isProfileChanged() {
        return StringUtils.isNotEmpty(this.profileName) || StringUtils.isNotEmpty(this.profileImage);
    }

    public final boolean isProfileRegistered() {
        return this.profileReady;
    }

    /** The number went through verification: a verification session exists for it. */
    public final boolean isPhoneVerified() {
        return hasValidProfile() && StringUtils.isNotEmpty(this.phoneNumber);
    }

    /**
     * Stores the value as given, so an empty string stays empty here, whereas loadFromDb would
     * turn it into null.
     */
    public final void applyDeviceInfo(String deviceInfo) {
        this.deviceName = deviceInfo;
    }

    public final void setDeviceCountry(String countryCode) {
        setCountryCode(countryCode);
    }

    /** Forgets who is registering: number, account name and SNS login. */
    public final void clearIdentity() {
        // countryCode, profile and the stored string are left as they are; the cleared fields
        // reach storage only with the next save.
        this.phoneNumber = null;
        this.accountName = null;
        this.snsAuthToken = null;
        this.snsAuthCode = null;
        this.snsIdType = null;
        this.snsAccount = null;
    }

    /** Forgets the verification session, so the number must be verified again. */
    public final void clearVerification() {
        // setProfile(null) also clears profileToken; agreed, the migration fields and the profile
        // name and image are kept.
        setProfile(null);
        this.verificationMethod = null;
        this.pin = null;
        this.accountConfirmed = false;
        this.verified = false;
    }

    /**
     * Keeps null out of the saved string, where StringBuilder would otherwise write the text
     * "null".
     */
    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

}
