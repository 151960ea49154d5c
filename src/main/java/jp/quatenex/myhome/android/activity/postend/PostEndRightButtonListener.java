/*
 * Forwards taps on the header's right button, which PostEndMenuController wires up, to the
 * activity's refreshActions.
 */
package jp.quatenex.myhome.android.activity.postend;

import android.view.View;

final class PostEndRightButtonListener implements View.OnClickListener
{

    final PostEndMenuController menu;

    PostEndRightButtonListener(PostEndMenuController menu)
    {
        this.menu = menu;
    }

    @Override
    public final void onClick(View v)
    {
        this.menu.activity.refreshActions();
    }

}
