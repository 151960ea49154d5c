/*
 * Builds the post end header and option menu. The constructor wires the header's left button and
 * title to PostEndLeftButtonListener, and its right button to PostEndRightButtonListener.
 * buildMenuItems decides which actions to offer from the signed-in user, the author, the admin
 * flags and the post settings. The list is shown either in the activity's OptionMenuLayout or,
 * when none is found, in an alert dialog; the list order is what maps a clicked position back to
 * its action. updateHeader uses the same list to show or hide the right button.
 */
package jp.quatenex.myhome.android.activity.postend;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import java.util.ArrayList;

import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.common.view.menu.OptionMenuLayout;
import jp.quatenex.myhome.android.model.PostPermission;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.AlertDialogBuilder;
import unnamed.MyHomeHelper;
import unnamed.PostMediaEvent;
import unnamed.PostValidator;
import unnamed.ShareResultCallback;
import unnamed.ViewUtils;

public final class PostEndMenuController
{
    /**
     * Each shared item pairs an action type from PostEndOptionDialogListener with a string
     * resource id for its label.
     */
    private final static PostEndMenuItem ITEM_EDIT = new PostEndMenuItem(PostEndOptionDialogListener.TYPE_EDIT, 2131167320);

    private final static PostEndMenuItem ITEM_DELETE = new PostEndMenuItem(PostEndOptionDialogListener.TYPE_DELETE, 2131167314);

    private final static PostEndMenuItem ITEM_SHARE = new PostEndMenuItem(PostEndOptionDialogListener.TYPE_SHARE, 2131167513);

    private final static PostEndMenuItem ITEM_MOVE = new PostEndMenuItem(PostEndOptionDialogListener.TYPE_MOVE, 2131167512);

    private final static PostEndMenuItem ITEM_PIN = new PostEndMenuItem(PostEndOptionDialogListener.TYPE_PIN, 2131167464);

    private final static PostEndMenuItem ITEM_REPORT = new PostEndMenuItem(PostEndOptionDialogListener.TYPE_REPORT, 2131169117);

    final PostEndActivity activity;
    final PostShareType postType;
    private final OptionMenuLayout optionMenu;
    /**
     * Set by the caller; buildMenuItems combines it with the viewer's own admin flag.
     */
    private final boolean isAdmin;
    private final Header header;
    final ShareResultCallback listener;

    public PostEndMenuController(PostEndActivity activity, ShareResultCallback listener, PostShareType postType, boolean isAdmin)
    {
        this.activity = activity;
        this.postType = postType;
        this.isAdmin = isAdmin;
        this.optionMenu = OptionMenuLayout.find(activity);
        this.listener = listener;
        this.header = ViewUtils.findView(activity, 2131691218);
        PostEndLeftButtonListener leftClickListener = new PostEndLeftButtonListener(this);
        this.header.setLeftButtonIcon(2130838863);
        this.header.setLeftButtonContentDescription(this.activity.getString(2131167446));
        this.header.setLeftButtonOnClickListener(leftClickListener);
        this.header.getTitleView().setOnClickListener(leftClickListener);
        this.header.setRightButtonOnClickListener(new PostEndRightButtonListener(this));
    }

    /**
     * Offers only share, move and, when settings are on, pin. The menu appears only for a present
     * post whose settings allow editing; edit, delete and report never appear here.
     */
    public final void showMenu(Post post, PostPermission viewer)
    {
        if (!PostValidator.isPresent(post)) {
            return;
        }

        if (!PostValidator.isPresent(post.settings) || !post.settings.canEdit) {
            return;
        }

        ArrayList<PostEndMenuItem> menuItems = new ArrayList<PostEndMenuItem>();
        menuItems.add(ITEM_SHARE);
        menuItems.add(ITEM_MOVE);
        if (post.isSettingsOn()) {
            menuItems.add(ITEM_PIN);
        }
        showDialog(post, viewer, menuItems);
    }

