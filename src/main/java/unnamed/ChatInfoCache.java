/*
 * Keeps a process-wide map from chat id to ChatInfo and fills it from two sources: group data read
 * through GroupTable and MembershipQuery, or chat and contact data read through ChatDao and
 * ContactDao. The getOrLoad methods load on the calling thread and cache any non-null result. The
 * request methods answer cache hits at once on the calling thread; on a miss they run a LoadTask2
 * on a thread pool, and its result reaches the listener through CacheHandler on the main looper.
 * The current user's mid is fetched from AccountSession once and reused by both loaders.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import jp.quatenex.line.androig.model.ChatType;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public final class ChatInfoCache
{
    /**
     * Eagerly created single instance; the constructor is private, so getInstance is the only way
     * to reach it.
     */
    private static final ChatInfoCache instance = new ChatInfoCache();
    /**
     * Written from callers' threads and from the main-thread handler, which ConcurrentHashMap
     * allows without outside locking. It rejects null keys, so get and containsKey with a null id
     * throw NullPointerException.
     */
    ConcurrentHashMap<String, ChatInfo> cache;
    final Handler handler;
    /**
     * Filled with the current user's mid the first time a loader needs it; while it is empty it is
     * fetched again.
     */
    String myMid;

    private ChatInfoCache()
    {
        this.cache = new ConcurrentHashMap();
        this.handler = new CacheHandler( this, Looper.getMainLooper());
        this.myMid = null;
    }

    public static ChatInfoCache getInstance()
    {
        return instance;
    }

    public final ChatInfo getCached(String str)
    {
        // Returns null for an unknown id.
        return (ChatInfo) (cache.containsKey(str) ? cache.get(str) : null);
    }

    public final ChatInfo getOrLoadLocal(String str)
    {
        ChatInfo chatInfo = (ChatInfo) cache.get(str);
        if (chatInfo == null) {
            // A load that throws gives null and nothing is cached. The placeholder for a missing
            // group is non-null, so it is cached here, unlike on the async path, which stores only
            // cacheable info.
            chatInfo = loadLocal(str);
            if (chatInfo != null) {
                cache.put(str, chatInfo);
            }
        }
        return chatInfo;
    }

    public final ChatInfo getOrLoadRemote(String str)
    {
        ChatInfo chatInfo = (ChatInfo) cache.get(str);
        if (chatInfo == null) {
            chatInfo = loadRemote(str);
            if (chatInfo != null) {
                cache.put(str, chatInfo);
            }
        }
        return chatInfo;
    }

    public final void requestAsync(String str, ChatInfoListener listener)
    {
        // A null or empty id does nothing, and the listener is never called.
        if (StringUtils.isNotEmpty(str)) {
            if (cache.containsKey(str)) {
                if (listener != null) {
                    // On a hit the listener runs on the caller's thread before this method
                    // returns, not through the handler.
                    listener.onLoaded(str, (ChatInfo) cache.get(str));
                }
            } else {
                // true makes the task call loadLocal.
                ThreadPools.execute(new LoadTask2(this, str, listener, true));
            }
        }
    }

    public final void requestAsyncFromServer(String str, ChatInfoListener listener)
    {
        if (StringUtils.isNotEmpty(str)) {
            if (cache.containsKey(str)) {
                if (listener != null) {
                    listener.onLoaded(str, (ChatInfo) cache.get(str));
                }
            } else {
                ExecutorType executorType = ExecutorType.BASEACTIVITY;
                // false makes the task call loadRemote.
                ThreadPools.executeOnBaseActivity(new LoadTask2(this, str, listener, false));
            }
        }
    }

    public final boolean clear()
    {
        cache.clear();
        return true;
    }

    public final boolean remove(String str)
    {
        boolean removed = true;
        // A null id returns false without touching the map, which would reject it.
        if (str == null || !cache.containsKey(str)) {
            removed = false;
        } else {
            cache.remove(str);
        }
        return removed;
    }

    public final void evictRooms()
    {
        // Iterates a copy of the values, so the remove calls do not change the sequence being
        // walked.
        ArrayList snapshot = new ArrayList(cache.values());
        Iterator iterator = snapshot.iterator();
        while (iterator.hasNext()) {
            ChatInfo chatinfo = (ChatInfo) iterator.next();
            String id = chatinfo.getId();
            if (StringUtils.isNotEmpty(id)) {
                // Only ROOM-type entries with member lists are removed; loadRemote builds ROOM
                // entries and loadLocal GROUP ones, so group entries and placeholders (null type)
                // are kept.
                if (chatinfo.isRoom() && chatinfo.getMemberMids() != null) {
                    remove(id);
                }
            }
        }
    }

    public final void evictRoomsContaining(String str)
    {
        ArrayList snapshot = new ArrayList(cache.values());
        Iterator iterator = snapshot.iterator();
        while (iterator.hasNext()) {
            ChatInfo chatinfo = (ChatInfo) iterator.next();
            String id = chatinfo.getId();
            if (StringUtils.isNotEmpty(id)) {
                if (chatinfo.isRoom() && chatinfo.getMemberMids() != null) {
                    // Drops each room entry whose member mids contain the given mid: for mid a, a
                    // room with [me, a, b] is removed but one with [me, b] stays.
                    if (chatinfo.getMemberMids().contains(str)) {
                        remove(id);
                    }
                }
            }
        }
    }

    final ChatInfo loadLocal(String str)
    {
        ChatInfo chatinfo = null;
        try {
            ChatRoom chatroom = GroupTable.getGroup(str);
            if (chatroom == null) {
                // A group missing from GroupTable yields a non-cacheable placeholder, not null.
                return new ChatInfo(str);
            }
            List listmid = MembershipQuery.getMemberIds(str, (Integer) null);
            if (listmid != null) {
                if (StringUtils.isEmpty(myMid)) {
                    myMid = AccountSession.getInstance().getMid();
                }
                // When the user is a member, their mid is moved to the front, or added there if
                // absent: [a, me, b] becomes [me, a, b] and [a, b] becomes [me, a, b]. The count
                // below therefore includes the user.
                if (chatroom.isMember()) {
                    int i = listmid.indexOf(myMid);
                    if (i != -1) {
                        listmid.remove(i);
                    }
                    listmid.add(0, myMid);
                }
                int memberCount = listmid.size();
                boolean archived;
                // The last constructor flag, reported by isOwner, receives the chat's archived
                // state from ChatDao; it is false when no chat row exists.
                if (TextUtils.isEmpty(str)) {
                    archived = false;
                } else if (ChatDao.hasChat(str)) {
                    ChatRoomInfo chatroominfo = (new ChatDao()).getChat(str);
                    archived = chatroominfo != null && chatroominfo.isArchived();
                } else {
                    archived = false;
                }
                return new ChatInfo(str, chatroom.getNotes(), chatroom.getImageUrl(), memberCount, listmid, true, chatroom, ChatType.GROUP, archived);
            }
        } catch(Exception ex) {
            // Failures, Errors included, are logged, and the method returns null.
            Log.w("ChatInfoCache", "loadLocal failed for " + str, ex);
        } catch(Error err) {
            Log.e("ChatInfoCache", "loadLocal failed for " + str, err);
        }
        return chatinfo;
    }

    final ChatInfo loadRemote(String str)
    {
        ChatInfo chatinfo = null;
        try {
        ChatRoomInfo chatroominfo = (new ChatDao()).getChat(str);
        if (chatroominfo == null) {
            // No chat row yields the non-cacheable placeholder.
            return new ChatInfo(str);
        }
        List mids = ChatDao.listMembers(str);
        if (mids != null) {
            if (StringUtils.isEmpty(myMid)) {
                myMid = AccountSession.getInstance().getMid();
            }
            String selfMid = myMid;
            int i = mids.indexOf(selfMid);
            if (i != -1) {
                // The user's mid always ends up first in mids, whether or not it was listed.
                mids.remove(i);
            }
            mids.add(0, selfMid);
            List contacts = ContactDao.getByMids(DatabaseManager.getReadableDatabase2(DbType.MAIN), mids);
            StringBuilder stringbuilder = new StringBuilder();
            boolean containsSelf = false;
            // Names of all contacts except the user are joined with commas, then the trailing
            // comma is cut: contacts [me, Ann, Bob] give "Ann,Bob".
            for (Iterator iterator = contacts.iterator(); iterator.hasNext();) {
                Contact2 contact2 = (Contact2) iterator.next();
                if (!selfMid.equals(contact2.getMid())) {
                    stringbuilder.append(contact2.getDisplayName()).append(",");
                    continue;
                }
                containsSelf = true;
            }
            if (stringbuilder.length() > 0) {
                stringbuilder.delete(stringbuilder.length() - 1, stringbuilder.length());
            }
            // Count example: contacts [Ann, Bob] without the user give 2 + 1 = 3, and [me, Ann,
            // Bob] also give 3.
            String names = stringbuilder.toString();
            // the current user counts as a member even when absent from the contact list
            return new ChatInfo(str, names, null, contacts.size() + (containsSelf ? 0 : 1), mids, true, null, ChatType.ROOM, chatroominfo.isArchived());
        }
        } catch(Exception ex) {
            Log.w("ChatInfoCache", "loadRemote failed for " + str, ex);
        } catch(Error err) {
            Log.e("ChatInfoCache", "loadRemote failed for " + str, err);
        }
        return chatinfo;
    }

}
