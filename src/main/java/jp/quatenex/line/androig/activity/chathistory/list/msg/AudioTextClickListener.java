package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class AudioTextClickListener
	implements View.OnClickListener
{
	final AudioMessageViewHolder owner;

	AudioTextClickListener(AudioMessageViewHolder owner){
		this.owner = owner;
	}

	@Override
	public final void onClick(View view)
	{
		if(owner.listener != null){
			MessageActionListener listener = owner.listener;
			String filePath = owner.filePath;

			// Hands the message id and the file path captured at the last bind to the
			// listener's (id, path) callback, which plays the voice message.
			listener.onSaveMedia(owner.messageId, filePath);
		}
	}
}
