package jp.quatenex.line.androig.activity.addfriend;

import jp.quatenex.line.androig.util.ErrorDialogs;

final class AddFriendResultRunnable implements Runnable {
    final AddFriendCallback owner;
    final AddfriendActivity activity;
    final Throwable error;

    AddFriendResultRunnable(AddFriendCallback owner, AddfriendActivity activity, Throwable error) {
        this.owner = owner;
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void run() {
        // Once the activity is finishing, none of its UI is touched.
        if (activity.isFinishing()) {
            return;
        }
        activity.dismissProgressDialog();
        // The sync's spinner in the auto-add panel goes away; updateAutoAddView restores the rest.
        activity.finishAutoAddRequest();
        activity.updateAutoAddView();
        // The sync may have made people of the address book friends: their invite rows go.
        activity.loadInviteRows();
        // A null error means success, so only the progress dialog and view refresh happen.
        if (error != null) {
            ErrorDialogs.showError(activity, error, null);
        }
    }
}
