/*
 * Registration step that sends the age-check input to the selected age service and hands the full
 * result back through an AgeAuthUrlHolder. The holder is also the completion listener, so its
 * onComplete can read ageAuthResult, which doWork fills before returning.
 */
package unnamed;

import android.app.ProgressDialog;

import org.apache.thrift.protocol.TProtocolException;

import jp.quatenex.line.androig.activity.registration.RegistrationSession;

public final class RetrieveAgeAuthUrlTask extends RegistrationTask
{
    private final AgeAuthUrlHolder    ageAuthHolder;
    private final String              ageAuthInput;

    public RetrieveAgeAuthUrlTask(ProgressDialog progressDialog, RegistrationSession registration, String input, AgeAuthUrlHolder ageAuthUrlHolder,
            RegistrationErrorListener errorListener)
    {
        // Because the holder is the completion listener, a failed call reaches only the error
        // listener and leaves ageAuthResult unset.
        super(progressDialog, registration, ageAuthUrlHolder, errorListener);
        this.ageAuthHolder = ageAuthUrlHolder;
        this.ageAuthInput = input;
    }

    @Override
    protected final String getTaskName()
    {
        return "RetrieveAgeAuthUrlTask";
    }

    @Override
    protected final void doWork() throws TProtocolException, ServiceException, TApplicationException
    {
        final AccountService age = this.registration.isChina() ? ServiceLocator.getAgeCheck() : ServiceLocator.getAgeCheckRegistration();
        // The null second argument sends no verification code, unlike the call in
        // AgeVerificationTask.
        final UserAgeResult result = age.authenticate(this.ageAuthInput, null);
        // A null age type skips the AgeType update, but the result is still stored in the holder.
        if (result.userAgeType != null)
        {
            switch (result.userAgeType)
            {
            case UNDER:
                AgeTypeHelper.setAgeType(AgeType.UNDER18);
                break;
            case UNDEFINED:
                AgeTypeHelper.setAgeType(AgeType.UNKNOWN);
                break;
            case OVER:
                AgeTypeHelper.setAgeType(AgeType.OVER18);
                break;
            }
        }
        this.ageAuthHolder.ageAuthResult = result;
    }
}
