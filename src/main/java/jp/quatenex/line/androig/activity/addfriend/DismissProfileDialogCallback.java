/*
 * Profile dialog callbacks that dismiss the dialog when it attaches and again on any text update.
 */
package jp.quatenex.line.androig.activity.addfriend;

import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialogCallbacks;

final class DismissProfileDialogCallback extends ProfileDialogCallbacks
{
	
    final AddfriendActivity activity;
    
    DismissProfileDialogCallback(AddfriendActivity addfriendactivity)
    {
        super();
        activity = addfriendactivity;
    }

	@Override
    protected final void onAttach(ProfileDialog profiledialog) {
		
        profiledialog.dismiss();
    }

	/**
	 * The new text s is ignored; any update closes the dialog.
	 */
	@Override
    protected final void onTextUpdated(ProfileDialog profiledialog, String s) {
		
        profiledialog.dismiss();
    }
}
