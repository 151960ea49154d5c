/*
 * Carries everything needed to open a chat screen: which chat (a chat or user id, a group id, or a
 * set of member ids), one-shot flags, an optional payload to prefill or forward (text, images,
 * video, voice, location, copied media, message ids) and a message position to scroll to. Static
 * factories fix the identity, chained setters add the rest, and prepare, reset and
 * clearTransientData fill or trim the request around its use. It travels as a Parcelable.
 * writeToParcel and the Parcel constructor must handle fields in exactly the same order, and the
 * payload block is present only when flag slot 0 says so.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;
import jp.quatenex.line.androig.model.Location;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;

import unnamed.ChatDao;
import unnamed.ChatRoomInfo;
import unnamed.Contact2;
import unnamed.KeepShareUtils;

public class ChatHistoryRequest implements Parcelable
{
    public final String chatId;
    public Contact2  contact;
    /**
     * True only for requests built by forGroup or its aliases.
     */
    protected final boolean group;
    /**
     * Member ids for a chat that has no id yet. It is filled only by fromMemberIds with two or
     * more ids; every other factory leaves it an empty array.
     */
    protected final String[] midArray;
    protected boolean forceCreate;
    protected boolean fromNoti;
    protected boolean showVoiceMessage;
    protected String defaultMessage;
    protected boolean acceptGroupInvitation;
    protected boolean showGroupCallDialog;

    protected Uri imageUri;
    protected Uri[] multipleImageUris;
    protected Uri videoUri;
    protected Uri voiceUri;
    protected String profileMid;
    protected String profileName;
    protected long voiceDuration;
    protected Location location;

    protected OBSCopyInfo obsCopyInfo;

    /**
     * Local ids of messages to forward into the chat. This is part of the payload, so reset and
     * clearTransientData drop it.
     */
    protected long[] forwardLocalMessageIds;
    /**
     * The message to scroll to, by local and server id. Unlike the payload, reset does not clear
     * these.
     */
    public long localMessageIdForMovePosition;
    public String serverMessageIdForMovePosition;
    protected int sourceType;
    /** The group home tab to open with the chat (0 for none). */
    protected int tabIndex;
    /** The invitation ticket the chat partner was found by (a QR code or link), or null. */
    protected String ticket;
    /** The screen opens waiting for the chat to be created on the server first. */
    public boolean requestWaiting;
    /** The list offset to restore; 0 opens the chat at its newest messages. Not parceled. */
    protected int offset;
    /** Data handed from the opening screen for one use only. Not parceled. */
    public Object pendingData;

    /**
     * A Boolean so it can also be null. It is parceled with writeSerializable, which carries the
     * null through.
     */
    public Boolean notifyFlag;

    public List<String> mids;

    public long[] messageIds;

    public ChatRoomInfo requestSource;

    protected KeepContentShareModel[] shareModels;

    /**
     * Every factory ends here. Called with no member ids, the varargs make midArray an empty
     * array, not null.
     */
    private ChatHistoryRequest(String chatId, boolean group, String... midArray)
    {
        this.chatId = chatId;
        this.group = group;
        this.midArray = midArray;
    }

    public static ChatHistoryRequest forChat(String chatId)
    {
        return new ChatHistoryRequest(chatId, false);
    }

    public static ChatHistoryRequest fromMemberIds(String... chatIdArray)
    {
        // A single id counts as a chat id, so fromMemberIds("u1") builds the same request as
        // forChat("u1"). Two or more ids leave chatId null and keep all of them in midArray.
        if (chatIdArray.length == 1) {
            return forChat(chatIdArray[0]);
        }
        return new ChatHistoryRequest(null, false, chatIdArray);
    }

    public static ChatHistoryRequest forMid(String mid)
    {
        // Built the same way as forChat: the user id becomes the chatId of a non-group request.
        return new ChatHistoryRequest(mid, false);
    }

    public static ChatHistoryRequest forGroup(String groupId)
    {
        return new ChatHistoryRequest(groupId, true);
    }

    // The other names callers use for the same requests.

    /** The one-to-one chat with a user. */
    public static ChatHistoryRequest forUser(String mid)
    {
        return forMid(mid);
    }

    public static ChatHistoryRequest create(String mid)
    {
        return forMid(mid);
    }

    /** A chat that is not a group: a room or a one-to-one chat. */
    public static ChatHistoryRequest forRoom(String roomId)
    {
        return forChat(roomId);
    }

    public static ChatHistoryRequest of(String chatId)
    {
        return forChat(chatId);
    }

    public static ChatHistoryRequest fromChatId(String chatId)
    {
        return forChat(chatId);
    }

    /** The chat to forward or share a message into. */
    public static ChatHistoryRequest forMessage(String chatId)
    {
        return forChat(chatId);
    }

    public static ChatHistoryRequest forGroupId(String groupId)
    {
        return forGroup(groupId);
    }

    public static ChatHistoryRequest createGroupRequest(String groupId)
    {
        return forGroup(groupId);
    }

    public static final Parcelable.Creator<ChatHistoryRequest> CREATOR = new ChatHistoryRequestCreator();

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags)
    {
        p.writeString(chatId);
        p.writeStringArray(midArray);

        // Only these fields count as payload. voiceDuration is written inside the block but not
        // tested, so a duration set with no other payload field is not written. shareModels and
        // the move-position fields are written outside the block and do not need this flag.
        final boolean hasData = defaultMessage != null
                || imageUri != null
                || multipleImageUris != null
                || videoUri != null
                || voiceUri != null
                || profileMid != null
                || profileName != null
                || location != null
                || obsCopyInfo != null
                || forwardLocalMessageIds != null;

        // The slot positions are the wire format, and the reader indexes slots 0-7 by these
        // positions.
        p.writeBooleanArray(new boolean[] { hasData, group
                , forceCreate, fromNoti, requestWaiting
                , showVoiceMessage, acceptGroupInvitation, showGroupCallDialog });
        // From here on the reader reads each value in this exact order, so a new field must be
        // added at the same point on both sides.
        p.writeInt(sourceType);
        p.writeInt(tabIndex);
        p.writeString(ticket);
        p.writeLong(localMessageIdForMovePosition);
        p.writeString(serverMessageIdForMovePosition);

        p.writeStringList(mids);
        p.writeLongArray(messageIds);
        p.writeSerializable(requestSource);
        p.writeSerializable(notifyFlag);
        p.writeSerializable(contact);
        p.writeParcelableArray(shareModels, 0);

        // The block must match the reader's hasData block field for field. The reader reads it
        // only when flag slot 0 is true.
        if (hasData) {
            p.writeString(defaultMessage);
            p.writeParcelable(imageUri, flags);
            p.writeParcelableArray(multipleImageUris, flags);
            p.writeParcelable(videoUri, flags);
            p.writeParcelable(voiceUri, flags);
            p.writeString(profileMid);
            p.writeString(profileName);
            p.writeLong(voiceDuration);
            p.writeParcelable(location, flags);
            p.writeParcelable(obsCopyInfo, flags);
            p.writeLongArray(forwardLocalMessageIds);
        }
    }

    ChatHistoryRequest(Parcel p)
    {
        chatId = p.readString();
        // createStringArray mirrors writeStringArray, so an empty array stays empty and a null one
        // comes back null.
        midArray = p.createStringArray();

        boolean[] ba = p.createBooleanArray();
        final boolean hasData = ba[0];
        group = ba[1];
        forceCreate = ba[2];
        fromNoti = ba[3];
        requestWaiting = ba[4];

        showVoiceMessage = ba[5];
        // Slots 6 and 7 go through readFlag, so a shorter array yields false for them. For
        // example, a 6-slot array leaves both flags false.
        acceptGroupInvitation = readFlag(6, ba);
        showGroupCallDialog = readFlag(7, ba);

        sourceType = p.readInt();
        tabIndex = p.readInt();
        ticket = p.readString();
        localMessageIdForMovePosition = p.readLong();
        serverMessageIdForMovePosition = p.readString();
        // Starting from a fresh list means mids is never null after reading, whatever it was when
        // written.
        mids = new ArrayList<>();
        p.readStringList(mids);
        messageIds = p.createLongArray();
        requestSource = (ChatRoomInfo) p.readSerializable();
        notifyFlag = (Boolean) p.readSerializable();
        this.contact = (Contact2)p.readSerializable();
        shareModels = KeepShareUtils.toShareModels(p.readParcelableArray(ChatHistoryRequest.class.getClassLoader()));

        if (hasData) {
            final ClassLoader cl = getClass().getClassLoader();

            defaultMessage = p.readString();
            imageUri = p.readParcelable(cl);
            // Parcel returns a Parcelable[], which is copied element by element into a new Uri[].
            // Any element that is not a Uri makes the cast throw, and the catch then leaves
            // multipleImageUris null.
            Parcelable[] pa = p.readParcelableArray(cl);
            if (pa != null) {
                try {
                    multipleImageUris = new Uri[pa.length];

                    int i = 0;
                    for (Parcelable pp : pa) {
                        multipleImageUris[i++] = (Uri) pp;
                    }
                }
                catch (Exception e) {
                    multipleImageUris = null;
                }
            }
            videoUri = p.readParcelable(cl);
            voiceUri = p.readParcelable(cl);
            profileMid = p.readString();
            profileName = p.readString();
            voiceDuration = p.readLong();
            location = p.readParcelable(cl);
            obsCopyInfo = p.readParcelable(cl);
            forwardLocalMessageIds = p.createLongArray();
        }
    }

    // Flags written by older versions may be missing
    private static boolean readFlag(int index, boolean[] flags) {
        try {
            return flags[index];
        } catch (Exception ignore) {
            return false;
        }
    }

    /**
     * Copies the payload, move position, mids, messageIds, source, notify flag, contact and share
     * models by reference, so arrays and lists end up shared, not duplicated. Identity, flags,
     * ticket, tabIndex, sourceType and offset keep this request's own values. A null req changes
     * nothing and still returns this.
     */
    public final ChatHistoryRequest copyFrom(ChatHistoryRequest req)
    {
        if (req != null) {
            defaultMessage = req.defaultMessage;
            imageUri = req.imageUri;
            multipleImageUris = req.multipleImageUris;
            videoUri = req.videoUri;
            voiceUri = req.voiceUri;
            profileMid = req.profileMid;
            profileName = req.profileName;
            voiceDuration = req.voiceDuration;
            location = req.location;
            obsCopyInfo = req.obsCopyInfo;
            forwardLocalMessageIds = req.forwardLocalMessageIds;
            localMessageIdForMovePosition = req.localMessageIdForMovePosition;
            serverMessageIdForMovePosition = req.serverMessageIdForMovePosition;
            mids = req.mids;
            messageIds = req.messageIds;
            requestSource = req.requestSource;
            notifyFlag = req.notifyFlag;
            contact = req.contact;
            shareModels = req.shareModels;
        }
        return this;
    }

    public final ChatHistoryRequest setMessage(String message)
    {
        // An empty message is stored as null, so it does not count as payload when parceled.
        if (message == null || message.isEmpty()) {
            this.defaultMessage = null;
        } else {
            this.defaultMessage = message;
        }
        return this;
    }

    public final ChatHistoryRequest setImages(Uri... uriArray)
    {
        // Exactly one uri goes to imageUri. Any other length, including zero, goes to
        // multipleImageUris, and a null array changes neither field.
        if (uriArray != null) {
            if (uriArray.length == 1) {
                imageUri = uriArray[0];
            } else {
                this.multipleImageUris = uriArray;
            }
        }
        return this;
    }

    public final ChatHistoryRequest setVideoUri(Uri videoUri)
    {
        this.videoUri = videoUri;
        return this;
    }

    public final ChatHistoryRequest setVoice(Uri uri, long duration)
    {
        voiceUri = uri;
        voiceDuration = duration;
        return this;
    }

    public final ChatHistoryRequest setProfileMid(String mid)
    {
        profileMid = mid;
        return this;
    }

    public final ChatHistoryRequest setLocation(Location location)
    {
        this.location = location;
        return this;
    }

    public final ChatHistoryRequest setObsCopyInfo(OBSCopyInfo obsCopyInfo)
    {
        this.obsCopyInfo = obsCopyInfo;
        return this;
    }

    public final ChatHistoryRequest setMessageIds(long[] localMessageIds)
    {
        forwardLocalMessageIds = localMessageIds;
        return this;
    }

    public final ChatHistoryRequest setForceCreate()
    {
        forceCreate = true;
        return this;
    }

    public final ChatHistoryRequest setFromNoti()
    {
        fromNoti = true;
        return this;
    }

    public final ChatHistoryRequest setShowVoiceMessage()
    {
        showVoiceMessage = true;
        return this;
    }

    public final ChatHistoryRequest setAcceptGroupInvitation()
    {
        acceptGroupInvitation = true;
        return this;
    }

    public final void setShowGroupCallDialog()
    {
        showGroupCallDialog = true;
    }

    public final ChatHistoryRequest setSourceType(int sourceType)
    {
        this.sourceType = sourceType;
        return this;
    }

    public final ChatHistoryRequest setMovePosition(List<String> mids, long localMessageId, String serverMessageId, long[] orderedIds)
    {
        // Null or empty mids keep whatever list was there before.
        if (mids != null && !mids.isEmpty()) {
            this.mids = mids;
        }

        // orderedIds must not be null. It is sorted in place, so the caller's array is reordered
        // too; for example, {9, 2, 5} becomes {2, 5, 9}.
        Arrays.sort(orderedIds);
        this.messageIds = orderedIds;

        localMessageIdForMovePosition = localMessageId;
        serverMessageIdForMovePosition = serverMessageId;
        return this;
    }

    public final ChatHistoryRequest setTabIndex(int tabIndex)
    {
        this.tabIndex = tabIndex;
        return this;
    }

    public final ChatHistoryRequest setTicket(String ticket)
    {
        this.ticket = ticket;
        return this;
    }

    public final String getTicket()
    {
        return ticket;
    }

    public final int getTabIndex()
    {
        return tabIndex;
    }

    public final void setOffset(int offset)
    {
        this.offset = offset;
    }

    public final int getOffset()
    {
        return offset;
    }

    /**
     * Fills in the chat row from the database when the request has none, so the opened screen
     * can show the chat at once.
     */
    public final ChatHistoryRequest prepare()
    {
        // A request built from several member ids has no chatId, so it gets no lookup and keeps a
        // null source.
        if (requestSource == null && chatId != null) {
            requestSource = ChatDao.getChat(chatId);
        }
        return this;
    }

    /**
     * Drops what must act only once (the payload and the one-shot flags), for a request restored
     * with a saved screen.
     */
    public final void clearTransientData()
    {
        // reset clears the payload and share models. forceCreate, group, the move position,
        // ticket, tabIndex and sourceType survive.
        reset();
        fromNoti = false;
        showVoiceMessage = false;
        acceptGroupInvitation = false;
        showGroupCallDialog = false;
        requestWaiting = false;
    }

    public final ChatHistoryRequest setKeepContents(KeepContentShareModel[] shareModels)
    {
        this.shareModels = shareModels;
        return this;
    }

    /**
     * Clears every field that hasData tests, plus voiceDuration and shareModels. Identity, flags,
     * move position, mids, messageIds, ticket and tabIndex are left as they are.
     */
    public final void reset()
    {
        defaultMessage = null;
        imageUri = null;
        multipleImageUris = null;
        videoUri = null;
        voiceUri = null;
        profileMid = null;
        profileName = null;
        voiceDuration = 0;
        location = null;
        obsCopyInfo = null;
        forwardLocalMessageIds = null;
        shareModels = null;
    }

    @Override
    public String toString()
    {
        // Prints identity, flags, payload and the two move-position ids. It leaves out mids,
        // messageIds, ticket, tabIndex, sourceType, requestWaiting, contact, notifyFlag,
        // requestSource and share models.
        return "ChatHistoryRequest [chatId=" + chatId + ", group=" + group + ", midArray=" + Arrays.toString(midArray) + ", forceCreate=" + forceCreate
            + ", fromNoti=" + fromNoti + ", showVoiceMessage=" + showVoiceMessage + ", defaultMessage=" + defaultMessage + ", acceptGroupInvitation="
            + acceptGroupInvitation + ", showGroupCallDialog=" + showGroupCallDialog + ", imageUri=" + imageUri + ", multipleImageUris=" + Arrays.toString(multipleImageUris)
            + ", videoUri=" + videoUri + ", voiceUri=" + voiceUri + ", profileMid=" + profileMid + ", profileName=" + profileName
            + ", voiceDuration=" + voiceDuration + ", location=" + location + ", obsCopyInfo=" + obsCopyInfo + ", forwardLocalMessageIds="
            + Arrays.toString(forwardLocalMessageIds) + ", localMessageIdForMovePosition=" + localMessageIdForMovePosition
            + ", serverMessageIdForMovePosition=" + serverMessageIdForMovePosition + "]";
    }
}
