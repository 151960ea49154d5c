package jp.quatenex.line.androig.activity.qrcode;

import android.view.View;

/**
 * The secondary button leaves the screen without adding the friend.
 */
final class SecondaryButtonClickListener implements View.OnClickListener
{
    final AddFriendByQRCodeActivity activity;

    SecondaryButtonClickListener(AddFriendByQRCodeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}
