/*
 * Opens the image viewer for the profile shown in the dialog, passing the dialog's user id,
 * picture status and friend and special flags. The tap is tracked only when a picture path exists.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import jp.quatenex.line.androig.activity.imageviewer.ImageViewerActivity;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

final class PhotoClickListener implements View.OnClickListener
{
	PhotoClickListener(ProfileDialog dialog)
	{
		this.dialog = dialog;
	}

	final ProfileDialog dialog;

	@Override
	public final void onClick(View view)
	{
		// When profile.getPicturePath() is null the tap does nothing, not even tracking.
		if (dialog.profile.getPicturePath() == null)
		{
			return;
		}
		else
		{
			dialog.popupTracker.track(GaEvent.POPUP_BUTTON_PROFILEPHOTO);
			// isFriend, isSpecial and userId are read from the dialog at tap time, not captured
			// when the listener was built.
			ImageViewerActivity.start(dialog.context, dialog.userId,
			                              dialog.profile.getPictureStatus(),
			                              dialog.isFriend, dialog.isSpecial,
			                              false);
			return;
		}
	}
}
