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

			// Reports a text tap with the content text captured at the last bind.
			listener.onTextClick(owner.messageId, owner.contentText);
		}
	}
}
