/*
 * Shows a profile dialog over an otherwise empty activity, for a user id passed in the intent. The
 * activity finishes when the intent carries no usable id. handleIntent picks the path. It shows
 * the dialog at once when not-friends are allowed or the id is the account's own. Otherwise it
 * looks the contact up: a buddy or normal friend gets the dialog, any other stored contact gets an
 * alert, and an unknown id starts a background load behind a progress dialog. At most one profile
 * dialog, progress dialog and load task are tracked; each is replaced when a new intent arrives.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AccountSession;
import unnamed.ActivityFinishOnCancel;
import unnamed.ActivityFinishOnDialogClick;
import unnamed.Contact2;
import unnamed.ContactDao;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.StringUtils;

public final class ProfileDirectActivity extends BaseActivity
{
    private ProfileLoadTask loadTask;
    private ProgressDialog progressDialog;
    ProfileDialog profileDialog = null;
    
    /**
     * Returns null when the context is null or the id is empty, so callers must check the result.
     */
    public static Intent createIntent(final Context context, final String s) {
        Intent intent = null;
        if (context != null && StringUtils.isNotEmpty(s)) {
            intent = new Intent(context, ProfileDirectActivity.class);
            intent.putExtra("profileDirectActivity.mid", s);
        }
        return intent;
    }
    
    public static Intent createIntentAllowingNotFriend(final Context context, final String s) {
        final Intent intent = createIntent(context, s);
        if (intent != null && StringUtils.isNotEmpty(null)) {
            intent.putExtra("profileDirectActivity.chatId", (String)null);
        }
        // This flag makes handleIntent show the dialog for the id without any contact lookup; a
        // null intent is passed back unchanged.
        if (intent != null) {
            intent.putExtra("profileDirectActivity.allowNotFriend", true);
        }
        return intent;
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The content view is an empty layout; all visible content comes from dialogs.
        this.setContentView(new LinearLayout(this));
        // An intent without a non-empty id closes the activity at once.
        if (!this.handleIntent(this.getIntent())) {
            this.finish();
        }
    }
    
    @Override
    protected final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // The new intent goes through the same path, so any dialog already shown is replaced.
        if (!this.handleIntent(intent)) {
            this.finish();
        }
    }
    
    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (this.profileDialog != null) {
            this.profileDialog.onConfigChanged();
        }
    }
    
    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Both dialogs are closed here.
        this.dismissProgressDialog();
        if (this.profileDialog != null) {
            // An IllegalArgumentException from dismiss is swallowed, and the finally block still
            // clears the field.
            try {
                if (this.profileDialog.isShowing()) {
                    this.profileDialog.dismiss();
                }
            }
            catch (IllegalArgumentException ex) {
                return;
            }
            finally {
                this.profileDialog = null;
            }
        }
    }
    
    @Override
    public final void finish() {
        super.finish();
        // Passing 0 for both animations turns off the closing transition.
        this.overridePendingTransition(0, 0);
    }
    
    private boolean handleIntent(final Intent intent) {
        if (intent != null) {
            final String stringExtra = intent.getStringExtra("profileDirectActivity.mid");
            final String stringExtra2 = intent.getStringExtra("profileDirectActivity.chatId");
            // Defaults to false when the extra is missing.
            final boolean booleanExtra = intent.getBooleanExtra("profileDirectActivity.allowNotFriend", false);
            if (StringUtils.isNotEmpty(stringExtra)) {
                if (booleanExtra) {
                    this.showProfileDialog(stringExtra, stringExtra2);
                    return true;
                }
                // The account's own id gets the dialog without a contact lookup and with no chat
                // id.
                if (AccountSession.getInstance().getMyMid().equals(stringExtra)) {
                    this.showProfileDialog(stringExtra, null);
                    return true;
                }
                // Looks the id up in the main database; null means no stored contact.
                final Contact2 contact = ContactDao.getContact(DatabaseManager.getReadableDatabase2(DbType.MAIN), stringExtra);
                if (contact == null) {
                    // Unknown contact: load the profile in the background while a progress dialog is shown.
                    if (this.loadTask != null) {
                        // A previous load is cancelled (interrupting it if it is running) and
                        // dropped, so only one task is tracked.
                        if (!this.loadTask.isCancelled()) {
                            this.loadTask.cancel(true);
                        }
                        this.loadTask = null;
                    }
                    // Any old progress dialog is closed before a new one is made.
                    this.dismissProgressDialog();
                    this.progressDialog = new ProgressDialog(context);
                    this.progressDialog.setMessage(context.getText(2131168388));
                    if (this.progressDialog != null) {
                        // Cancelling the progress dialog is handled by an ActivityFinishOnCancel
                        // that holds this activity.
                        this.progressDialog.setOnCancelListener(new ActivityFinishOnCancel(this));
                        this.progressDialog.show();
                    }
                    this.loadTask = new ProfileLoadTask(this, stringExtra, stringExtra2);
                    // Runs on the shared background executor and returns at once; the task holds
                    // this activity and both ids.
                    this.loadTask.executeOnExecutor(ThreadPools.getBackgroundExecutor(), new Void[0]);
                    return true;
                }
                // A stored contact that is neither a buddy nor a normal friend gets the not-friend
                // alert instead of the profile.
                if (!contact.isBuddy() && !ContactDao.isNormalFriend(contact)) {
                    this.showNotFriendDialog();
                    return true;
                }
                this.showProfileDialog(stringExtra, stringExtra2);
                return true;
            }
        }
        return false;
    }
    
    final void showNotFriendDialog() {
        // The alert's click handling is given to an ActivityFinishOnDialogClick holding this
        // activity.
        DialogUtils.showAlert(this, this.getString(2131165633), this.getString(2131166647), new ActivityFinishOnDialogClick(this));
    }
    
    final void showProfileDialog(final String s, final String s2) {
        if (this.profileDialog != null) {
            // The old dialog's dismiss listener is removed before it is dismissed, so closing it
            // does not run that listener while a new dialog is being set up.
            this.profileDialog.setOnDismissListener((android.content.DialogInterface.OnDismissListener) null);
            if (this.profileDialog.isShowing()) {
                this.profileDialog.dismiss();
            }
        }
        this.profileDialog = ProfileDialog.createWithFlag(context, s, s2, false);
        // Dismissing the new dialog is handled by a FinishOnDismissListener bound to this
        // activity.
        this.profileDialog.setOnDismissListener(new FinishOnDismissListener(this));
        this.profileDialog.show();
    }
    
    final void dismissProgressDialog() {
        if (this.progressDialog != null) {
            try {
                // Same pattern as onDestroy: errors from dismiss are swallowed and the field is
                // always cleared.
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
            }
            catch (IllegalArgumentException ex) {
                return;
            }
            finally {
                this.progressDialog = null;
            }
        }
    }
}
