package jp.quatenex.line.androig.activity.qrcode;

import android.view.View;

/**
 * The add button: looks the owner up first, so an account needing approval goes through the
 * approval screen before the add request is sent.
 */
final class AddFriendClickListener implements View.OnClickListener
{
    final AddFriendByQRCodeActivity activity;

    AddFriendClickListener(AddFriendByQRCodeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        if (activity.progressDialog != null)
        {
            activity.progressDialog.show();
        }
        AddFriendByQRCodeActivity.searchFriend(activity);
    }
}
