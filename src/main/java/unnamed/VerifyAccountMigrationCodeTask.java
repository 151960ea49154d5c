/*
 * Checks an account migration PIN code with the server. doWork picks the normal service once the
 * account is confirmed and the registration service before that, then sends the session's input
 * PIN together with the code.
 */
package unnamed;

import android.app.ProgressDialog;

import jp.quatenex.line.androig.activity.registration.RegistrationSession;

import org.apache.thrift.protocol.TProtocolException;

public final class VerifyAccountMigrationCodeTask extends RegistrationTask
{
    private final String pinCode;

    public VerifyAccountMigrationCodeTask(ProgressDialog progressDialog, RegistrationSession registration, String pinCode, RegistrationCompleteListener completionListener, RegistrationErrorListener errorListener)
    {
        super(progressDialog, registration, completionListener, errorListener);
        this.pinCode = pinCode;
    }

    @Override
    protected final String getTaskName() {
        return "VerifyAccountMigrationCodeTask";
    }

    @Override
    protected final void doWork() throws TProtocolException, ServiceException, TApplicationException {
        ChatServiceAsync service;
        if (registration.isAccountConfirmed()) {
            service = ServiceLocator.getNormal();
        }
        else {
            service = ServiceLocator.getRegistration();
        }
        // Any returned value is not used, and nothing is stored; doWork ends normally unless this
        // call throws.
        service.checkAccountMigrationPincode(registration.getInputPin(), pinCode);
    }
}
