package jp.quatenex.myhome.android.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import jp.quatenex.line.androig.R;
import jp.quatenex.myhome.android.model2.Post;

/**
 * Menu of a post shown as a dialog list. Its entry deletes the post (handed to the listener's
 * onDownloadRequested, the menu's delete entry). Only one menu is open at a time.
 */
public class PostMenuDialog {

    protected final Activity activity;
    protected final PostPopupMenuListener listener;
    private AlertDialog dialog;

    public PostMenuDialog(Activity activity, PostPopupMenuListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /** Opens the menu for the post; nothing opens while the screen is closing. */
    public void show(final Post post) {
        dismiss();
        if (post == null || activity.isFinishing()) {
            return;
        }
        CharSequence[] items = { activity.getString(R.string.myhome_delete_post) };
        dialog = new AlertDialog.Builder(activity)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onDownloadRequested(post);
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
