/*
 * Registration step that fetches age-related info for the session's network operator and stores it
 * in an AgeInfoHolder. The holder also serves as the completion listener, so it can read
 * ageInfoResult when onComplete runs.
 */
package unnamed;

import android.app.ProgressDialog;

import org.apache.thrift.protocol.TProtocolException;

import jp.quatenex.line.androig.activity.registration.RegistrationSession;

public class RetrieveAgeInfoTask extends RegistrationTask
{

    private static final String   logTag    = RetrieveAgeInfoTask.class.getSimpleName();

    private final AgeInfoHolder   ageInfoHolder;

    public RetrieveAgeInfoTask(ProgressDialog progressDialog, RegistrationSession registration, AgeInfoHolder ageInfoHolder, RegistrationErrorListener errorListener)
    {
        super(progressDialog, registration, ageInfoHolder, errorListener);
        this.ageInfoHolder = ageInfoHolder;
    }

    @Override
    protected final String getTaskName()
    {
        return RetrieveAgeInfoTask.logTag;
    }

    @Override
    protected final void doWork() throws TProtocolException, ServiceException, TApplicationException
    {
        final AccountService age = this.registration.isChina() ? ServiceLocator.getAgeCheck() : ServiceLocator.getAgeCheckRegistration();
        // If the call throws, the holder keeps its previous ageInfoResult and only the error
        // listener is called.
        final RequestTokenResult ageInfoResult = age.getProfile(this.registration.getNetworkOperator());
        this.ageInfoHolder.ageInfoResult = ageInfoResult;
    }

}