    /**
     * Returns true when a menu path was taken. With an option menu layout but no items, it returns
     * false and shows nothing. The dialog path returns true even for an empty list, where
     * showDialog draws nothing.
     */
    public final boolean showOptionMenu(Post post, PostPermission viewer)
    {
        boolean changed = false;
        ArrayList<PostEndMenuItem> menuItems;
        if (this.optionMenu != null) {

            menuItems = buildMenuItems(post);
            if (menuItems.size() > 0) {
                changed = true;
                ArrayList<Pair<Integer, Integer>> menus = new ArrayList<Pair<Integer, Integer>>();
                for (PostEndMenuItem menuItem : menuItems) {
                    // Each entry pairs -1 with the label resource id; the entries must stay in the
                    // same order as menuItems for the click listener.
                    menus.add(new Pair<Integer, Integer>(-1, menuItem.labelResId));
                }
                this.optionMenu.setOptionMenu(menus, new PostEndMenuItemClickListener(this, post, viewer, menuItems));
                this.optionMenu.show();
            }
        } else {
            changed = true;
            menuItems = buildMenuItems(post);
            showDialog(post, viewer, menuItems);
        }
        return changed;
    }

    private void showDialog(Post post, PostPermission viewer, ArrayList<PostEndMenuItem> menuItems)
    {
        int size = menuItems.size();
        if (size > 0) {
            String[] items = new String[size];
            for (int i = 0; i < size; ++i) {
                PostEndMenuItem menuItem = menuItems.get(i);
                items[i] = this.activity.getString(menuItem.labelResId);
            }
            AlertDialogBuilder builder = new AlertDialogBuilder(this.activity);
            builder.setItems(items, new PostEndOptionDialogListener(this, post, viewer, menuItems));
            builder.show();
        }
    }

    private ArrayList<PostEndMenuItem> buildMenuItems(Post post)
    {
        ArrayList<PostEndMenuItem> menuItems = new ArrayList<PostEndMenuItem>();

        String myUserId = MyHomeHelper.getMyUserId();

        // The permission comes from the activity, not from the viewer passed to showMenu or
        // showOptionMenu.
        PostPermission viewer = this.activity.getPostPermission();

        if ((post == null) || (myUserId == null)) {
            return menuItems;
        }
        String authorUserId = post.user.userId;
        // Example: the author, with canDelete, canEdit and settings on, in a non-admin controller,
        // gets edit, delete, share, move and pin. Another non-admin user with canEdit false gets
        // only report.
        if ((post.settings.canDelete)
         && ((myUserId.equals(authorUserId)) || ((this.isAdmin) && (viewer != null) && (viewer.admin)))) {
            menuItems.add(ITEM_EDIT);
        }

        if ((myUserId.equals(authorUserId)) || ((this.isAdmin) && (viewer != null) && (viewer.admin))) {
            menuItems.add(ITEM_DELETE);
        }

        // Share, move and pin need canEdit, and in an admin controller they also need an admin
        // viewer.
        if ((post.settings.canEdit) && ((!this.isAdmin) || ((this.isAdmin) && (viewer != null) && (viewer.admin)))) {
            menuItems.add(ITEM_SHARE);
            menuItems.add(ITEM_MOVE);
            if (post.isSettingsOn()) {
                menuItems.add(ITEM_PIN);
            }
        }
        // Report is offered only to non-authors when the controller is not in admin mode.
        if ((!myUserId.equals(authorUserId)) && (!this.isAdmin)) {
            menuItems.add(ITEM_REPORT);
        }
        return menuItems;
    }



    protected final void updateHeader(String title, Post post)
    {
        if (title != null) {
            header.setTitle(title);
        }

        ArrayList<PostEndMenuItem> menuItems = buildMenuItems(post);
        // INVISIBLE hides the button but keeps its layout space, so the title does not shift.
        if (menuItems.isEmpty()) {
            this.header.getRightButton().setVisibility(View.INVISIBLE);
        } else {
            this.header.getRightButton().setVisibility(View.VISIBLE);
            this.header.setRightButtonIcon(2130838869);
        }
    }

    protected final void focusHeader()
    {
        this.header.requestFocus();
    }

    protected final boolean handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        boolean handled = false;

        // Only an OK result for request code 60205 that carries a Post under the "post" extra is
        // handled; anything else returns false.
        if (requestCode == 60205 && resultCode == Activity.RESULT_OK) {
            Post updatedPost = (Post)data.getSerializableExtra("post");
            if (updatedPost != null) {
                this.activity.showPost(updatedPost);
                PostMediaEvent pme =
                        new PostMediaEvent(0, updatedPost.homeId, updatedPost.postId, true);
                this.activity.getEventBus().post(pme);
                handled = true;
            }
        }

        return handled;
    }
}
