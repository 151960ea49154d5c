/*
 * Adapts clicks in the OptionMenuLayout to the handling the alert dialog uses, so both menus share
 * one action switch.
 */
package jp.quatenex.myhome.android.activity.postend;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import jp.quatenex.myhome.android.model.PostPermission;
import jp.quatenex.myhome.android.model2.Post;

final class PostEndMenuItemClickListener implements AdapterView.OnItemClickListener
{

    final PostEndMenuController menu;
    final Post post;
    final PostPermission viewer;
    final ArrayList items;

    PostEndMenuItemClickListener(PostEndMenuController menu, Post post, PostPermission viewer, ArrayList items)
    {
        this.menu = menu;
        this.post = post;
        this.viewer = viewer;
        this.items = items;
    }

    @Override
    public final void onItemClick(AdapterView<?> listView, View targetView, int position, long id)
    {
        PostEndOptionDialogListener dialogListener = new PostEndOptionDialogListener(menu, post, viewer, items);
        // The dialog argument is null because onClick never reads it; position indexes the same
        // items list the menu labels were built from.
        dialogListener.onClick(null, position);
    }

}
