/*
 * Turns a long press on a balloon into the holder's onBalloonClick after tagging the view with
 * true. Returning true consumes the press, so no ordinary click follows.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.view.View;

final class LongClickListener
  implements View.OnLongClickListener
{
  final MessageBalloonHolder2 holder;

  LongClickListener(MessageBalloonHolder2 paramMessageBalloonHolder2)
  {
    this.holder = paramMessageBalloonHolder2;
  }

  @Override
  public final boolean onLongClick(View paramView)
  {
    paramView.setTag(2131689479, Boolean.valueOf(true));
    this.holder.onBalloonClick(paramView);
    return true;
  }
}
