/*
 * Background registration step that sends a birth date and a verification code to an age-check
 * service and records the resulting age bracket. The constructor routes the input into one of two
 * fields according to the session's carrier. doWork then picks the service call from whichever
 * field is set and maps the returned UserAgeType onto the app-wide AgeType through AgeTypeHelper.
 * The RegistrationTask base reports completion, or the thrown error, to the listeners.
 */
package unnamed;

import android.app.ProgressDialog;

import org.apache.thrift.protocol.TProtocolException;

import jp.quatenex.line.androig.activity.registration.RegistrationSession;

public class AgeVerificationTask extends RegistrationTask
{
    private static final String    logTag        = AgeVerificationTask.class.getSimpleName();

    private final String                            birthDate;
    private final String                            docomoBirthDate;
    private final String                            verificationCode;

    public AgeVerificationTask(ProgressDialog progressDialog, RegistrationSession registration, String input, String verificationCode, RegistrationCompleteListener completionListener, RegistrationErrorListener errorListener)
    {
        super(progressDialog, registration, completionListener, errorListener);
        // YMOBILE, SOFTBANK and AU send the input through the three-argument call, and DOCOMO
        // sends it through authenticate. For any other carrier both fields stay null, so doWork
        // falls through to UNDEFINED without a network call.
        switch (registration.getCarrier())
        {
        case YMOBILE:
        case SOFTBANK:
        case AU:
            this.docomoBirthDate = null;
            this.birthDate = input;
            break;
        case DOCOMO:
            this.docomoBirthDate = input;
            this.birthDate = null;
            break;
        default:
            this.docomoBirthDate = null;
            this.birthDate = null;
            break;
        }
        this.verificationCode = verificationCode;
    }

    @Override
    protected final String getTaskName()
    {
        return AgeVerificationTask.logTag;
    }

    @Override
    protected final void doWork() throws TProtocolException, ServiceException, TApplicationException
    {
        // The session's China flag selects between two AccountService instances. The calls below
        // are made the same way on either one.
        final AccountService age = this.registration.isChina() ? ServiceLocator.getAgeCheck() : ServiceLocator.getAgeCheckRegistration();
        UserAgeType userAgeType;
        // The constructor leaves at most one of the two fields non-null, so at most one service
        // call is made here.
        if (StringUtils.isNotEmpty(this.birthDate))
        {
            userAgeType = age.getProfileImage(this.registration.getNetworkOperator(), this.birthDate, this.verificationCode);
        }
        else if (StringUtils.isNotEmpty(this.docomoBirthDate))
        {
            userAgeType = age.authenticate(this.docomoBirthDate, this.verificationCode).userAgeType;
        }
        else
        {
            userAgeType = UserAgeType.UNDEFINED;
        }
        // Any value not listed in these cases falls through and leaves the stored AgeType
        // unchanged.
        switch (userAgeType)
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
}
