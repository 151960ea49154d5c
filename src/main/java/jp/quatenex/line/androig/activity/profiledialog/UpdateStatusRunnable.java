/*
 * Looks up a contact remotely by userMid. If the returned name equals the statusMessage passed in,
 * it posts an ApplyProfileRunnable with that name and the new status to the dialog's handler. It
 * then stores the status locally through ContactDao.updateContactKey. Any exception ends the run
 * silently.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.database.sqlite.SQLiteDatabase;

import unnamed.ContactBatch;
import unnamed.ContactDao;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.ServiceLocator;

final class UpdateStatusRunnable implements Runnable
{
    UpdateStatusRunnable(ProfileDialog dialog, String userMid, int type, String statusMessage)
    {
        this.dialog = dialog;
        this.userMid = userMid;
        this.type = type;
        this.statusMessage = statusMessage;
    }

    final ProfileDialog dialog;
    final String userMid;
    final int type;
    final String statusMessage;

    /**
     * Fetches the contact, updates the dialog on the UI thread and stores the result locally.
     */
    @Override
    public final void run()
    {
        ContactBatch batch;
        String name;
        String newStatus;

        try
        {
            batch = ServiceLocator.getNormal().getContactRegistrationByPhone(userMid);

            // The run returns with no update when the result is null, the name is null, or the
            // name differs from statusMessage. The assignment inside the condition captures name
            // for the post below.
            if (batch == null ||
                (name = batch.name) == null ||
                !statusMessage.equals(name))
            {
                return;
            }

            newStatus = batch.statusMessage;

            // The post happens before the database write, so the dialog still updates even if the
            // write then throws.
            dialog.handler.post(new ApplyProfileRunnable(this, name, newStatus));

            SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
            // A null status is stored as an empty string.
            ContactDao.updateContactKey(db, userMid, newStatus != null ? newStatus : "");
        }
        catch (Exception e)
        {
        }
    }
}
