package jp.quatenex.linecafe.android.activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import jp.quatenex.linecafe.android.access.line.model.GroupType;

/**
 * Base of the album screens of a chat: the app's pass lock applies (checkPassLock tells whether
 * the screen may show its content), and accessType tells whether the chat is a group or a
 * one-to-one chat.
 */
public abstract class BaseActivity extends jp.quatenex.line.androig.activity.BaseActivity {

    protected GroupType accessType = GroupType.GROUP;

    protected BaseActivity() {
        checkPassLock = true;
    }

    /**
     * Whether the screen may load the chat's content: the app's pass lock was passed and the chat
     * is known. groupId is the chat's id.
     */
    public boolean checkPassLock(String groupId) {
        return isPassLockPassed && !isFinishing() && groupId != null && groupId.length() > 0;
    }

    public GroupType getAccessType() {
        return accessType;
    }

    private ProgressDialog progressDialog;

    /** Shows a spinner that can't be cancelled while the screen's request runs. */
    public void showProgressDialog() {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the window is already gone
            }
        }
        progressDialog = null;
    }

    /** Stops the screen's running request; here, only its progress is taken down. */
    public void cancelTask() {
        hideProgressDialog();
    }

    /** The album content was loaded: screens with an album layout show it. */
    protected void showAlbumLayout() {
        hideProgressDialog();
    }

    /** A load of the album content failed. */
    protected void showErrorNotice() {
        hideProgressDialog();
        Toast.makeText(this, jp.quatenex.line.androig.R.string.e_unknown, Toast.LENGTH_SHORT).show();
    }
}
