/*
 * Long-press handler that forwards to the holder's onBalloonClick and returns true, so the long
 * press counts as consumed and no click follows it.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class AudioLongClickListener
	implements android.view.View.OnLongClickListener
{
	final AudioMessageViewHolder owner;

	AudioLongClickListener(AudioMessageViewHolder owner){
        this.owner = owner;
    }
	
	@Override
	public final boolean onLongClick(View view)
	{
        owner.onBalloonClick(view);
        return true;
	}
	
}
