package jp.quatenex.line.androig.activity.registration;

import unnamed.LockMode;
import unnamed.SnsIdType;
import unnamed.StringUtils;
import unnamed.VerificationMethod;
import unnamed.VerificationResult;

/**
 * The registration under way as the phone and PIN screens see it: a view over the stored
 * {@link RegistrationSession} (what it keeps is saved with it), plus the answers of an SNS login
 * that only live while the screens are open.
 */
public final class RegistrationFlow {

    /** How the verified number stands on the server. */
    public enum LoginResult {
        OK_NOT_REGISTERED_YET,
        OK_REGISTERED_WITH_SAME_DEVICE,
        OK_REGISTERED_WITH_ANOTHER_DEVICE
    }

    /** How the PIN was sent. */
    public static final class PinSentInfo {
        public final VerificationMethod method;

        PinSentInfo(VerificationMethod method) {
            this.method = method;
        }
    }

    private final RegistrationSession session;

    private String countryName;

    private SnsIdType snsIdType;

    private String apiResult;

    private boolean accountExists;

    private boolean verified;

    private String snsAccount;

    private LockMode lockMode;

    public RegistrationFlow(RegistrationSession session) {
        this.session = session != null ? session : new RegistrationSession();
    }

    public RegistrationSession getSession() {
        return session;
    }

    public RegistrationStage getCurrentStage() {
        return session.getStage();
    }

    /** The way chosen on the PIN page, else the one the verification answered (the first code's). */
    public PinSentInfo getPinSentInfo() {
        VerificationMethod method = session.getVerificationMethod();
        return new PinSentInfo(method != null || session.getProfile() == null ? method : session.getProfile().method);
    }

    /**
     * Null until the number is verified. An agreed session is the same device coming back, a
     * profile name means an account that lives on another device, anything else a new account.
     */
    public LoginResult getLoginResult() {
        if (!session.hasValidProfile() && !session.isAgreed()) {
            return null;
        }
        if (session.isAgreed()) {
            return LoginResult.OK_REGISTERED_WITH_SAME_DEVICE;
        }
        if (accountExists || StringUtils.isNotEmpty(session.getProfileName())) {
            return LoginResult.OK_REGISTERED_WITH_ANOTHER_DEVICE;
        }
        return LoginResult.OK_NOT_REGISTERED_YET;
    }

    /** The registration started from an SNS login. */
    public boolean isSnsEnabled() {
        return snsIdType != null || StringUtils.isNotEmpty(session.getSnsAuthToken());
    }

    /** An SNS login found an account that is not verified: the screen explaining it is due. */
    public boolean needsSnsException() {
        return accountExists && !verified;
    }

    public LockMode getLockMode() {
        return lockMode != null ? lockMode : session.getDeviceRegistration();
    }

    public void setLockMode(LockMode lockMode) {
        this.lockMode = lockMode;
        session.setDeviceRegistration(lockMode);
    }

    /** The migration code moving an account here, or null. */
    public String getMigrationInfo() {
        String code = session.getMigrationCode();
        return StringUtils.isNotEmpty(code) ? code : null;
    }

    public String getPinCode() {
        return getMigrationInfo();
    }

    public boolean isMigrating() {
        return getMigrationInfo() != null;
    }

    public RegistrationStage getNextStage() {
        return session.getNextStep();
    }

    public RegistrationStage getFallbackStage() {
        return session.getFirstStep();
    }

    public boolean needsAgeCheck() {
        return session.isAgeCheckRequired() && !session.isAgeVerified();
    }

    public void setCountryCode(String countryCode) {
        session.setCountryCode(countryCode);
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setPhoneNumber(String phoneNumber) {
        session.setPhoneNumber(phoneNumber);
    }

    /** The token of the verification session the server gave for the number. */
    public String getSessionToken() {
        return session.getDeviceToken();
    }

    public void setSessionToken(String token) {
        session.setDeviceToken(token);
    }

    public void setCarrierType(CarrierType carrier) {
        session.setCarrier(carrier);
    }

    public VerificationResult getProfile() {
        return session.getProfile();
    }

    public void setSnsIdType(SnsIdType snsIdType) {
        this.snsIdType = snsIdType;
    }

    public SnsIdType getSnsIdType() {
        return snsIdType;
    }

    public void setApiResult(String apiResult) {
        this.apiResult = apiResult;
    }

    public String getApiResult() {
        return apiResult;
    }

    public void setAccountExists(boolean accountExists) {
        this.accountExists = accountExists;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean isVerified() {
        return verified;
    }

    public String getSnsAccount() {
        return snsAccount;
    }

    public void setSnsAccount(String snsAccount) {
        this.snsAccount = snsAccount;
    }

    public void saveSession() {
        session.saveToDb();
    }

    public void save() {
        saveSession();
    }
}
