/*
 * Callbacks that PostLinkHandler.handleLink uses to carry out a link: onIntentLaunch receives a
 * resolved intent to start, the rest handle internal targets, and each returned boolean becomes
 * handleLink's result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.Post;

public interface PostLinkListener
{
    boolean onIntentLaunch(Post p0, Intent p1);
    
    boolean onPhotoViewer(View p0, Post p1, User p2);
    
    boolean onTimelineMergeEnd(View p0, Post p1);
    
    boolean onSocialEnd(View p0, Post p1);
    
    boolean onHome(Post p0, User p1);
    
    boolean onHomeEnd(Post p0);
    
    boolean onInviteFriend(Post p0, User p1);
}
