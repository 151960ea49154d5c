package unnamed;

import android.app.ProgressDialog;

import org.apache.thrift.protocol.TProtocolException;

import jp.quatenex.line.androig.activity.registration.RegistrationSession;

/**
 * Runs before a registration way is chosen on a device that reports no SIM country: asks the
 * server for the country of the request's address and stores it in the session.
 */
public final class SelectWayTask extends RegistrationTask
{

    public SelectWayTask(ProgressDialog progressDialog, RegistrationSession registration, RegistrationCompleteListener completionListener, RegistrationErrorListener errorListener)
    {
        super(progressDialog, registration, completionListener, errorListener);
    }

    @Override
    protected final String getTaskName()
    {
        return "SelectWayTask";
    }

    @Override
    protected final void doWork() throws TProtocolException, ServiceException, TApplicationException
    {
        final String countryCode = ServiceLocator.getRegistration().getCountryWithRequestIp();
        // An empty answer leaves the session as it was.
        if (StringUtils.isNotEmpty(countryCode))
        {
            this.registration.setCountryCode(countryCode);
            this.registration.saveToDb();
        }
    }
}
