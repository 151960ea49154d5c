/*
 * Base class for the registration steps: it runs a subclass's doWork on the background side of
 * ProgressDialogTask and hands the outcome to one of two listeners. Any Exception from doWork is
 * logged under the subclass's task name and returned as the background result. onPostExecute
 * treats null as success and calls onComplete; otherwise it passes the exception to onError.
 */
package unnamed;

import android.app.ProgressDialog;
import android.util.Log;

import org.apache.thrift.protocol.TProtocolException;

import java.io.FileNotFoundException;

import jp.quatenex.line.androig.activity.registration.RegistrationSession;
import jp.quatenex.line.androig.util.ProgressDialogTask;

public abstract class RegistrationTask extends ProgressDialogTask
{
    /**
     * Shared with subclasses, which read and update the registration session from doWork.
     */
    protected final RegistrationSession            registration;

    private final RegistrationCompleteListener completionListener;
    private final RegistrationErrorListener    errorListener;

    public RegistrationTask(ProgressDialog progressDialog, RegistrationSession registration, RegistrationCompleteListener completionListener, RegistrationErrorListener errorListener)
    {
        super(progressDialog);
        this.registration = registration;
        this.completionListener = completionListener;
        this.errorListener = errorListener;
    }

    /**
     * Runs in doInBackground. Returning normally means success, and any thrown Exception becomes
     * the error passed to the error listener.
     */
    protected abstract void doWork() throws FileNotFoundException, TProtocolException, ServiceException, TApplicationException;

    protected abstract String getTaskName();

    /**
     * Returns null on success or returns the caught exception. Only Exception subclasses are
     * caught, so an Error propagates out of doInBackground.
     */
    private Exception runCatchingError()
    {
        Exception error = null;
        try
        {
            this.doWork();
        }
        catch (Exception e)
        {
            error = e;
            Log.e(this.getTaskName(), "at doInBackground", error);
        }
        return error;
    }

    @Override
    protected Object doInBackground(Object[] params)
    {
        return this.runCatchingError();
    }

    @Override
    protected void onPostExecute(Object result)
    {
        Exception error = (Exception) result;
        // The superclass handling runs before either listener. Either listener may be null, and in
        // that case the outcome is not reported to anyone.
        super.onPostExecute(error);
        if (error == null)
        {
            if (this.completionListener != null)
            {
                this.completionListener.onComplete();
            }
        }
        else
        {
            if (this.errorListener != null)
            {
                this.errorListener.onError(error);
            }
        }
    }
}
