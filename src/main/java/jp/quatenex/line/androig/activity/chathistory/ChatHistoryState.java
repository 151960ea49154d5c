/*
 * Holds what one chat screen has loaded: the room info, the partner or member lists by chat type,
 * a session object and load flags. It also holds a gate that other threads can wait on until
 * loading releases it. Chat id and type are derived from the room info, with the request's id as
 * the fallback, and member queries pick the list that matches the type. Most fields are
 * package-visible and have no setters here.
 */
package jp.quatenex.line.androig.activity.chathistory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BuddyDetailDto;
import unnamed.ChatRoom;
import unnamed.ChatRoomInfo;
import unnamed.ChatType;
import unnamed.Contact2;
import unnamed.CountingGate;

public final class ChatHistoryState
{

    private final ChatHistoryRequest request;
    ChatRoomInfo chat;
    ChatRoom dataSource;
    List<Contact2> groupMembers;
    Contact2 partner;
    BuddyDetailDto session;
    /**
     * A shared flag with no reader or writer in this class beyond its initial false.
     */
    AtomicBoolean busy;
    /** The chat screen shows its content full screen (no bars). */
    final AtomicBoolean fullScreen = new AtomicBoolean(false);
    boolean pending;
    private CountingGate loadLock;
    List<String> memberIds;
    List<Contact2> roomMembers;
    Contact2 otherMember;
    /**
     * Read and written only through isLoaded and setLoaded.
     */
    boolean completed;

    protected ChatHistoryState(ChatHistoryRequest chathistoryrequest)
    {
        busy = new AtomicBoolean(false);
        loadLock = new CountingGate();
        request = chathistoryrequest;
    }

    /**
     * Replaces the gate; isLocked, releaseLock and awaitLock then act on the new one.
     */
    protected final void resetLock()
    {
        loadLock = new CountingGate();
    }

    protected final boolean isLocked()
    {
        return !loadLock.isReleased();
    }

    protected final void releaseLock()
    {
        loadLock.release();
    }

    /**
     * Waits at most 5000 ms on the gate's latch, and not at all when there is none. The timeout
     * and any other exception, an interrupt included, are caught and dropped, so the caller
     * carries on either way.
     */
    protected final void awaitLock()
    {
        try
        {
            CountDownLatch latch = loadLock.getLatch();
            if (latch != null && !latch.await(5000L, TimeUnit.MILLISECONDS))
                throw new TimeoutException();
        }
        catch (Exception exception) { }
    }

    public final ChatHistoryRequest getRequest()
    {
        return request;
    }

    public final ChatRoomInfo getChat()
    {
        return chat;
    }

    /**
     * Prefers the room info's id. With no room info, or a null id there, it falls back to the
     * request's id.
     */
    public final String getChatId()
    {
        String chatId = chat != null ? chat.getChatId() : null;
        return chatId != null ? chatId : request.chatId;
    }

    public final ChatType getChatType()
    {
    	ChatType chat_type;
    	if(this.chat == null)
    		chat_type = null;
    	else
    		chat_type = this.chat.getChatType();
        return chat_type;
    }

    public final boolean isLoaded()
    {
        return completed;
    }

    /**
     * Counts members, not messages: the size of getMembers, or 0 when that is null or empty. A
     * single chat always gives 1, even with no partner.
     */
    public final int getMessageCount()
    {
        int i = 0;
        List<Contact2> msgs = getMembers();
        if (msgs != null && !msgs.isEmpty())
        {
            i = msgs.size();
        }
        return i;
    }

    /**
     * True only when some non-null member has a non-null mid equal to the given one; a null mid
     * gives false.
     */
    public final boolean containsMemberId(String mid)
    {
        List<Contact2> members = getMembers();

        if (mid != null && members != null && !members.isEmpty())
            for (Iterator<Contact2> iterator = members.iterator(); iterator.hasNext();) {
                Contact2 contact2;
                if (((contact2 = iterator.next()) != null) && (contact2.getMid() != null) && mid.equals(contact2.getMid()))
                    return true;
            }
        return false;
    }

    /**
     * Picks the list for the chat type. A single chat gets a new one-element list holding the
     * partner, possibly null, on every call, so edits to it are not kept. No room info, or any
     * other type, gives null.
     */
    public final List<Contact2> getMembers()
    {
        ChatType chattype = getChatType();
        if (chattype != null)
            switch (chattype)
            {
            case ROOM:
                return roomMembers;

            case GROUP:
                return groupMembers;

            case SINGLE:
            {
                ArrayList<Contact2> arraylist = new ArrayList<>();
                arraylist.add(partner);
                return arraylist;
            }

            default:
                break;
            }
        return null;
    }

    /**
     * A null id on either side counts as no match.
     */
    public final boolean isChatIdMatch(String chatId)
    {
        String currentChatId = getChatId();
        return currentChatId != null && currentChatId.equals(chatId);
    }

    public final boolean isPartner(String mid)
    {
        return partner != null && partner.getMid().equals(mid);
    }

    
    public final void setLoaded(boolean loaded)
    {
        completed = loaded;
    }

    public final Contact2 getPartner()
    {
        return partner;
    }

    public final boolean isPartnerActive()
    {
        return isActive(partner);
    }

    public final ChatRoom getDataSource()
    {
    	return dataSource;
    }
    
    public final Contact2 getOtherMember()
    {
        return otherMember;
    }
    
    
    public final List<Contact2> getRoomMembers()
    {
        return roomMembers;
    }

    public final boolean hasOtherMember()
    {
        return isActive(otherMember);
    }

    public final BuddyDetailDto getSession()
    {
        return session;
    }
    
    public final List<Contact2> getGroupMembers()
    {
    	return groupMembers;
    }
    
    /**
     * True only when room info exists and reports a one-to-one chat.
     */
    public final boolean isOpen()
    {
        return chat != null && chat.isOneToOneChat();
    }

    /**
     * Inverts the contact's flag: true only for a non-null contact whose isActive() returns false.
     * For example, isActive() true gives false here, and so do isPartnerActive and hasOtherMember.
     */
    private static boolean isActive(Contact2 contact)
    {
        boolean active = false;
        if (contact != null)
        {
            boolean contactFlag = contact.isActive();
            active = false;
            if (!contactFlag)
                active = true;
        }
        return active;
    }

}
