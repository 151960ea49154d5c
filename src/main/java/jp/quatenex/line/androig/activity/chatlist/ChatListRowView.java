package jp.quatenex.line.androig.activity.chatlist;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.customview.sticon.SpannableCacheType;
import jp.quatenex.line.androig.customview.sticon.SticonTextView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.util.DateFormatter;

import unnamed.AbstractImageLoader;
import unnamed.AccountSession;
import unnamed.ChatInfo;
import unnamed.ChatInfoCache;
import unnamed.ChatRoom;
import unnamed.ChatRowSource;
import unnamed.ChatType;
import unnamed.Contact2;
import unnamed.ContactCache;
import unnamed.GroupTable;

/**
 * One chat of the chat list: thumbnail, chat name, last message, time, unread count and a pin
 * mark, with a checkbox for the edit mode. Search results show the number of matching messages
 * instead of the last message and highlight the keyword in the name.
 */
public class ChatListRowView extends LinearLayout
{
    protected ImageView checkboxView;
    protected ThumbImageView thumbnailView;
    protected TextView titleText;
    protected TextView memberCountView;
    protected TextView lastMessageView;
    protected TextView timeTextView;
    protected TextView unreadCountView;
    protected ImageView pinView;
    /** Divider under the row. */
    protected View lineView;

    protected String chatId;
    protected ChatType chatType;
    private boolean checked;

    public ChatListRowView(Context context)
    {
        super(context);
        initView();
    }

