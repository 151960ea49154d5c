/*
 * Completes a profile popup started by PostEndActionHandler.onUserAction. It always re-enables the
 * tapped view. On a false result, it opens the user's home or closes the screen, following the
 * same rule as onHome, when the user may be viewed.
 */
package unnamed;

import android.view.View;

import jp.quatenex.myhome.android.activity.MyHomeNavigator;
import jp.quatenex.myhome.android.activity.ProfileResultCallback;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostVisibility;

final class ProfileActionCallback
    implements ProfileResultCallback
{

    final PostEndActionHandler owner;
    final View view;
    final User user;
    final Post post;
    /**
     * Visibility rules of the post, checked with canView on the user's id.
     */
    final PostVisibility lookup;

    ProfileActionCallback(PostEndActionHandler postendactionhandler, View view1, User user1, Post post1, PostVisibility postvisibility)
    {
        owner = postendactionhandler;
        view = view1;
        user = user1;
        post = post1;
        lookup = postvisibility;
    }

    @Override
    public final void onResult(boolean flag)
    {
        // Done first, whatever the result, so the view becomes tappable again.
        view.setClickable(true);
        if (!flag)
        {
            String s = user.userId;
            // The user qualifies when the post has a mention and that user wrote the post, or when
            // the visibility rules allow the user's id.
            if (PostValidator.isPresent(post.mention) && post.user.userId.equals(user.userId) || lookup.canView(s))
            {
                Post post1 = owner.activity.getPost();
                PostShareType postsharetype = owner.activity.getPostType();
                // Mirrors onHome: only the author of a MYHOME post without a mention finishes the
                // screen. Every other case opens the user's home.
                if (PostValidator.isPresent(post1.mention) || !user.userId.equals(post1.user.userId) || postsharetype != PostShareType.MYHOME)
                {
                    MyHomeNavigator.startUserHome(owner.activity, user.userId, postsharetype);
                    return;
                } else
                {
                    owner.activity.finish();
                    return;
                }
            }
        }
    }
}
