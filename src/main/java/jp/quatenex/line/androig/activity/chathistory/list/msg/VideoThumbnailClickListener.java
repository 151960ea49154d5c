/*
 * Click handler that unboxes the holder's current message id and passes it to onMessageSelected
 * when a listener is set.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class VideoThumbnailClickListener
	implements View.OnClickListener
{
	final VideoMessageViewHolder owner;

	VideoThumbnailClickListener(VideoMessageViewHolder owner){
		this.owner = owner;
	}

	@Override
	public final void onClick(View view)
	{
		if(owner.listener != null){
			owner.listener.onMessageSelected(owner.currentData.messageId.longValue());
		}
	}
}
