/*
 * Records the click for its button and asks the dialog to open home or timeline with
 * PostShareType.LINE_PROFILE. Unlike several sibling handlers, this listener does not itself
 * dismiss the dialog.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import jp.quatenex.myhome.android.model.PostShareType;

final class LineProfileClickListener implements View.OnClickListener
{
    LineProfileClickListener(ProfileDialog dialog, ProfileDialogButton button)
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

        dialog.openHomeOrTimeline(PostShareType.LINE_PROFILE);
    }
}
