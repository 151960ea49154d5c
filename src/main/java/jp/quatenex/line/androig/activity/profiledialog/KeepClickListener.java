/*
 * Handles one profile dialog button in four steps: it records the click for that button, clears a
 * new-mark flag, opens the chat intent built by KeepShareManager's handler, and then closes the
 * dialog.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import jp.quatenex.line.androig.common.access.keep.KeepShareManager;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;

final class KeepClickListener implements View.OnClickListener
{
    KeepClickListener(ProfileDialog dialog, ProfileDialogButton button)
    {
        this.dialog = dialog;
        this.item = button;
    }

    final ProfileDialog dialog;
    final ProfileDialogButton item;

    @Override
    public final void onClick(View arg0)
    {
        ProfileDialog.trackButtonClick(dialog, item);
        // The flag is written as false asynchronously, so the store write does not hold up the
        // click handler.
        GeneralKeyValueCache.setBooleanAsync(GeneralKey.KEEP_PROFILE_DIALOG_NEW_MARK, false);

        dialog.context.startActivity(KeepShareManager.getHandler().createChatIntent(
                dialog.context));
        dialog.dismiss();
    }
}
