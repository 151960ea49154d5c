package jp.quatenex.line.androig.activity.chathistory.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.linecorp.rxeventbus.EventBus;

import unnamed.ChatHistoryMode;

/**
 * The message list of the chat screen. It can be pinned to the bottom so new messages stay in
 * view, and it exposes the selection of the rows shown by its ChatHistoryAdapter.
 */
public class ChatHistoryListView extends ListView
{
    private EventBus eventBus;
    private boolean stickToBottom;
    private boolean selectionAsked;

    public ChatHistoryListView(Context context)
    {
        super(context);
    }

    public ChatHistoryListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ChatHistoryListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public final void setEventBus(EventBus eventBus)
    {
        this.eventBus = eventBus;
    }

    /** True when there are no rows, or the last row is shown in full. */
    public final boolean isAtBottom()
    {
        int count = getCount();
        if (count == 0 || getChildCount() == 0)
            return true;
        if (getLastVisiblePosition() < count - 1)
            return false;
        View last = getChildAt(getChildCount() - 1);
        return last == null || last.getBottom() <= getHeight() - getPaddingBottom();
    }

    /**
     * A row that grows after the list's layout (an image that came late, a sticker's balloon put
     * in place of an image that failed) would leave the list short of its bottom: a list that was
     * at its bottom is brought back there.
     */
    @Override
    protected void layoutChildren()
    {
        // A row asked for (setSelection) is where the list goes, wherever it was.
        boolean wasAtBottom = !selectionAsked && getChildCount() > 0 && isAtBottom();
        selectionAsked = false;
        super.layoutChildren();
        if (wasAtBottom && !isAtBottom())
        {
            // Asked during the layout, the last row's place is applied by laying out again now.
            super.setSelectionFromTop(getCount() - 1, -Integer.MAX_VALUE / 2);
            super.layoutChildren();
        }
    }

    @Override
    public void setSelectionFromTop(int position, int y)
    {
        selectionAsked = true;
        super.setSelectionFromTop(position, y);
    }

    /** While pinned, the list follows new rows to the bottom. */
    public final void setStickToBottom(boolean stick)
    {
        stickToBottom = stick;
        setTranscriptMode(stick ? TRANSCRIPT_MODE_ALWAYS_SCROLL : TRANSCRIPT_MODE_NORMAL);
    }

    public final boolean isStickToBottom()
    {
        return stickToBottom;
    }

    /**
     * Shows a row after a load. A first load of a chat with an unread mark lands on the mark, which
     * stays drawn while the chat is open; a rich first message keeps the list pinned.
     */
    public final void scrollToPosition(LoadType loadType, int position, boolean rich)
    {
        int count = getCount();
        if (count == 0)
            return;
        int target = Math.min(Math.max(position, 0), count - 1);
        // The last row shows whole at the list's bottom, however tall: set above the list, it is
        // moved down by the list's layout until its bottom meets the list's bottom.
        if (target == count - 1)
            setSelectionFromTop(target, -Integer.MAX_VALUE / 2);
        else
            setSelection(target);
        if (loadType != null && loadType.getInitial())
            setStickToBottom(rich || target == count - 1);
    }

    private ChatHistoryCallback getHistoryData()
    {
        ListAdapter adapter = getAdapter();
        return adapter instanceof ChatHistoryAdapter ? ((ChatHistoryAdapter)adapter).getHistoryData() : null;
    }

    /** The selection of the shown chat; an empty one without data. */
    public final MessageSelection getSelection()
    {
        ChatHistoryCallback data = getHistoryData();
        return data != null ? data.getSelection() : MessageSelection.EMPTY;
    }

    /** Enters a selection mode, or leaves it with INVALID, and redraws the rows. */
    public final void setMode(ChatHistoryMode mode)
    {
        ChatHistoryCallback data = getHistoryData();
        if (data != null)
            data.setMode(mode);
        ListAdapter adapter = getAdapter();
        if (adapter instanceof ChatHistoryAdapter)
            ((ChatHistoryAdapter)adapter).notifyDataSetChanged();
    }
}
