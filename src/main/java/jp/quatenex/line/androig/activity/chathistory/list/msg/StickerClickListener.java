/*
 * Click handler for a sticker image that picks one of three actions from the holder's stored
 * sticker info: it fetches the package when the stored id is a package id, replays the animation
 * with sound, or hands off to openSticker for the shop or access flow.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.toybox.drawablefactory.AnimationOption;

import unnamed.StickerManager;

final class StickerClickListener implements View.OnClickListener
{
    final StickerMessageViewHolder owner;

    StickerClickListener(StickerMessageViewHolder owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        // Clicks before the first bind do nothing.
        if (owner.stickerInfo != null)
        {
            StickerManager sticker = StickerManager.getInstance();
            // The package fetch reports back to the holder, which implements the result callback.
            if (sticker.isStickerPackageId( owner.stickerInfo.stickerId ))
            {
                sticker.getPackageAsync(owner.stickerInfo.stickerId).addCallback(owner);
                return;
            }
            else if ((owner.stickerInfo.chatAccess != StickerType.NONE) && (!owner.stickerView.isAnimating()))
            {
                // Replays only when access is not NONE and no animation is running; the new
                // animation is stored under the message id for later binds.
                AnimationOption stickerDrawable = owner.stickerView.playWithSound( owner.stickerInfo.messageId + "", null );
                owner.listener2.putStickerAnimation(owner.stickerInfo.messageId, stickerDrawable);
                return;
            }
            
            // Reached when access is NONE or when an animation is already playing.
            owner.openSticker( v.getContext(), owner.stickerInfo );
        }
    }
}
