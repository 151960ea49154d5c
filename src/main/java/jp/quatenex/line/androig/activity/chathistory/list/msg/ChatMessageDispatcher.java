/*
 * Base for a per-row message view that switches among balloon holders. The constructor inflates
 * the given layout without attaching it. Subclasses supply one MessageBalloonHolder2 per
 * MessageType ordinal, and viewType picks which holder later calls reach. setItem stores the
 * display item and calls refreshContent only when the item changes; that item also supplies the
 * fallback text color, so it must be set before resolveTextColor needs it.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeItemType;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.model.SkinId;

import unnamed.ChatRoomInfo;
import unnamed.ChatMessage;
import unnamed.Contact2;
import unnamed.RateTable;

abstract class ChatMessageDispatcher
{
    final boolean isOutgoing;
    final LinearLayout rootLayout;

    /** 表示切り替えの対象となる親 View */
    private final View parentView;

    MessageType viewType;

    SkinId currentItem;

    /**
     * @param parentView 表示切り替えの対象となる親 View
     * @param layout inflate するレイアウトのリソース ID
     * @param isSend 送信なら true、 受信なら false
     */
    ChatMessageDispatcher(ViewGroup parentView, int layout, boolean isSend)
    {
        this.isOutgoing = isSend;
        this.parentView = parentView;
        // Passing false for attachToRoot uses the parent only for layout params; the returned view
        // is not added to it here.
        this.rootLayout = (LinearLayout) LayoutInflater.from(parentView.getContext()).inflate(layout, parentView, false);

        // Starts as INVALID until a subclass picks a type, so getDelegates needs an entry at
        // INVALID's ordinal too.
        this.viewType = MessageType.INVALID;
    }

    abstract MessageBalloonHolder2[] getDelegates();

    final MessageBalloonHolder2 getDelegate()
    {
        // There is no bounds check: the array must cover every ordinal viewType can hold, and a
        // null entry makes the two synchronized calls below do nothing.
        return getDelegates()[viewType.ordinal()];
    }

    /** 表示項目を設定する。同じ値の場合は何もしない */
    final void setItem(SkinId item)
    {
        // An item equal to currentItem skips refreshContent, so binding the same item again does
        // no work.
        if (!item.equals(currentItem))
        {
            currentItem = item;
            refreshContent();
        }
    }

    /**
     * 表示項目の変更を反映する
     */
    abstract void refreshContent();

    final void setVisible(boolean visible)
    {
        final int visibility = visible ? View.VISIBLE : View.GONE;
        // Sent rows hide or show the whole parent view, while received rows hide or show only the
        // inflated root layout.
        if (isOutgoing)
        {
            parentView.setVisibility(visibility);
        }
        else
        {
            rootLayout.setVisibility(visibility);
        }
    }

    abstract void bind(ChatRoomInfo chatInfo,
                              Cursor cursor,
                              MessageCursorAccessor accessor,
                              RateTable rateTable,
                              Contact2 friend,
                              ChatHistoryCallback chatHistoryCallback,
                              ChatMessage msg,
                              int status,
                              ThemeManager themeMgr,
                              SkinId currentItem);

    final void applyTextColor(TextView textView, boolean useTheme, int realCount)
    {
        final ThemeManager themeMgr = ThemeManager.getInstance();
        if (textView != null)
        {
            // In a private chat the private-chat theme item is applied instead, and useTheme is
            // ignored.
            if (!ChatHistoryContext.isPrivateChat())
            {
                int textColor = resolveTextColor(themeMgr, useTheme, realCount);
                // Comparing first skips setTextColor when the view already has the wanted color.
                if (textView.getCurrentTextColor() != textColor)
                {
                    textView.setTextColor(textColor);
                }
            }
            else
            {
                themeMgr.applyItem(textView, ThemeElement.CHATHISTORY_PRIVATECHAT_COMMON, realCount);
            }
        }
    }

    final int resolveTextColor(final ThemeManager themeMgr, final boolean useTheme, final int realCount)
    {
        Map<ThemeItemType, Integer> colorMap = null;
        if (useTheme)
        {
            colorMap = themeMgr.getColorMap(ThemeElement.CHATHISTORY_COMMON, realCount);
        }
        // Falls back to the skin color when useTheme is false, the map is null or the map has no
        // TEXT_COLOR entry; e.g. useTheme false gives colorMap null, then color null, then the
        // resource color of currentItem.
        Integer color = colorMap != null ? colorMap.get(ThemeItemType.TEXT_COLOR) : null;
        if (color != null)
        {
            return color.intValue();
        }
        else
        {
            return rootLayout.getResources().getColor(currentItem.getTextResId());
        }
    }

    /**
     * Synchronized with updateTimestamp on this dispatcher, so the two never act on the delegate
     * at the same time.
     */
    final synchronized void onViewRecycled()
    {
        MessageBalloonHolder2 delegate = getDelegate();
        if (delegate != null)
        {
            delegate.onAttach();
        }
    }

    final synchronized void updateTimestamp(long createdTime)
    {
        MessageBalloonHolder2 delegate = getDelegate();
        if (delegate != null)
        {
            delegate.setDuration(createdTime);
        }
    }

}
