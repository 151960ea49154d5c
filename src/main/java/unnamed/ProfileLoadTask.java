/*
 * Fetches one contact from the server in the background, merges it into the local database, reads
 * the merged row back, then reports on the main thread. A null reply, or an INVALID_MID error
 * (which also marks the contact unregistered), deletes the chat and calls onMissing. Other service
 * or transport errors go to onFailed.
 */
package unnamed;

import android.os.AsyncTask;

final class ProfileLoadTask extends AsyncTask {
    private final ProfileLoadCallback callback;
    private Exception error = null;
    private boolean missing = false;
    private final String mid;

    public ProfileLoadTask(String targetMid, ProfileLoadCallback callback) {
        this.mid = targetMid;
        this.callback = callback;
    }

    private Contact2 loadProfile() {
        try {
            Contact3 contact3 = ServiceLocator.getNormal().getContact(this.mid);
            if (contact3 == null) {
                this.missing = true;
                return null;
            }
            ContactMerger.merge(contact3, DatabaseManager.getWritableDatabase2(DbType.MAIN));
            // Reads back from the local table so the caller gets the merged row. If this returns
            // null, neither flag is set and onFailed receives a null error.
            return ContactDao.getByMid(DatabaseManager.getReadableDatabase2(DbType.MAIN), this.mid);
        } catch (ServiceException e) {
            this.error = e;
            ErrorCode errorCode = e.code;
            // INVALID_MID also stores the error, but missing takes priority in onPostExecute, so
            // onFailed is not called.
            if (errorCode == ErrorCode.INVALID_MID) {
                new ContactDao();
                ContactDao.setUnregistered(DatabaseManager.getWritableDatabase2(DbType.MAIN), this.mid);
                this.missing = true;
            }
        } catch (TException e2) {
            this.error = e2;
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        return loadProfile();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Contact2 result = (Contact2) obj;
        if (result != null) {
            this.callback.onLoaded(result);
            return;
        }
        if (this.missing) {
            new ChatLoader();
            ChatLoader.deleteChat(this.mid);
            this.callback.onMissing();
        } else {
            this.callback.onFailed(this.error);
        }
    }
}
