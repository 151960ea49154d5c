/*
 * Registration step that fetches a string from the selected account service and stores it in an
 * OpenIdAuthUrlHolder. The holder doubles as the completion listener, so onComplete reads
 * openIdAuthUrl after doWork has set it.
 */
package unnamed;

import android.app.ProgressDialog;

import org.apache.thrift.protocol.TProtocolException;

import jp.quatenex.line.androig.activity.registration.RegistrationSession;

public final class RetrieveOpenIdAuthUrlTask extends RegistrationTask
{
    private final OpenIdAuthUrlHolder openIdHolder;

    public RetrieveOpenIdAuthUrlTask(ProgressDialog progressDialog, RegistrationSession registration, OpenIdAuthUrlHolder openIdAuthUrlHolder,
            RegistrationErrorListener errorListener)
    {
        super(progressDialog, registration, openIdAuthUrlHolder, errorListener);
        this.openIdHolder = openIdAuthUrlHolder;
    }

    @Override
    protected final String getTaskName()
    {
        return "RetrieveOpenIdAuthUrlTask";
    }

    @Override
    protected final void doWork() throws TProtocolException, ServiceException, TApplicationException
    {
        final AccountService openID = this.registration.isChina() ? ServiceLocator.getAgeCheck() : ServiceLocator.getAgeCheckRegistration();
        // The same China flag as in the age tasks picks which service is asked. A failure here
        // leaves openIdAuthUrl unchanged.
        final String token = openID.getServerVersion();
        this.openIdHolder.openIdAuthUrl = token;
    }
}
