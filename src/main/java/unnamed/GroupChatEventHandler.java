/*
 * Relays group call membership changes from contact operations to one registered contacts
 * listener, through a single process-wide instance that subscribes to the contact event bus when
 * it is created. postOperation reports added or removed members only while a group call targets
 * the operation's chat. onCallEvent handles group call start and end messages by updating the
 * stored calling flag, dropping the cached chat info and requesting it again.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class GroupChatEventHandler implements ContactChangeListener
{
    private static final GroupChatEventHandler INSTANCE = new GroupChatEventHandler();
    private ContactsListener                   listener;

    private GroupChatEventHandler()
    {
        ContactEventBus.getInstance().addListener(this, new RequestType3[] {
                RequestType3.LEAVE_ROOM,
                RequestType3.NOTIFIED_LEAVE_ROOM,
                RequestType3.INVITE_INTO_ROOM,
                RequestType3.LEAVE_GROUP,
                RequestType3.NOTIFIED_ACCEPT_GROUP_INVITATION,
                RequestType3.NOTIFIED_LEAVE_GROUP,
                RequestType3.NOTIFIED_KICKOUT_FROM_GROUP,
                RequestType3.KICKOUT_FROM_GROUP,
                RequestType3.SEND_CHAT_REMOVED,
                RequestType3.NOTIFIED_UNREGISTER_USER });
    }

    public static GroupChatEventHandler getInstance()
    {
        return INSTANCE;
    }

    @Override
    public final void postOperation(Operation operation)
    {
        if (operation != null) {
            // param1 holds the chat id compared against the current call target; which param
            // carries member ids depends on the operation type, as the cases below show.
            String groupMid = operation.param1;

            List<String> mids = new ArrayList<String>();

            // Events for any other chat, or when no call is active or no listener is set, are
            // dropped without a callback.
            if (VoipInfo.isOnGroupCalling() && TextUtils.equals(groupMid, VoipInfo.getTargetMid()) && this.listener != null) {
                switch (operation.type) {
                    case INVITE_INTO_ROOM:
                    case NOTIFIED_ACCEPT_GROUP_INVITATION:
                        // param3 is split into member ids and resolved to participants; toMembers
                        // returns null when the id list is empty, so the listener can receive
                        // null.
                        this.listener.onContacts(toMembers(splitMids(operation.param3)));
                        break;
                    case LEAVE_ROOM:
                    case LEAVE_GROUP:
                        // mids is always empty at this point, so the removed list holds one value
                        // from the current profile, or is empty when there is no profile.
                        if (mids.size() <= 0) {
                            jp.quatenex.line.androig.model.Profile profile = AccountSession.getMyProfile();
                            if (profile != null) {
                                mids.add(profile.getBirthday());
                            }
                        }
                        this.listener.onRemoved(mids);
                        break;
                    case NOTIFIED_LEAVE_ROOM:
                    case NOTIFIED_LEAVE_GROUP:
                        // For notified leaves the departed members come from param2, while the
                        // kick-out cases below read param3.
                        this.listener.onRemoved(splitMids(operation.param2));
                        break;
                    case NOTIFIED_KICKOUT_FROM_GROUP:
                        this.listener.onRemoved(splitMids(operation.param3));
                        break;
                    case KICKOUT_FROM_GROUP:
                        this.listener.onRemoved(splitMids(operation.param3));
                        break;
                }
            }
        }
    }

    public final void onCallEvent(IncomingCall incomingCall)
    {
        ChatHistoryParameters params =
                ChatHistoryParameters.createForType(new jp.quatenex.line.androig.service.MessageMetadata(incomingCall.contentMetadata), incomingCall.contentType);
        if (incomingCall.contentType == ContentType.CALL) {
            if (params.getVoipType() == VoipType.GROUPCALL) {
                GroupCallEventType gcEventType = params.getVoipGcEventType();
                String chatMid = params.getVoipGcChatMid();

                // STARTED sets the chat's group-calling flag and ENDED clears it. Any other event
                // returns before the cache is touched.
                if (gcEventType == GroupCallEventType.STARTED) {
                    ChatDao.setGroupCalling(chatMid, true);
                } else if (gcEventType == GroupCallEventType.ENDED) {
                    ChatDao.setGroupCalling(chatMid, false);
                } else {
                    return;
                }

                // Removing the cached entry after the flag is written means the request below
                // starts without the earlier cached copy.
                ChatInfoCache.getInstance().remove(chatMid);

                new ChatDao();
                ChatRoomInfo chatRoomInfo = ChatDao.getChat(chatMid);

                ChatSendCallback chatSendCallback = new ChatSendCallback(this, chatMid, gcEventType);

                // Rooms are fetched with requestAsyncFromServer and groups with requestAsync; any
                // other chat type gets no request.
                if (chatRoomInfo.getChatType() == ChatType.ROOM) {
                    ChatInfoCache.getInstance().requestAsyncFromServer(chatMid, chatSendCallback);
                } else if (chatRoomInfo.getChatType() == ChatType.GROUP) {
                    ChatInfoCache.getInstance().requestAsync(chatMid, chatSendCallback);
                }
            }
        }
    }

    private static List<ParticipantInfo> toMembers(List<String> mids)
    {
        ArrayList<ParticipantInfo> participantInfos = null;

        // An empty id list yields null rather than an empty list; ids whose contact cannot be
        // loaded are left out, so the result can be shorter than the input.
        if (ListUtils.isEmpty(mids)) {
            participantInfos = null;
        } else {
            participantInfos = new ArrayList<ParticipantInfo>();
            ContactCache contactCache = ContactCache.getInstance();
            for (String mid : mids) {
                Contact2 contact = contactCache.loadContact(mid);
                if (contactCache != null && contact != null) {
                    ParticipantInfo participantInfo = new ParticipantInfo();
                    participantInfo.setMid(contact.getMid());
                    participantInfo.setDisplayName(contact.getDisplayName());
                    participantInfos.add(participantInfo);
                }
            }
        }

        return participantInfos;
    }

    private static List<String> splitMids(String string)
    {
        // Empty or null text gives an empty mutable list instead of calling the parser.
        return TextUtils.isEmpty(string) ? new ArrayList<String>() : ListParser.parse(string);
    }

    public final void removeMember(String mid)
    {
        // Blank ids and a missing listener are ignored; otherwise the id is reported as a single
        // removed member.
        if (this.listener != null && !TextUtils.isEmpty(mid)) {
            List<String> arrayList = new ArrayList<String>();
            arrayList.add(mid);
            this.listener.onRemoved(arrayList);
        }
    }

    /**
     * Replaces any listener set earlier; only one is notified.
     */
    public final void addListener(ContactsListener contactsListener)
    {
        this.listener = contactsListener;
    }

    public final void removeListener()
    {
        this.listener = null;
    }

    public final void clearListener()
    {
        this.listener = null;
    }
}
