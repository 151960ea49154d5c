/*
 * Click listener bound to a PostProfileImageView owner; onClick reads neither the tapped view nor
 * the owner.
 */
package jp.quatenex.grouphome.android.view.post;

import android.view.View;

final class ProfileImageClickListener implements View.OnClickListener {
    final PostProfileImageView owner;
    
    ProfileImageClickListener(PostProfileImageView owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(View v) {}
}
