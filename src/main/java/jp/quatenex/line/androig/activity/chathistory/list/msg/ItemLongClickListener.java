/*
 * Turns a long press on a balloon into the balloon's normal click path, first tagging it with true
 * under key 0x7f0f0007, and consumes the event.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class ItemLongClickListener
	implements android.view.View.OnLongClickListener
{
	final MessageBalloonHolder2 item;

	ItemLongClickListener(MessageBalloonHolder2 messageballoonholder2)
	{
	    item = messageballoonholder2;
	}

	@Override
	public final boolean onLongClick(View view)
	{
	    item.balloonView.setTag(0x7f0f0007, Boolean.valueOf(true));
	    item.onBalloonClick(item.balloonView);
	    return true;
	}
}
