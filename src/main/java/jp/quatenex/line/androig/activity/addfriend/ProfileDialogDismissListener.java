/*
 * When the profile dialog closes, sets the activity's shouldRefresh flag, which
 * RecommendedItemClickListener clears just before showing a dialog.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.DialogInterface;

/**
 * プロフィールダイアログを閉じたときの処理
 */
final class ProfileDialogDismissListener implements DialogInterface.OnDismissListener
{
    final RecommendedItemClickListener parent;

    ProfileDialogDismissListener(final RecommendedItemClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog)
    {
        parent.activity.shouldRefresh = true;
    }
}
