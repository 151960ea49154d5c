/*
 * Receives the URL of a tapped link in a text message. For a received message in a buddy chat with
 * a known server id, it sends a link-click event carrying the chat mid, the server message id and
 * the URL, and logs the click through LinkLogger.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.StringCallback;

import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.LinkLogger;
import unnamed.ParamKey;

final class LinkClickListener2
  implements StringCallback
{
  final TextMessageViewHolder holder;

  LinkClickListener2(TextMessageViewHolder paramTextMessageViewHolder)
  {
    this.holder = paramTextMessageViewHolder;
  }

  @Override
  public final void onResult(String paramString)
  {
    // -1 is the holder's initial server id, and a message still carrying it is not reported.
    if ((this.holder.chatInfo != null) && (this.holder.chatInfo.isBuddy()) && (!this.holder.isSend) && (this.holder.serverMessageId != -1L))
    {
      EventTracker.createEvent(EventCode.CHATS_CHATROOM_BUDDY_MESSAGE_LINK_CLICK).putParam(ParamKey.CHATS_MID, ChatHistoryContext.getMid()).putParam(ParamKey.CHATS_MESSAGE_ID, String.valueOf(this.holder.serverMessageId)).putParam(ParamKey.CHATS_MESSAGE_LINK_URL, paramString).send();
      LinkLogger.logLinkClick(paramString, String.valueOf(this.holder.serverMessageId), this.holder.chatInfo.getMid());
    }
  }
}
