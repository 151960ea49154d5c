/*
 * Caches the avatar, name and status views of one member cell and remembers which member and
 * position it last showed, so GroupCallMemberAdapter can skip reloading and choose the avatar
 * animation.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.GroupCallMember;
import unnamed.ViewIds5;

final class MemberViewHolder
{
    VoipFadeAnimationImageView imageView;
    TextView nameView;
    ImageView statusView;
    int boundPosition;
    GroupCallMember item;
    private final GroupCallMemberAdapter owner;

    public MemberViewHolder(final GroupCallMemberAdapter owner, final View view) {
        this.owner = owner;
        // -1 marks a holder that has never been bound, which the adapter uses to pick the fade-in
        // animation.
        this.boundPosition = -1;
        this.imageView = (VoipFadeAnimationImageView)view.findViewById(ViewIds5.groupcall_member_image);
        this.nameView = (TextView)view.findViewById(ViewIds5.groupcall_member_name);
        this.statusView = (ImageView)view.findViewById(ViewIds5.groupcall_member_status);
        // Stored as the view tag, so recycled cells hand the holder back to the adapter.
        view.setTag((Object)this);
    }
}
