/*
 * Fetches a contact by mid off the main thread and merges it into the main database. Then, on the
 * main thread, it dismisses the progress dialog and shows one of three things: the profile dialog
 * when the relation is FRIEND, a not-friend dialog for any other relation, or an error dialog
 * built with the captured exception when no contact was returned.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.os.AsyncTask;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.ContactMerger;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.ErrorCode;
import unnamed.Contact3;
import unnamed.ContactRelation;
import unnamed.ServerCallException;
import unnamed.ServiceException;
import unnamed.ServiceLocator;

/**
 * ProfileDirectActivity을 위한 전용 비동기 프로파일 로드 타스크.
 */
final class ProfileLoadTask extends AsyncTask
{
    final ProfileDirectActivity activity;
    /**
     * Holds the service or server exception for onPostExecute. It stays null when the service
     * returns no contact, so the error dialog then receives null.
     */
    private Exception error = null;
    private boolean notFound = false;
    private final String mid;
    private final String _sourceMid;

    @Override
    protected final Object doInBackground(Object[] aobj)
    {
        return loadContact();
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        Contact3 contact = (Contact3) obj;
        super.onPostExecute(contact);
        activity.dismissProgressDialog();
        if (contact != null) {
            if (contact.relation == ContactRelation.FRIEND) {
                activity.showProfileDialog(mid, _sourceMid);
            } else {
                activity.showNotFriendDialog();
            }
        } else {
            ErrorDialogs.showError(activity.context, error, new ActivityFinishOnDialogClick(activity));
        }
    }

    public ProfileLoadTask(ProfileDirectActivity profiledirectactivity, String s, String s1)
    {
        activity = profiledirectactivity;
        mid = s;
        _sourceMid = s1;
    }

    private Contact3 loadContact()
    {
        try {
            Contact3 contact = ServiceLocator.getInstance().getContact(mid);
            if (contact != null) {
                // This runs in doInBackground, so the write to the main database stays off the
                // main thread.
                ContactMerger.merge(contact, DatabaseManager.getWritableDatabase(DbType.MAIN));
                return contact;
            }
            notFound = true;
        } catch (ServiceException serviceexception) {
            // INVALID_MID sets notFound, but the exception is still kept as the error, so
            // onPostExecute shows the error dialog in this case too.
            if (serviceexception.code == ErrorCode.INVALID_MID) {
                notFound = true;
            }
            error = serviceexception;
            serviceexception.printStackTrace();
        } catch (ServerCallException servercallexception) {
            error = servercallexception;
            servercallexception.printStackTrace();
        }
        return null;
    }
}