    public ChatListRowView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private int dp(int value)
    {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void initView()
    {
        Context context = getContext();
        setOrientation(VERTICAL);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(dp(12), dp(8), dp(12), dp(8));

        checkboxView = new ImageView(context);
        checkboxView.setImageResource(android.R.drawable.checkbox_off_background);
        checkboxView.setVisibility(GONE);
        row.addView(checkboxView);

        thumbnailView = new ThumbImageView(context);
        row.addView(thumbnailView, new LayoutParams(dp(48), dp(48)));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(dp(10), 0, dp(10), 0);
        LinearLayout titleLine = new LinearLayout(context);
        titleLine.setOrientation(HORIZONTAL);
        titleLine.setGravity(Gravity.CENTER_VERTICAL);
        titleText = new TextView(context);
        titleText.setSingleLine();
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleLine.addView(titleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        memberCountView = new TextView(context);
        memberCountView.setVisibility(GONE);
        titleLine.addView(memberCountView);
        pinView = new ImageView(context);
        pinView.setVisibility(GONE);
        titleLine.addView(pinView);
        timeTextView = new TextView(context);
        titleLine.addView(timeTextView);
        texts.addView(titleLine);

        LinearLayout messageLine = new LinearLayout(context);
        messageLine.setOrientation(HORIZONTAL);
        messageLine.setGravity(Gravity.CENTER_VERTICAL);
        // a sticon view: a last message may hold sticon codes (a call's text starts with one)
        lastMessageView = new SticonTextView(context);
        ((SticonTextView) lastMessageView).setUsedType(SpannableCacheType.CHAT_LIST_LAST_MESSAGE);
        lastMessageView.setMaxLines(2);
        lastMessageView.setEllipsize(TextUtils.TruncateAt.END);
        messageLine.addView(lastMessageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        unreadCountView = new TextView(context);
        unreadCountView.setVisibility(GONE);
        messageLine.addView(unreadCountView);
        texts.addView(messageLine);
        row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        lineView = new View(context);
        lineView.setId(R.id.line_view);
        lineView.setBackgroundColor(0x1f000000);
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * Binds a chat. The source reads the cursor's row (a search item ignores the cursor).
     * inactive dims the row; while scrolling (scrollState other than 0) no new thumbnail is
     * requested. In search mode, matchCount messages of the chat matched the keyword.
     */
    public final void bindCursor(Cursor cursor, ChatRowSource source, boolean inactive, int scrollState,
            boolean searchMode, int matchCount, String keyword)
    {
        String id = source.getRoomId(cursor);
        ChatType type = source.getRoomType(cursor);
        int unread = source.getUnreadCount(cursor);
        boolean sameChat = id != null && id.equals(chatId);
        if (scrollState == 0 || !sameChat)
        {
            bindRoom(id, type, source.getSenderName(cursor), unread, matchCount);
        }
        if (searchMode)
        {
            lastMessageView.setText(matchCount > 0 ? String.valueOf(matchCount) : "");
            highlight(titleText, keyword);
            unreadCountView.setVisibility(GONE);
        }
        else
        {
            String message = source.getMessageText(cursor);
            lastMessageView.setText(message != null ? message.replace('\n', ' ') : "");
        }
        Date time = source.getTimestamp(cursor);
        timeTextView.setText(time != null ? DateFormatter.formatTime(getContext(), time, "") : "");
        pinView.setVisibility(source.isPinned(cursor) ? VISIBLE : GONE);
        setExtInfo(inactive);
    }

    /**
     * Binds a chat found by a message search: its name and picture (as bindRoom) and how many of
     * its messages matched. The thumbnail loads itself, so the image loader is not used.
     */
    public final void bindMessage(String id, ChatType type, String senderMid, int matchCount, AbstractImageLoader imageLoader)
    {
        bindRoom(id, type, senderMid, 0, 0);
        lastMessageView.setText(matchCount > 0 ? String.valueOf(matchCount) : "");
        unreadCountView.setVisibility(GONE);
        timeTextView.setText("");
        pinView.setVisibility(GONE);
    }

    /**
     * Shows the chat's name and picture: the friend of a 1:1 chat, the group, or the members of
     * a room. unreadCount above 0 shows the badge; memberCount is shown next to room and group
     * names when above 0.
     */
    public void bindRoom(String id, ChatType type, String senderMid, int unreadCount, int memberCount)
    {
        chatId = id;
        chatType = type;
        String title = null;
        if (type == ChatType.GROUP)
        {
            ChatRoom group = id != null ? GroupTable.getGroup(id) : null;
            title = group != null ? group.getNotes() : null;
            thumbnailView.setGroupImage(id, group != null ? group.getImageUrl() : null, ThumbType.TALK_LIST);
        }
        else if (type == ChatType.ROOM)
        {
            // the room's members' names, as the open room's title shows them
            ChatInfo room = id != null ? ChatInfoCache.getInstance().getOrLoadRemote(id) : null;
            List<String> mids = room != null ? room.getMemberMids() : null;
            String myMid = AccountSession.getInstance().getMid();
            String firstMid = null;
            if (mids != null)
            {
                for (String mid : mids)
                {
                    if (mid != null && !mid.equals(myMid))
                    {
                        firstMid = mid;
                        break;
                    }
                }
            }
            title = room != null ? room.getName() : null;
            if (firstMid != null)
            {
                thumbnailView.setProfileImage(firstMid, ThumbType.TALK_LIST);
            }
            else
            {
                thumbnailView.setProfileNoImage(id, ThumbType.TALK_LIST);
            }
        }
        else
        {
            Contact2 contact = id != null ? ContactCache.getInstance().getContact(id) : null;
            if (contact != null)
            {
                title = contact.getDisplayName();
                thumbnailView.setProfileImage(contact.getMid(), ThumbType.TALK_LIST);
            }
            else
            {
                thumbnailView.setProfileNoImage(id, ThumbType.TALK_LIST);
            }
        }
        if (TextUtils.isEmpty(title))
        {
            // the same placeholder title as an unknown sender in the search rows
            titleText.setText(2131166450);
        }
        else
        {
            titleText.setText(title);
        }
        if (type != ChatType.SINGLE && memberCount > 0)
        {
            memberCountView.setText("(" + memberCount + ")");
            memberCountView.setVisibility(VISIBLE);
        }
        else
        {
            memberCountView.setVisibility(GONE);
        }
        if (unreadCount > 0)
        {
            unreadCountView.setText(unreadCount > 999 ? "999+" : String.valueOf(unreadCount));
            unreadCountView.setVisibility(VISIBLE);
        }
        else
        {
            unreadCountView.setVisibility(GONE);
        }
    }

    private static void highlight(TextView view, String keyword)
    {
        CharSequence text = view.getText();
        if (TextUtils.isEmpty(keyword) || text == null)
        {
            return;
        }
        String plain = text.toString();
        int start = -1;
        for (int i = 0; start < 0 && i + keyword.length() <= plain.length(); i++)
        {
            if (plain.regionMatches(true, i, keyword, 0, keyword.length()))
            {
                start = i;
            }
        }
        if (start < 0)
        {
            return;
        }
        SpannableString span = new SpannableString(plain);
        span.setSpan(new ForegroundColorSpan(Color.rgb(0x00, 0xb9, 0x00)), start, start + keyword.length(), 0);
        view.setText(span);
    }

    /** Dims the row while the list is inactive (e.g. during an edit); false shows it normally. */
    public final void setExtInfo(boolean inactive)
    {
        setAlpha(inactive ? 0.5f : 1f);
    }

    public final void setCheckboxVisibility(int visibility)
    {
        checkboxView.setVisibility(visibility);
    }

    public final void setCheckbox(boolean checked)
    {
        this.checked = checked;
        checkboxView.setImageResource(checked ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }

    public final boolean isChecked()
    {
        return checked;
    }

    public final String getChatId()
    {
        return chatId;
    }
}
