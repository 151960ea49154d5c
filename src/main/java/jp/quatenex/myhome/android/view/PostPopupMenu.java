package jp.quatenex.myhome.android.view;

import android.app.Activity;

/**
 * The like menu of the photo viewer's overlay: the same menu as the post screen's, for the post
 * whose photo is shown.
 */
public class PostPopupMenu extends PostMenuDialog {

    public PostPopupMenu(Activity activity, PostPopupMenuListener listener) {
        super(activity, listener);
    }
}
