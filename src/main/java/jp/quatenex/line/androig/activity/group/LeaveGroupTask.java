/*
 * Leaves the group named by activity.groupId on an AsyncTask background thread. A failure of the
 * service call is returned as the task result rather than thrown. onPostExecute, on the UI thread,
 * then hides progress and either finishes the screen or shows the error.
 */
package jp.quatenex.line.androig.activity.group;

import android.os.AsyncTask;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ServiceException;
import unnamed.SequenceGenerator;
import unnamed.ServiceLocator;
import unnamed.TException;

final class LeaveGroupTask extends AsyncTask<Void,Void,Exception>
{
    final GroupLeaveClickListener listener;

    LeaveGroupTask(GroupLeaveClickListener listener)
    {
        this.listener = listener;
    }

    /**
     * Only ServiceException and TException are caught; any other exception escapes doInBackground.
     */
    private Exception leaveGroup()
    {
        try
        {
            // Each request takes a fresh sequence number from SequenceGenerator.
            ServiceLocator.getInstance().leaveGroup(SequenceGenerator.nextRequestSeq(), listener.activity.groupId);
            return null;
        }
        catch (ServiceException serviceException)
        {
            return serviceException;
        }
        catch (TException callException)
        {
            return callException;
        }
    }

    @Override
    protected final Exception doInBackground(Void[] params)
    {
        // The result is null on success, or the caught ServiceException or TException.
        return leaveGroup();
    }

    @Override
    protected final void onPostExecute(Exception exception)
    {
        listener.activity.progressDialog.hideProgress();
        // Null means the leave succeeded; the early return keeps the error dialog from showing
        // too.
        if (exception == null)
        {
            listener.activity.finish();
            return;
        }
        ErrorDialogs.showErrorDialog(listener.activity.context, exception, listener.activity.errorListener, null);
    }
}
