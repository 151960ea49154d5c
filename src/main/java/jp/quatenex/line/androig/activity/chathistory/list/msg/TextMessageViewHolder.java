/*
 * Displays a text message balloon. bind links the text and caches the links it finds per message
 * id through the ChatHistoryCallback. When the current ChatHistoryState request lists this message
 * id, bind also highlights the request's keywords. Link taps go to LinkClickListener2 for
 * reporting and plain taps go to TextClickListener. onBalloonClick asks the listener for the
 * message menu with the clicked view's text. A highlighted message always reports needsRebind.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.res.Resources;
import android.database.Cursor;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryState;
import jp.quatenex.line.androig.activity.chathistory.ChatTextLinkify;
import jp.quatenex.line.androig.activity.chathistory.StringCallback;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.ChatListUtils;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeItemType;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.customview.sticon.SpannableCacheType;
import jp.quatenex.line.androig.customview.sticon.SticonViewHelper;

import unnamed.ChatRoomInfo;
import unnamed.ChatMessage;
import unnamed.Contact2;
import unnamed.IdCodec;
import unnamed.MessageTextFormatter;
import unnamed.NeloLogger;
import unnamed.LinkSpec;

public final class TextMessageViewHolder extends MessageBalloonHolder2
{
  private final View.OnClickListener clickListener = new TextClickListener(this);
  private TextView textView;
  private SticonViewHelper sticonView;
  private boolean hasSearchHighlight;
  /**
   * This stays -1 until bind copies in the message's server id; LinkClickListener2 reports nothing
   * while it is -1.
   */
  long serverMessageId = -1L;
  private final StringCallback linkListener = new LinkClickListener2(this);
  /**
   * Contact for the chat, set through setChatInfo and read by LinkClickListener2 to limit
   * reporting to buddy chats.
   */
  Contact2 chatInfo;

  TextMessageViewHolder(FrameLayout paramFrameLayout, boolean paramBoolean, MessageActionListener paramMessageActionListener)
  {
    super(paramFrameLayout, MessageType.TEXT, paramBoolean, paramMessageActionListener);
  }

  // Returns the text with the search keywords highlighted, or null when this message is not a search hit.
  private static SpannableStringBuilder buildHighlightedText(ChatHistoryRequest paramChatHistoryRequest, long paramLong, boolean paramBoolean, CharSequence paramCharSequence, Resources paramResources)
  {
    if (paramChatHistoryRequest == null)
      return null;
    // Each entry of mids is passed to highlight as the text to mark, and messageIds lists the
    // messages that qualify.
    List<String> localList = paramChatHistoryRequest.mids;
    long[] arrayOfLong = paramChatHistoryRequest.messageIds;
    // binarySearch assumes messageIds is sorted in ascending order; a negative result means this
    // message is not among them, so no highlighting is done.
    if ((localList == null) || (localList.isEmpty()) || (arrayOfLong == null) || (Arrays.binarySearch(arrayOfLong, paramLong) < 0))
      return null;
    String str1 = IdCodec.normalize(paramCharSequence.toString());
    // highlight matches against the normalized copy but marks the builder made from the original,
    // so positions line up only when normalization kept the length; otherwise the text is left
    // plain.
    if (paramCharSequence.length() != str1.length())
      return null;
    int i;
    // Sent and received balloons use different color resources.
    if (paramBoolean)
      i = 2131624380;
    else
      i = 2131624379;
    Map<ThemeItemType, Integer> localMap = ThemeManager.getInstance().getColorMap(ThemeElement.SEARCH_CHAT_HIGHLIGHT_COLOR, i);
    Integer localInteger = null;
    if (localMap != null)
      localInteger = localMap.get(ThemeItemType.TEXT_COLOR);
    int j;
    // A theme text color overrides the resource color; without a theme map or a matching entry,
    // the resource value is used.
    if (localInteger != null)
      j = localInteger.intValue();
    else
      j = paramResources.getColor(i);
    SpannableStringBuilder localSpannableStringBuilder = new SpannableStringBuilder(paramCharSequence);
    List<String> localArrayList = new ArrayList<String>();
    // Repeated keywords are marked once: for mids [a, a, b], highlight runs for a and b only.
    for (String str2 : localList)
    {
      if (!localArrayList.contains(str2))
      {
        MessageTextFormatter.highlight(str1, localSpannableStringBuilder, str2, j, true);
        localArrayList.add(str2);
      }
    }
    return localSpannableStringBuilder;
  }

  @Override
  protected final View inflateBalloon(LayoutInflater paramLayoutInflater, boolean paramBoolean, ViewGroup paramViewGroup)
  {
    ThemeElement localThemeElement = paramBoolean ? ThemeElement.CHATHISTORY_TEXT_SEND_MSG : ThemeElement.CHATHISTORY_TEXT_RECV_MSG;
    // Sent and received messages inflate different layouts, and the view is added to the container
    // on the next line, so inflate is told not to attach it.
    this.textView = ((TextView)paramLayoutInflater.inflate(paramBoolean ? 2130903277 : 2130903262, paramViewGroup, false));
    paramViewGroup.addView(this.textView);
    ThemeManager.getInstance().applyThemeToView(this.textView, localThemeElement);
    this.sticonView = new SticonViewHelper(this.textView);
    this.sticonView.setCacheType(SpannableCacheType.TALK_END_CHAT_MESSAGE);
    return this.textView;
  }

  @Override
  protected final boolean isTextBalloon()
  {
    return true;
  }

  @Override
  public final void bind(ChatRoomInfo paramChatDto, Cursor paramCursor, MessageCursorAccessor paramMessageCursorAccessor, ChatHistoryCallback paramChatHistoryCallback, ChatMessage paramChatMessage, ThemeManager paramThemeManager)
  {
    // The previous message's text is cleared before anything else runs, as the logged messages
    // below note that the TextView reuses past text.
    this.textView.setText("");
    super.bind(paramChatDto, paramCursor, paramMessageCursorAccessor, paramChatHistoryCallback, paramChatMessage, paramThemeManager);
    this.serverMessageId = paramChatMessage.getServerId();
    String str1 = paramChatMessage.getTitle();
    String str2 = paramChatHistoryCallback.getChatMid();
    // A message id of -1 neither reads nor stores a cached link span list.
    boolean bool = paramChatMessage.getMessageId() == -1L;
    LinkSpanHolder localLinkSpanHolder = null;
    if (!bool)
      localLinkSpanHolder = paramChatHistoryCallback.getLinkSpanHolder(this.messageId);
    SpannableStringBuilder localCharSequence = new SpannableStringBuilder(str1);
    ArrayList<LinkSpec> localArrayList = localLinkSpanHolder == null ? null : localLinkSpanHolder.linkSpans;
    // Cached link specs, if any, are passed back to linkify, and the sender mid is passed only for
    // received messages.
    ArrayList<LinkSpec> localArrayList1 = ChatTextLinkify.linkify(localCharSequence, isSend ? null : paramChatMessage.getSenderMid(), str2, localArrayList, this.linkListener);
    if ((localArrayList1 != null) && (!localArrayList1.isEmpty()))
    {
      TextView localTextView = this.textView;
      MovementMethod localMovementMethod = localTextView.getMovementMethod();
      // LinkMovementMethod is installed only when links were found, no LinkMovementMethod is
      // already set and the view allows link clicks, so the link spans respond to taps.
      if (((localMovementMethod == null) || (!(localMovementMethod instanceof LinkMovementMethod))) && (localTextView.getLinksClickable()))
        localTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }
    try
    {
      ChatHistoryState localChatHistoryState = ChatHistoryContext.getState();
      SpannableStringBuilder localSpannableStringBuilder = buildHighlightedText(localChatHistoryState != null ? localChatHistoryState.getRequest() : null, this.messageId, isSend, localCharSequence, this.textView.getResources());
      this.hasSearchHighlight = (localSpannableStringBuilder != null);
      // The sticon cache is turned off while highlight spans are shown.
      this.sticonView.setCacheDisabled(this.hasSearchHighlight);
      this.textView.setText(!this.hasSearchHighlight ? localCharSequence : localSpannableStringBuilder);
    }
    catch (Exception localException1)
    {
      // If highlighting fails, the plain linked text is shown, and if that fails too the view is
      // emptied; both failures are logged and swallowed.
      try
      {
        this.textView.setText(localCharSequence);
        NeloLogger.logWarning(localException1, "TextMessageViewHolder", "Exception was ignored because the TextView reuses past text.", "TextMessageViewHolder.updateView(ChatDto, Cursor, DataGetter) : setText1");
      }
      catch (Exception localException2)
      {
        this.textView.setText("");
        NeloLogger.logWarning(localException2, "TextMessageViewHolder", "Exception was ignored because the TextView reuses past text.", "TextMessageViewHolder.updateView(ChatDto, Cursor, DataGetter) : setText2");
      }
    }
    // The linkify result is cached on the first bind of a message with a real id, even when it is
    // null or empty, so later binds reuse it.
    if ((localLinkSpanHolder == null) && (!bool))
    {
      LinkSpanHolder localLinkSpanHolder2 = new LinkSpanHolder(localArrayList1);
      paramChatHistoryCallback.putLinkSpanHolder(this.messageId, localLinkSpanHolder2);
    }
    this.textView.requestLayout();
    this.textView.setOnClickListener(this.clickListener);
  }

  @Override
  protected final void onBalloonClick(View paramView)
  {
    // Opens the message menu with the clicked view's current text, spans included, and passes null
    // or -1 for the remaining arguments.
    this.listener.onMessageMenuRequested(this.messageId, MessageType.TEXT, ((TextView)paramView).getText(), null, null, -1L);
  }

  @Override
  final void setPosition(int paramInt)
  {
    super.setPosition(paramInt);
    // The text view is given the row position as well as the balloon.
    ChatListUtils.applyPosition(this.textView, paramInt);
  }

  @Override
  public final boolean needsRebind(long paramLong, ThemeManager paramThemeManager)
  {
    // A highlighted message is always rebound, so its highlight can be recomputed or removed.
    return (this.hasSearchHighlight) || (super.needsRebind(paramLong, paramThemeManager));
  }

  public final void setChatInfo(Contact2 paramContactDto)
  {
    this.chatInfo = paramContactDto;
  }
}
