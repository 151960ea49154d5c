/*
 * Tracks which messages are picked in a chat history selection mode such as delete or save to
 * note. selectedIds holds every selected id. pendingMessages keeps type and text for the
 * limited-type ones outside delete mode, and for every non-system message in delete mode. Outside
 * delete mode at most 20 limited-type and 100 other messages can be selected, and save to note
 * allows a single location. The mode is fixed at construction, and EMPTY is a shared instance in
 * the INVALID mode.
 */
package jp.quatenex.line.androig.activity.chathistory.list;

import android.util.Pair;

import java.util.HashSet;
import java.util.Set;

import jp.quatenex.line.androig.model.Message2;

import unnamed.ChatBo;
import unnamed.ChatHistoryMode;
import unnamed.LongKeyedMap;

public final class MessageSelection
{
    final static MessageSelection EMPTY = new MessageSelection(ChatHistoryMode.INVALID);
    private final Set<Long> selectedIds = new HashSet();
    /**
     * Its size is the count of limited-type selections that countSelected compares with the cap of
     * 20.
     */
    private final LongKeyedMap<Pair<MessageType, String>> pendingMessages = new LongKeyedMap(100);
    /**
     * Number of selected LOCATION messages; canSelect uses it to allow only one location in
     * save-to-note mode.
     */
    private int locationCount = 0;
    private final Set<Long> locationIds = new HashSet();
    private final ChatHistoryMode mode;

    MessageSelection(ChatHistoryMode paramChatHistoryMode)
    {
        this.mode = paramChatHistoryMode;
    }

    public final boolean isSelectionAllowed()
    {
        return this.mode.isSelectable();
    }

    public final boolean isBulkDeletable()
    {
        return (this.mode.isCacheable()) && (this.mode.isSelectable());
    }

    public final ChatHistoryMode getMode()
    {
        return this.mode;
    }

    public final void toggleSelection(long paramLong, MessageType paramMessageType, String paramString)
    {
        // Negative ids are ignored.
        if (paramLong < 0L)
            return;
        // System messages are toggled in selectedIds alone, with no caps and no pending entry.
        if (!MessageType.SYSTEM_MESSAGE.equals(paramMessageType))
        {
            boolean selected;
            if (!this.mode.equals(ChatHistoryMode.DELETE))
            {
                if (paramMessageType.isLimitedType())
                {
                    Message2 localMessage2 = new ChatBo().getMessageById(Long.valueOf(paramLong));
                    // A limited message that is found and not yet completed can be neither
                    // selected nor unselected.
                    if ((localMessage2 != null) && (!localMessage2.getStatus().isCompleted()))
                        return;
                    selected = this.selectedIds.contains(Long.valueOf(paramLong));
                    // With 20 limited messages selected a 21st is refused, while unselecting is
                    // still allowed.
                    if ((!selected) && (countSelected(true) >= 20))
                        return;
                    if (selected)
                        this.pendingMessages.remove(Long.valueOf(paramLong));
                    else
                        this.pendingMessages.put(Long.valueOf(paramLong), new Pair(paramMessageType, paramString));
                }
                else
                {
                    selected = this.selectedIds.contains(Long.valueOf(paramLong));
                    // Other types are capped at 100, counted as all selected ids minus the pending
                    // ones.
                    if ((!selected) && (countSelected(false) >= 100))
                        return;
                }
            }
            else
            {
                // Delete mode applies no caps and keeps every toggled message in pendingMessages.
                selected = this.selectedIds.contains(Long.valueOf(paramLong));
                if (selected)
                    this.pendingMessages.remove(Long.valueOf(paramLong));
                else
                    this.pendingMessages.put(Long.valueOf(paramLong), new Pair(paramMessageType, paramString));
            }
            if (selected)
            {
                this.selectedIds.remove(Long.valueOf(paramLong));
                // The location count and set follow each toggle in both directions.
                if (paramMessageType == MessageType.LOCATION)
                {
                    this.locationCount = (-1 + this.locationCount);
                    this.locationIds.remove(Long.valueOf(paramLong));
                }
            }
            else
            {
                this.selectedIds.add(Long.valueOf(paramLong));
                if (paramMessageType == MessageType.LOCATION)
                {
                    this.locationCount = (1 + this.locationCount);
                    this.locationIds.add(Long.valueOf(paramLong));
                }
            }
        }
        else if (this.selectedIds.contains(Long.valueOf(paramLong)))
        {
            this.selectedIds.remove(Long.valueOf(paramLong));
        }
        else
        {
            this.selectedIds.add(Long.valueOf(paramLong));
        }
    }

    public final void unselect(long paramLong)
    {
        ChatHistoryMode.DELETE.equals(this.mode);
        // Removes the id from every structure; the location count drops only when the id was among
        // the tracked locations, so an unknown id leaves it unchanged.
        this.selectedIds.remove(Long.valueOf(paramLong));
        this.pendingMessages.remove(Long.valueOf(paramLong));
        if (this.locationIds.remove(Long.valueOf(paramLong)))
            this.locationCount = (-1 + this.locationCount);
    }

    public final boolean isSelected(long paramLong)
    {
        return this.selectedIds.contains(Long.valueOf(paramLong));
    }

    public final boolean canSelect(MessageType paramMessageType)
    {
        boolean bool = true;
        // Delete mode always allows selection.
        if (!ChatHistoryMode.DELETE.equals(this.mode))
        {
            // Only one location can be saved to a note at a time
            if ((ChatHistoryMode.SAVE_TO_NOTE.equals(this.mode)) && (MessageType.LOCATION.equals(paramMessageType)) && (this.locationCount > 0))
            {
                bool = false;
            }
            else
            {
                boolean limited = paramMessageType.isLimitedType();
                // For example with 100 non-limited messages selected, a text message cannot be
                // added, but a limited one still can while fewer than 20 of those are selected.
                if (countSelected(limited) >= (limited ? 20 : 100))
                    bool = false;
            }
        }
        return bool;
    }

    private int countSelected(boolean paramBoolean)
    {
        // For example 5 selected ids with 2 pending give 2 for limited and 3 for others.
        return paramBoolean ? this.pendingMessages.size() : this.selectedIds.size() - this.pendingMessages.size();
    }

    /** A selection mode (delete, save to note) is on. */
    public final boolean isActive()
    {
        return this.mode.isSelectMode();
    }

    public final Set<Long> getSelectedItems()
    {
        // Returns the live set rather than a copy, so a caller's changes alter this selection.
        return this.selectedIds;
    }

    public final Set<Long> getSelectedIds()
    {
        // Same live set as getSelectedItems.
        return this.selectedIds;
    }

    public final LongKeyedMap<Pair<MessageType, String>> getPendingMessages()
    {
        return this.pendingMessages;
    }
}
