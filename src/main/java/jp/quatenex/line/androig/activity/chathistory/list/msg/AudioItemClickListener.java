/*
 * Click handler for the whole audio balloon: when the holder has a listener, it passes the
 * holder's send flag, message id and content type, as saved at the last bind, to onMediaAction.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class AudioItemClickListener
	implements View.OnClickListener
{
	final AudioMessageViewHolder owner;

	AudioItemClickListener(AudioMessageViewHolder owner){
		this.owner = owner;
	}

	@Override
	public final void onClick(View view)
	{
		if(owner.listener != null){
			MessageActionListener listener = owner.listener;
			boolean flag = owner.isSend;
			String contentText = owner.contentText;

			listener.onMediaAction(owner.isSend, owner.messageId, owner.attachmentInfo, null);
		}
	}
}
