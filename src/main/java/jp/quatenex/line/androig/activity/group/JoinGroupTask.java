/*
 * Accepts a group invitation with the dialog's invite ticket off the main thread, returning any
 * ServiceException or TException instead of throwing it. Back on the main thread, it hides the
 * progress dialog. For an error, it then shows an error dialog whose button dismisses the join
 * dialog; success leaves the dialog open.
 */
package jp.quatenex.line.androig.activity.group;

import android.os.AsyncTask;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.SequenceGenerator;
import unnamed.ServiceException;
import unnamed.ServiceLocator;
import unnamed.TException;

final class JoinGroupTask extends AsyncTask<Void, Void, Exception> {

    final GroupJoinDialog dialog;

    JoinGroupTask(GroupJoinDialog joinDialog) {
        this.dialog = joinDialog;
    }

    @Override
    protected final Exception doInBackground(Void... unused) {
        return joinGroup();
    }

    @Override
    protected final void onPostExecute(Exception error) {
        this.dialog.hideProgress();

        if (error != null) {
            ErrorDialogs.showErrorDialog(this.dialog.context, error, this.dialog.dismissListener, null);
        }
    }

    private Exception joinGroup() {
        TException exception = null;
        try {
            ServiceLocator.getNormal().acceptGroupInvitationByTicket(SequenceGenerator.nextRequestSeq(), this.dialog.groupId, this.dialog.inviteTicket);
        } catch (final ServiceException e) {
            exception = e;
        } catch (final TException e) {
            exception = e;
        }

        // Null means the call returned without either exception.
        return exception;
    }
}
