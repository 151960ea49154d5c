/*
 * Dialog click handler that calls the held activity's showInputState on any button press; which
 * button was chosen is ignored.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.DialogInterface;

final class AddFriendByUserIdClickListener implements DialogInterface.OnClickListener {
    final AddFriendByUserIdActivity activity;

    AddFriendByUserIdClickListener(AddFriendByUserIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.showInputState();
    }
}
