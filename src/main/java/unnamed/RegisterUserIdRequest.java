package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RegisterUserIdRequest
    extends RequestOperation
{
    private String userId;
    /**
     * Limits a request instance to a single profile event, however many times saveUserId is
     * called.
     */
    private final AtomicBoolean handled = new AtomicBoolean(false);

    public RegisterUserIdRequest() {
        super(RequestType3.REGISTER_USERID, false);
    }

    /**
     * コンストラクタ
     */
    public RegisterUserIdRequest(String userId, OperationCallback callback) {
        super(RequestType3.REGISTER_USERID, callback);
        this.userId = userId;
    }
    // end constructor

    @Override
    protected final void doRequest(int trial) {
        ServiceLocator.getNormal().registerUserid(getReqSeq(), this.userId,
                new RegisterUserIdCallback(this));
    }
    // end doRequest(int)

    @Override
    protected final boolean process(Operation operation) {
        // The profile comes from polling, not from the operation payload.
        Profile2 profile = ServiceLocator.getNormal().getProfile();
        saveUserId(profile);
        return true;
    }
    // end process(Operation)

    public final void saveUserId(Profile2 profile) {
        // Non-request instances post on every call. Request instances post only on the first call.
        if (!this.isRequestInstance() || !handled.getAndSet(true)) {
            ProfileEventData profileEventData = new ProfileEventData();
            // Falls back to an empty string when the profile has no ID.
            profileEventData.setUserId(profile.isSetUserid() ? profile.userid : "");
            AccountSession.getInstance().saveProfileEvent(profileEventData);
        }
    }
    //end saveUserId(profile)

    /**
     * After the profile could not be fetched following a registration, the cached profile is
     * dropped so the next read comes from the stored settings.
     */
    static void afterFailure() {
        AccountSession.getInstance().refresh();
    }

}
