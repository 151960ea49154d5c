/*
 * Registration step that asks the server to resend the verification for the current session id,
 * then stamps the session with the current time and persists it.
 */
package unnamed;

import android.app.ProgressDialog;

import org.apache.thrift.protocol.TProtocolException;

import jp.quatenex.line.androig.activity.registration.RegistrationSession;

public final class ResendPinCodeTask extends RegistrationTask
{
    public ResendPinCodeTask(ProgressDialog progressDialog, RegistrationSession registration, RegistrationCompleteListener completionListener, RegistrationErrorListener errorListener)
    {
        super(progressDialog, registration, completionListener, errorListener);
    }

    @Override
    protected final String getTaskName()
    {
        return "ResentPinCodeTask";
    }

    @Override
    protected final void doWork() throws TProtocolException, ServiceException, TApplicationException
    {
        ServiceLocator.getRegistration().resendVerification(this.registration.getProfile().sessionId);
        // Stores the current time as the session timestamp, whereas StartVerificationTask resets
        // it to 0. The session is saved to the database right away.
        this.registration.setTimestamp(System.currentTimeMillis());
        this.registration.saveToDb();
    }
}
