package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import jp.quatenex.line.androig.activity.imageviewer.ImageViewerActivity;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.model.Profile;

/**
 * Opens the image viewer from a Profile's values and leaves the dialog open.
 */
final class ProfilePhotoClickListener implements View.OnClickListener
{
	ProfilePhotoClickListener(ProfileDialog dialog, Profile profile)
	{
		this.dialog = dialog;
		this.contact = profile;
	}

	final ProfileDialog dialog;
	final Profile contact;

	@Override
	public final void onClick(View view)
	{
		dialog.popupTracker.track(GaEvent.POPUP_BUTTON_PROFILEPHOTO);

		// Passes getBirthday() and getEmail() of the stored profile to the viewer. The account's
		// own picture: not a friend's, not special, not opened from a contact.
		ImageViewerActivity.start(dialog.context, contact.getBirthday(),
		                              contact.getEmail(), false, false, false);
	}
}
