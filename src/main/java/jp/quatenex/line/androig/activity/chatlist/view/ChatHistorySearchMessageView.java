/*
 * Renders one row of a chat history search result: the sender's picture and name, a one-line
 * preview of the message, and its time. The preview is trimmed so the first keyword match falls
 * near the start, scaled by screen density. Every keyword is then painted in a theme highlight
 * color. The cursor and the column accessor supply all the data; nothing is kept between calls, so
 * each bind fully overwrites the row.
 */
package jp.quatenex.line.androig.activity.chatlist.view;

import android.content.Context;
import android.database.Cursor;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryCursorColumns;
import jp.quatenex.line.androig.activity.chatlist.ChatListRowView;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeItemType;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.util.DateFormatter;

import unnamed.AccountSession;
import unnamed.Contact2;
import unnamed.ContactCache;
import unnamed.IdCodec;
import unnamed.MessageTextFormatter;
import unnamed.StickerManager;
import unnamed.StringUtils;

public class ChatHistorySearchMessageView extends ChatListRowView
{
    public ChatHistorySearchMessageView(Context context)
    {
        super(context);
    }

    /**
     * The padding value is passed only to the contact's profile image.
     */
    public final void bind(Cursor cursor, ChatHistoryCursorColumns columns, List<String> keywords, int padding)
    {
        String s1 = AccountSession.getInstance().getMid();
        String s = columns.getSenderMid(cursor);
        // An empty sender mid, or one equal to the signed-in account's mid, is treated as the
        // user's own message and shows the user's own picture and name.
        if(StringUtils.isNotEmpty(s) && !s.equals(s1))
        {
            Contact2 contact = ContactCache.getInstance().loadContact(s);
            // If the contact is not in the cache, the row falls back to a fixed title resource and
            // a no-image thumbnail keyed by the mid.
            if(contact == null)
            {
                titleText.setText(2131166450);
                thumbnailView.setProfileNoImage(s, ThumbType.TALK_LIST);
            } else
            {
                thumbnailView.setProfileImage(contact.getMid(), contact.getPictureStatus(), contact.getPicturePath(), ThumbType.TALK_LIST, padding);
                titleText.setText(contact.getDisplayName());
            }
        } else
        {
            thumbnailView.setMyProfileImage(ThumbType.TALK_LIST);
            titleText.setText(AccountSession.getInstance().getName());
        }
        String text = columns.getContent(cursor);
        if(text != null)
        {
            // Newlines become spaces so the preview reads as one line. The result goes to
            // truncateToLength with its own full length as the limit.
            String singleLine = text.replaceAll("\n", " ");
            text = StickerManager.truncateToLength(singleLine, singleLine.length());
        } else
        {
            // Null content becomes an empty string, so the keyword and display steps below never
            // see null.
            text = new String();
        }
        if(keywords != null && !keywords.isEmpty())
        {
            // Highlighting and trimming run only when normalizing keeps the length. Match
            // positions found in the normalized text are used as indexes into the original text,
            // so the two must line up.
            String normalized = IdCodec.normalize(text);
            if(normalized.length() == text.length())
            {
                String s4 = keywords.get(0);
                // Only the first keyword sets the trim point. If it is not found, i is -1 and no
                // trimming happens.
                int i = normalized.toLowerCase().indexOf(s4);
                int j = getContext().getResources().getDisplayMetrics().densityDpi;
                // number of characters kept in front of the first match, by screen density
                int k;
                // Densities that match none of the listed values fall to 25. For example, a
                // density of 140 or 480 keeps 25 characters.
                if(j <= 120)
                {
                    k = 5;
                } else
                if(j == 160)
                {
                    k = 10;
                } else
                if(j == 240)
                {
                    k = 15;
                } else
                if(j == 320)
                {
                    k = 20;
                } else
                {
                    k = 25;
                }
                // The text is trimmed only when the match starts more than k characters in. The
                // cut then moves forward to just after the first space, so the preview starts on a
                // word. For example, with i = 30, k = 10 and a space 4 characters after position
                // 20, the preview becomes an ellipsis plus the text from 25.
                if(i > k)
                {
                    int space = text.substring(i - k).indexOf(32);
                    StringBuilder builder = new StringBuilder("\u2026");
                    // If there is no space, the space is at the cut point itself, or skipping to
                    // it would reach the match, the cut stays at exactly i - k.
                    if(space <= 0 || i - k + space + 1 >= i)
                    {
                        text = builder.append(text.substring(i - k, text.length())).toString();
                    } else
                    {
                        text = builder.append(text.subSequence(i - k + space + 1, text.length())).toString();
                    }
                }
                // The theme's text color for the search highlight wins when present. Otherwise the
                // color resource is read directly, both when the map is missing and when it lacks
                // TEXT_COLOR.
                Map<ThemeItemType, Integer> colors = ThemeManager.getInstance().getColorMap(ThemeElement.SEARCH_CHAT_HIGHLIGHT_COLOR, 2131624378);
                int color;
                if(colors != null)
                {
                    Integer textColor = colors.get(ThemeItemType.TEXT_COLOR);
                    if(textColor != null)
                    {
                        color = textColor.intValue();
                    } else
                    {
                        color = getContext().getResources().getColor(2131624378);
                    }
                } else
                {
                    color = getContext().getResources().getColor(2131624378);
                }
                SpannableStringBuilder spannable = new SpannableStringBuilder(text);
                List<String> highlighted = new ArrayList<>();
                // Repeated keywords are highlighted only once, tracked in the highlighted list.
                for(String s2 : keywords)
                {
                    if(!highlighted.contains(s2))
                    {
                        MessageTextFormatter.highlight(text, spannable, s2, color, false);
                        highlighted.add(s2);
                    }
                }
                lastMessageView.setText(spannable);
            } else
            {
                lastMessageView.setText(text);
            }
        } else
        {
            lastMessageView.setText(text);
        }
        // The time is formatted from the message's created-time column, with an empty string as
        // the extra argument.
        timeTextView.setText(DateFormatter.formatTime(getContext(), columns.getCreatedTime(cursor), ""));
    }
}
