/*
 * Handles taps on the header's left button and on its title, which PostEndMenuController wires to
 * this same listener. Depending on whether the post has a link and on the activity's share type, a
 * tap either closes the screen with an OK result or opens the home the post belongs to.
 */
package jp.quatenex.myhome.android.activity.postend;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.activity.grouphome.GroupHomeActivity;
import jp.quatenex.myhome.android.activity.ActivityLauncher;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.PostValidator;

final class PostEndLeftButtonListener implements android.view.View.OnClickListener
{

    final PostEndMenuController menu;

    PostEndLeftButtonListener(PostEndMenuController postEndMenuInternal)
    {
        menu = postEndMenuInternal;
    }

    @Override
    public final void onClick(View view)
    {
        Post post = menu.activity.getPost();
        if (post == null) {
            return;
        }

        // Posts with a link lead to a group home; posts without one lead to the author's user
        // home.
        if (post.link != null) {
            if (PostShareType.GROUPHOME.equals(menu.activity.getPostType())
                && (PostValidator.isPresent(post))
                && (!PostValidator.isPresent(post.mention))) {
                Intent intent = new Intent();
                // -1 is Activity.RESULT_OK, so the caller receives a success result with an empty
                // intent.
                menu.activity.setResult(-1, intent);
                menu.activity.finish();
            } else if (PostValidator.isPresent(post.homeId)) {
                // Opens the group home with only the home id, null extras and an UNDEFINED share
                // type, then hides the keyboard.
                Intent intent = GroupHomeActivity.createIntent(menu.activity, post.homeId, null, null, PostShareType.UNDEFINED);
                menu.activity.startActivity(intent);
                menu.activity.hideSoftInput();
            }
        } else {
            if (PostShareType.MYHOME.equals(menu.activity.getPostType())
                && (PostValidator.isPresent(post))
                && (!PostValidator.isPresent(post.mention))) {
                Intent intent = new Intent();
                menu.activity.setResult(-1, intent);
                menu.activity.finish();
            } else if ((PostValidator.isPresent(post)) && (PostValidator.isPresent(post.user))) {
                ActivityLauncher.openUserHome(menu.activity, post.user.userId, menu.activity.getCommentType());
                menu.activity.hideSoftInput();
            }
        }
    }

}
