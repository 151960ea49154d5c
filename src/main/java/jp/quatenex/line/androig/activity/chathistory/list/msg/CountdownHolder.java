/*
 * Shows a message's remaining time in a text view and keeps it counting down with a
 * CountdownTimerTask that rewrites the same text view every second. bind cancels any running timer
 * before it may start a new one, so one holder drives at most one live timer. cancelCountdown
 * stops that timer on demand.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.chathistory.ChatTimeFormatter;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

import unnamed.ChatMessage;

public final class CountdownHolder
{
  private CountDownTimer countDownTimer;
  final View view;
  final TextView timeText;

  CountdownHolder(View paramView)
  {
    this.view = paramView;
    this.timeText = ((TextView)paramView.findViewById(2131690479));
    ThemeManager.getInstance().applyThemeToView(paramView, ThemeElement.CHATHISTORY_PRIVATECHAT_COMMON);
  }

  public final void bind(ChatHistoryCallback paramChatHistoryCallback, ChatMessage paramChatMessage)
  {
    if (this.countDownTimer != null)
      this.countDownTimer.cancel();
    // An expiry time from the callback takes precedence over the message's auxiliary time; both
    // are treated as epoch milliseconds, since they are compared with System.currentTimeMillis.
    Long localLong = paramChatHistoryCallback.getExpireTime(paramChatMessage.getMessageId());
    long l;
    if (localLong != null)
      l = localLong.longValue();
    else
      l = paramChatMessage.getAuxiliaryTime();
    if (l > 0L)
    {
      // Example: an expiry 90,500 ms ahead shows 90 seconds, and the timer then counts the same
      // 90,500 ms down in one-second ticks; an expiry already past shows empty text and starts no
      // timer.
      long l1 = l - System.currentTimeMillis();
      if (l1 < 0L)
      {
        this.timeText.setText("");
      }
      else
      {
        String str = ChatTimeFormatter.formatDurationText(this.view.getContext(), l1 / 1000L);
        this.timeText.setText(str);
        this.countDownTimer = new CountdownTimerTask(this, l1);
        this.countDownTimer.start();
      }
    }
    else
    {
      // Without a positive time, the auxiliary count itself is formatted as the duration.
      String str1 = ChatTimeFormatter.formatDurationText(this.view.getContext(), paramChatMessage.getAuxiliaryCount());
      this.timeText.setText(str1);
    }
  }

  public final void setVisible(boolean paramBoolean)
  {
    this.view.setVisibility(paramBoolean ? 0 : 8);
  }

  public final void cancelCountdown()
  {
    if (this.countDownTimer != null)
      this.countDownTimer.cancel();
  }
}
