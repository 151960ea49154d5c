/*
 * Sends the verification code and this device's identifiers to the server, then records the
 * outcome in the registration session. The service is the normal one once the account is
 * confirmed, otherwise the registration one. The returned status and security-center code are
 * always stored, and the profile only when an input PIN exists; the agreed flag follows the
 * status, and the session is then saved.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.registration.RegistrationSession;

import org.apache.thrift.protocol.TProtocolException;

public final class VerifyDeviceTask extends RegistrationTask
{
    private final String verifyCode;

    public VerifyDeviceTask(ProgressDialog progressDialog, RegistrationSession registration, String verifyCode, RegistrationCompleteListener completionListener, RegistrationErrorListener errorListener)
    {
        super(progressDialog, registration, completionListener, errorListener);
        this.verifyCode = verifyCode;
    }

    @Override
    protected final String getTaskName() {
        return "VerifyDeviceTask";
    }

    @Override
    protected final void doWork() throws TProtocolException, ServiceException, TApplicationException
    {
        ChatServiceAsync service;
        if (registration.isAccountConfirmed()) {
            service = ServiceLocator.getNormal();
        }
        else {
            service = ServiceLocator.getRegistration();
        }

        Context context = ApplicationHolder.getApplication().getApplicationContext();
        String deviceId = AppIdentity.getDeviceId(context);
        String appId = AppIdentity.getAppId(context);

        PhoneVerificationResponse response = service.verifyDevice(registration.getProfile().sessionId, verifyCode, deviceId, registration.getInputPin(), appId);

        registration.setVerificationStatus(response.status);

        // An empty input PIN keeps the session's existing profile.
        if (StringUtils.hasText(registration.getInputPin())) {
            registration.setProfile(response.profile);
        }
        registration.setSecurityCenterCode(response.securityCenterCode);

        // Only a same-device registration counts as agreed; statuses not listed leave the flag
        // unchanged.
        switch (response.status)
        {
            case OK_NOT_REGISTERED_YET:
                registration.setAgreed(false); break;
            case OK_REGISTERED_WITH_SAME_DEVICE:
                registration.setAgreed(true); break;
            case OK_REGISTERED_WITH_ANOTHER_DEVICE:
                registration.setAgreed(false); break;
            case FAILED:
                // Throws before saveToDb, though the status, profile and code above were already
                // set in memory.
                throw new ServiceException();
        }


        registration.saveToDb();
    }
}
