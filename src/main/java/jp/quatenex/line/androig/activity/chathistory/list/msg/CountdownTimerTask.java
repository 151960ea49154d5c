/*
 * Counts a fixed span down at one-second intervals and writes the remaining whole seconds into its
 * CountdownHolder's text view.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.os.CountDownTimer;

import jp.quatenex.line.androig.activity.chathistory.ChatTimeFormatter;

final class CountdownTimerTask extends CountDownTimer
{
  final CountdownHolder holder;

  CountdownTimerTask(CountdownHolder paramCountdownHolder, long paramLong)
  {
    super(paramLong, 1000L);
    this.holder = paramCountdownHolder;
  }

  @Override
  public final void onTick(long paramLong)
  {
    // Integer division truncates, so 4,999 ms left shows as 4 seconds.
    String str = ChatTimeFormatter.formatDurationText(this.holder.view.getContext(), paramLong / 1000L);
    this.holder.timeText.setText(str);
  }

  /**
   * Nothing runs at the end, so the last tick's text stays shown.
   */
  @Override
  public final void onFinish()
  {
  }
}
