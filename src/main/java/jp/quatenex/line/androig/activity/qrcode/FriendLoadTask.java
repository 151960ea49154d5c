/*
 * Looks up the user behind a scanned ticket off the main thread, then fills the add-friend screen.
 * doInBackground asks the normal service for the contact and, for a buddy account, works out
 * chatType and may save its details locally; errors go into the exception field instead of being
 * thrown. onPostExecute reads that field and chatType, shows picture and name, and picks a self
 * message, an already-friend message, the add buttons, an error page or an error dialog.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;

import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AccountSession;
import unnamed.AccountType;
import unnamed.ActivityFinishOnDialogClick;
import unnamed.BuddyDetail;
import unnamed.BuddyDetailDao;
import unnamed.Contact2;
import unnamed.Contact3;
import unnamed.ContactDao;
import unnamed.ContactMerger;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.ErrorCode;
import unnamed.ServiceException;
import unnamed.ServiceLocator;
import unnamed.MessageDialogs;
import unnamed.TException;

final class FriendLoadTask extends AsyncTask {
    final AddFriendByQRCodeActivity activity;
    /**
     * Account type found in the background and read in onPostExecute; stays null unless a buddy's
     * type is found.
     */
    private AccountType chatType;
    /**
     * Error from loadFriend, set only on a path that returns null; onPostExecute uses its type to
     * choose the error UI.
     */
    private Exception exception;
    final String friendId;

    FriendLoadTask(AddFriendByQRCodeActivity activity, String friendId) {
        super();
        this.exception = null;
        this.chatType = null;
        this.activity = activity;
        this.friendId = friendId;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return this.loadFriend();
    }

    @Override
    protected final void onPostExecute(Object result) {
        Contact3 contact = ((Contact3)result);
        super.onPostExecute(contact);
        if(contact != null) {
            String mid = contact.mid;
            ThumbImageView thumbView = (ThumbImageView) this.activity.findViewById(2131689763);
            thumbView.setProfileImage(mid, contact.picturePath, contact.pictureStatus, ThumbType.DEFAULT_LARGE);
            TextView nameView = (TextView) this.activity.findViewById(2131689764);
            nameView.setText(contact.displayName);
            // Scanning one's own code shows the self message instead of add controls.
            if(mid.equals(AccountSession.getInstance().getMyMid())) {
                AddFriendByQRCodeActivity.showResultMessage(this.activity, true, null);
            }
            else {
                Contact2 localContact = ContactDao.getByMidIncludingAll(DatabaseManager.getReadableDatabase2(DbType.MAIN), mid);
                if(ContactDao.isNormalFriend(localContact)) {
                    nameView.setText(localContact.getDisplayName());
                    AddFriendByQRCodeActivity.showResultMessage(this.activity, false, mid);
                }
                else {
                    // The flag is true if the stored contact reports isLineAt or the background
                    // step found AccountType.LINE_AT; && binds tighter than ||.
                    AddFriendByQRCodeActivity.showAddFriendButtons(this.activity, localContact != null && localContact.isLineAt() || this.chatType == AccountType.LINE_AT);
                    // Only this branch stores ownerId, which AddQRCodeClickListener and
                    // ChatHistoryClickListener then act on.
                    this.activity.ownerId = mid;
                }

                thumbView.setOnClickListener(new ProfileDialogClickListener(this, mid));
            }

            this.activity.dismissProgress();
        }
        else if(this.exception != null && this.exception instanceof UnknownUserException) {
            AddFriendByQRCodeActivity.showErrorPage(this.activity);
        }
        else if(this.exception != null && this.exception instanceof ExcessiveAccessException) {
            // Unlike the last branch, this dialog uses the activity's dialogClickListener instead
            // of ActivityFinishOnDialogClick.
            MessageDialogs.showMessage(this.activity.dialogContext, 2131165540, this.activity.dialogClickListener);
        }
        else {
            ErrorDialogs.showError(this.activity.dialogContext, this.exception, new ActivityFinishOnDialogClick(this.activity));
        }

        this.activity.dismissProgress();
    }

    private Contact3 loadFriend() {
        try {
            // Errors from this call are converted in the catch blocks below; a null or non-buddy
            // contact is returned without further work.
            Contact3 contact = ServiceLocator.getNormal().findContactByUserTicket(this.friendId);
            if(contact != null && (contact.buddy)) {
                Contact2 localContact = ContactDao.getByMidIncludingAll(DatabaseManager.getReadableDatabase2(DbType.MAIN), contact.mid);
                // Reads as: no local row, or a row that is neither active nor isLineAt; only then
                // is the server's buddy detail fetched, otherwise chatType comes from the local
                // row.
                if(localContact == null || !(localContact.isActive()) && !(localContact.isLineAt())) {
                    BuddyDetail buddyDetail = ServiceLocator.getBuddy().getBuddy(contact.mid);
                    if(buddyDetail != null) {
                        this.chatType = AccountType.fromCode(buddyDetail.accountTypeCode);
                        if(this.chatType == AccountType.LINE_AT) {
                            try {
                                SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.MAIN);
                                // A contact with no local row is merged first, then its profile
                                // and buddy detail are written.
                                if(localContact == null) {
                                    ContactMerger.mergeContact(contact, database);
                                }

                                ContactDao.updateFromProfile(database, buddyDetail);
                                BuddyDetailDao.saveBuddyDetail(database, buddyDetail);
                            }
                            catch(Exception e) {
                            }
                        }
                    }
                }
                else {
                    this.chatType = localContact.getAccountType();
                }
            }

            return contact;
        }
        catch(ServiceException e) {
            Log.e("AddFriendByQRCodeAct", "find friend by user id error", ((Throwable)e));
            // NOT_FOUND and INVALID_MID both become UnknownUserException, which leads to the error
            // page; EXCESSIVE_ACCESS gets its own marker; any other code keeps the original
            // exception.
            if(e.code != ErrorCode.NOT_FOUND && e.code != ErrorCode.INVALID_MID) {
                if(e.code == ErrorCode.EXCESSIVE_ACCESS) {
                    this.exception = new ExcessiveAccessException((byte) 0);
                }
                else {
                    this.exception = ((Exception)e);
                }
            }
            else {
                this.exception = new UnknownUserException((byte) 0);
            }
        }
        catch(TException e) {
            Log.e("AddFriendByQRCodeAct", "find friend by user id error", ((Throwable)e));
            this.exception = ((Exception)e);
        }

        return null;
    }
}
