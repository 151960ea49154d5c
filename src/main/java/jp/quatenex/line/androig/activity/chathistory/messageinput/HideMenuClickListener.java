package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.view.View;

final class HideMenuClickListener implements View.OnClickListener {
	final AttachMenu menu;

    private HideMenuClickListener(AttachMenu attachMenu) {
    	menu = attachMenu;
    }

    /**
     * The byte argument is unused; it only selects this package-visible constructor.
     */
    HideMenuClickListener(AttachMenu attachMenu, byte b) {
        this(attachMenu);
    }

    @Override
    public final void onClick(View view) {
    	menu.owner.showAttachMenu(false);
    }
}
