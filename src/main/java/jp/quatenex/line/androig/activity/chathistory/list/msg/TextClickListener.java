/*
 * Reports a plain tap on the text balloon to the holder's MessageActionListener as onTap, and does
 * nothing when no listener is set.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class TextClickListener
  implements View.OnClickListener
{
  final TextMessageViewHolder holder;

  TextClickListener(TextMessageViewHolder paramTextMessageViewHolder)
  {
    this.holder = paramTextMessageViewHolder;
  }

  @Override
  public final void onClick(View paramView)
  {
    if (this.holder.listener != null)
      this.holder.listener.onTap();
  }
}
