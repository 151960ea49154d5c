/*
 * Local stand-in server (tests and the start command): groups. A group has a name, members and
 * invited accounts; createGroup makes the caller its first member and invites the listed
 * accounts. The listing calls answer the ids of the groups the caller is a member of or invited
 * to, and getGroup the group with its members and invitees seen as the caller's contacts.
 * Inviting, accepting, rejecting, leaving and updating (its name and picture status) change the
 * group and append operations: the caller
 * gets the request's own type with its request sequence (param1 the group id), the others
 * concerned the NOTIFIED_ type (param1 group id, param2 the acting account, param3 the invited
 * mids packed with U+001E as the app's ListParser reads them; for an update param2 the changed
 * attributes, as GroupAttribute values, to the caller, param3 to the others). A member removes members
 * or invitees (kickout) and cancels invitations the same way, param3 the removed mids, which the
 * removed accounts hear of too. A member may ask for the group's ticket (its QR code and invite
 * link; a new one retires the old): anyone finds the group by it (getGroup's answer) and joins
 * with it, which the others hear of as an accepted invitation; an unknown or retired ticket is
 * NOT_FOUND. getGroupWithoutMembers answers the group with no member lists. An unknown group id is
 * INVALID_MID, a group the caller is not in NOT_A_MEMBER, as the app's group handlers expect.
 * Rooms (chats of several friends without a group, "r" ids) are held the same way with members
 * only: createRoom makes the caller and the listed accounts its members, getRoom answers it to a
 * member, inviting adds members and leaving drops one, with the ROOM operations as for groups.
 * A deleted account is dropped from every group and room (dropAccount).
 */
package localserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import unnamed.AcceptGroupInvitationArgs;
import unnamed.AcceptGroupInvitationByTicketArgs;
import unnamed.AcceptGroupInvitationByTicketResult;
import unnamed.AcceptGroupInvitationResult;
import unnamed.CancelGroupInvitationArgs;
import unnamed.CancelGroupInvitationResult;
import unnamed.ChatRoom2;
import unnamed.Contact3;
import unnamed.CreateGroupArgs;
import unnamed.CreateGroupResult;
import unnamed.CreateRoomArgs;
import unnamed.CreateRoomResult;
import unnamed.ErrorCode;
import unnamed.FindGroupByTicketArgs;
import unnamed.FindGroupByTicketResult;
import unnamed.GetGroupArgs;
import unnamed.GetGroupIdsInvitedArgs;
import unnamed.GetGroupIdsInvitedResult;
import unnamed.GetGroupIdsJoinedArgs;
import unnamed.GetGroupIdsJoinedResult;
import unnamed.GetGroupResult;
import unnamed.GetGroupWithoutMembersArgs;
import unnamed.GetGroupWithoutMembersResult;
import unnamed.GetRoomArgs;
import unnamed.GetRoomResult;
import unnamed.Group;
import unnamed.GroupAttribute;
import unnamed.InviteIntoGroupArgs;
import unnamed.InviteIntoGroupResult;
import unnamed.InviteIntoRoomArgs;
import unnamed.InviteIntoRoomResult;
import unnamed.KickoutFromGroupArgs;
import unnamed.KickoutFromGroupResult;
import unnamed.LeaveGroupArgs;
import unnamed.LeaveGroupResult;
import unnamed.LeaveRoomArgs;
import unnamed.LeaveRoomResult;
import unnamed.RejectGroupInvitationArgs;
import unnamed.RejectGroupInvitationResult;
import unnamed.ReissueGroupTicketArgs;
import unnamed.ReissueGroupTicketResult;
import unnamed.RequestType3;
import unnamed.ServiceException;
import unnamed.UpdateGroupArgs;
import unnamed.UpdateGroupResult;

public final class GroupCalls {

    /** One group as the server holds it. */
    static final class Held {
        final String id;
        String name;
        String pictureStatus;
        /** The invitation ticket (QR code and link), or null before a member asks for one. */
        String ticket;
        long updatedTime = System.currentTimeMillis();
        final Set<String> members = new LinkedHashSet<String>();
        final Set<String> invitees = new LinkedHashSet<String>();

        Held(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private final ServerState state;
    private final MessageCalls operations;
    private final ContactCalls contacts;
    private final Map<String, Held> groups = new LinkedHashMap<String, Held>();
    /** The rooms; a room's updatedTime stays its creation time. */
    private final Map<String, Held> rooms = new LinkedHashMap<String, Held>();
    /** Separator of a list packed into one operation parameter (the app's ListParser). */
    static final String LIST_SEPARATOR = "\u001e";

    private GroupCalls(ServerState state, MessageCalls operations, ContactCalls contacts) {
        this.state = state;
        this.operations = operations;
        this.contacts = contacts;
    }

    static GroupCalls register(LocalServer server, MessageCalls operations, ContactCalls contacts) {
        final GroupCalls calls = new GroupCalls(server.getState(), operations, contacts);
        operations.groups = calls;
        ThriftRoute thrift = server.getThrift();
        thrift.on("getGroupIdsJoined", GetGroupIdsJoinedArgs.class, GetGroupIdsJoinedResult.class,
                new ThriftRoute.Call<GetGroupIdsJoinedArgs>() {
            @Override
            public Object answer(Request request, GetGroupIdsJoinedArgs args) throws Exception {
                return calls.ids(calls.operations.caller(request).mid, true);
            }
        });
        thrift.on("getGroupIdsInvited", GetGroupIdsInvitedArgs.class, GetGroupIdsInvitedResult.class,
                new ThriftRoute.Call<GetGroupIdsInvitedArgs>() {
            @Override
            public Object answer(Request request, GetGroupIdsInvitedArgs args) throws Exception {
                return calls.ids(calls.operations.caller(request).mid, false);
            }
        });
        thrift.on("getGroup", GetGroupArgs.class, GetGroupResult.class, new ThriftRoute.Call<GetGroupArgs>() {
            @Override
            public Object answer(Request request, GetGroupArgs args) throws Exception {
                return calls.group(calls.operations.caller(request), args.groupId);
            }
        });
        thrift.on("createGroup", CreateGroupArgs.class, CreateGroupResult.class, new ThriftRoute.Call<CreateGroupArgs>() {
            @Override
            public Object answer(Request request, CreateGroupArgs args) throws Exception {
                ServerState.Account creator = calls.operations.caller(request);
                Held held = calls.create(creator, args.name, args.members);
                calls.created(creator, args.reqSeq, held);
                return calls.group(creator, held.id);
            }
        });
        thrift.on("inviteIntoGroup", InviteIntoGroupArgs.class, InviteIntoGroupResult.class,
                new ThriftRoute.Call<InviteIntoGroupArgs>() {
            @Override
            public Object answer(Request request, InviteIntoGroupArgs args) throws Exception {
                calls.invite(calls.operations.caller(request), args.reqSeq, args.groupId, args.contactIds);
                return null;
            }
        });
        thrift.on("acceptGroupInvitation", AcceptGroupInvitationArgs.class, AcceptGroupInvitationResult.class,
                new ThriftRoute.Call<AcceptGroupInvitationArgs>() {
            @Override
            public Object answer(Request request, AcceptGroupInvitationArgs args) throws Exception {
                calls.accept(calls.operations.caller(request), args.reqSeq, args.groupId);
                return null;
            }
        });
        thrift.on("rejectGroupInvitation", RejectGroupInvitationArgs.class, RejectGroupInvitationResult.class,
                new ThriftRoute.Call<RejectGroupInvitationArgs>() {
            @Override
            public Object answer(Request request, RejectGroupInvitationArgs args) throws Exception {
                calls.reject(calls.operations.caller(request), args.reqSeq, args.groupId);
                return null;
            }
        });
        thrift.on("leaveGroup", LeaveGroupArgs.class, LeaveGroupResult.class, new ThriftRoute.Call<LeaveGroupArgs>() {
            @Override
            public Object answer(Request request, LeaveGroupArgs args) throws Exception {
                calls.leave(calls.operations.caller(request), args.reqSeq, args.groupId);
                return null;
            }
        });
        thrift.on("updateGroup", UpdateGroupArgs.class, UpdateGroupResult.class, new ThriftRoute.Call<UpdateGroupArgs>() {
            @Override
            public Object answer(Request request, UpdateGroupArgs args) throws Exception {
                calls.update(calls.operations.caller(request), args.reqSeq, args.group);
                return null;
            }
        });
        thrift.on("kickoutFromGroup", KickoutFromGroupArgs.class, KickoutFromGroupResult.class,
                new ThriftRoute.Call<KickoutFromGroupArgs>() {
            @Override
            public Object answer(Request request, KickoutFromGroupArgs args) throws Exception {
                calls.remove(calls.operations.caller(request), args.reqSeq, args.groupId, args.contactIds, true);
                return null;
            }
        });
        thrift.on("cancelGroupInvitation", CancelGroupInvitationArgs.class, CancelGroupInvitationResult.class,
                new ThriftRoute.Call<CancelGroupInvitationArgs>() {
            @Override
            public Object answer(Request request, CancelGroupInvitationArgs args) throws Exception {
                calls.remove(calls.operations.caller(request), args.reqSeq, args.groupId, args.contactIds, false);
                return null;
            }
        });
        thrift.on("reissueGroupTicket", ReissueGroupTicketArgs.class, ReissueGroupTicketResult.class,
                new ThriftRoute.Call<ReissueGroupTicketArgs>() {
            @Override
            public Object answer(Request request, ReissueGroupTicketArgs args) throws Exception {
                return calls.reissueTicket(calls.operations.caller(request), args.groupMid);
            }
        });
        thrift.on("findGroupByTicket", FindGroupByTicketArgs.class, FindGroupByTicketResult.class,
                new ThriftRoute.Call<FindGroupByTicketArgs>() {
            @Override
            public Object answer(Request request, FindGroupByTicketArgs args) throws Exception {
                ServerState.Account viewer = calls.operations.caller(request);
                synchronized (calls) {
                    return calls.group(viewer, calls.byTicket(args.ticketId));
                }
            }
        });
        thrift.on("acceptGroupInvitationByTicket", AcceptGroupInvitationByTicketArgs.class, AcceptGroupInvitationByTicketResult.class,
                new ThriftRoute.Call<AcceptGroupInvitationByTicketArgs>() {
            @Override
            public Object answer(Request request, AcceptGroupInvitationByTicketArgs args) throws Exception {
                calls.acceptByTicket(calls.operations.caller(request), args.reqSeq, args.groupMid, args.ticketId);
                return null;
            }
        });
        thrift.on("getGroupWithoutMembers", GetGroupWithoutMembersArgs.class, GetGroupWithoutMembersResult.class,
                new ThriftRoute.Call<GetGroupWithoutMembersArgs>() {
            @Override
            public Object answer(Request request, GetGroupWithoutMembersArgs args) throws Exception {
                Group group = calls.group(calls.operations.caller(request), args.groupId);
                group.members = null;
                group.invitees = null;
                return group;
            }
        });
        thrift.on("createRoom", CreateRoomArgs.class, CreateRoomResult.class, new ThriftRoute.Call<CreateRoomArgs>() {
            @Override
            public Object answer(Request request, CreateRoomArgs args) throws Exception {
                ServerState.Account creator = calls.operations.caller(request);
                return calls.room(creator, calls.createRoom(creator, args.contactIds));
            }
        });
        thrift.on("getRoom", GetRoomArgs.class, GetRoomResult.class, new ThriftRoute.Call<GetRoomArgs>() {
            @Override
            public Object answer(Request request, GetRoomArgs args) throws Exception {
                return calls.room(calls.operations.caller(request), args.roomId);
            }
        });
        thrift.on("inviteIntoRoom", InviteIntoRoomArgs.class, InviteIntoRoomResult.class, new ThriftRoute.Call<InviteIntoRoomArgs>() {
            @Override
            public Object answer(Request request, InviteIntoRoomArgs args) throws Exception {
                calls.inviteIntoRoom(calls.operations.caller(request), args.reqSeq, args.roomId, args.contactIds);
                return null;
            }
        });
        thrift.on("leaveRoom", LeaveRoomArgs.class, LeaveRoomResult.class, new ThriftRoute.Call<LeaveRoomArgs>() {
            @Override
            public Object answer(Request request, LeaveRoomArgs args) throws Exception {
                calls.leaveRoom(calls.operations.caller(request), args.reqSeq, args.roomId);
                return null;
            }
        });
        return calls;
    }

    /** A member changes the group's name or picture status; the caller and the others hear which changed. */
    void update(ServerState.Account account, int reqSeq, Group changed) throws ServiceException {
        int attributes = 0;
        List<String> told;
        synchronized (this) {
            Held held = held(changed != null ? changed.id : null, account.mid, true);
            if (changed.name != null && !changed.name.equals(held.name)) {
                held.name = changed.name;
                attributes |= GroupAttribute.NAME.getValue();
            }
            if (changed.pictureStatus != null && !changed.pictureStatus.equals(held.pictureStatus)) {
                held.pictureStatus = changed.pictureStatus;
                attributes |= GroupAttribute.PICTURE_STATUS.getValue();
            }
            held.updatedTime = System.currentTimeMillis();
            told = everyone(held, account.mid);
        }
        operations.addOperation(account.mid, RequestType3.UPDATE_GROUP, reqSeq, changed.id, String.valueOf(attributes), null, null);
        for (String mid : told) {
            operations.addOperation(mid, RequestType3.NOTIFIED_UPDATE_GROUP, 0, changed.id, account.mid, String.valueOf(attributes), null);
        }
    }

    /** A new room with the creator and the listed accounts as members; its id. */
    synchronized String createRoom(ServerState.Account creator, List<String> mids) {
        Held held = new Held("r" + UUID.randomUUID().toString().replace("-", ""), "");
        held.members.add(creator.mid);
        if (mids != null) {
            for (String mid : mids) {
                if (state.byMid(mid) != null) {
                    held.members.add(mid);
                }
            }
        }
        rooms.put(held.id, held);
        return held.id;
    }

    /** A member adds accounts to the room: INVITE_INTO_ROOM for the inviter, NOTIFIED_INVITE_INTO_ROOM for the others. */
    void inviteIntoRoom(ServerState.Account inviter, int reqSeq, String id, List<String> mids) throws ServiceException {
        List<String> added = new ArrayList<String>();
        List<String> told;
        synchronized (this) {
            Held held = room(id, inviter.mid);
            if (mids != null) {
                for (String mid : mids) {
                    if (state.byMid(mid) != null && held.members.add(mid)) {
                        added.add(mid);
                    }
                }
            }
            told = everyone(held, inviter.mid);
        }
        String packed = pack(added);
        operations.addOperation(inviter.mid, RequestType3.INVITE_INTO_ROOM, reqSeq, id, null, packed, null);
        for (String mid : told) {
            operations.addOperation(mid, RequestType3.NOTIFIED_INVITE_INTO_ROOM, 0, id, inviter.mid, packed, null);
        }
    }

    /** A member leaves the room: LEAVE_ROOM for the leaver, NOTIFIED_LEAVE_ROOM for the others; an empty room ends. */
    void leaveRoom(ServerState.Account account, int reqSeq, String id) throws ServiceException {
        List<String> told;
        synchronized (this) {
            Held held = room(id, account.mid);
            held.members.remove(account.mid);
            told = everyone(held, account.mid);
            if (held.members.isEmpty()) {
                rooms.remove(id);
            }
        }
        operations.addOperation(account.mid, RequestType3.LEAVE_ROOM, reqSeq, id, null, null, null);
        for (String mid : told) {
            operations.addOperation(mid, RequestType3.NOTIFIED_LEAVE_ROOM, 0, id, account.mid, null, null);
        }
    }

    /** The members of a room the sender is a member of, for delivering a room message. */
    synchronized List<String> roomMembers(String id, String sender) throws ServiceException {
        return new ArrayList<String>(room(id, sender).members);
    }

    /** The room seen by a member. */
    synchronized ChatRoom2 room(ServerState.Account viewer, String id) throws ServiceException {
        Held held = room(id, viewer.mid);
        ChatRoom2 room = new ChatRoom2();
        room.mid = held.id;
        room.contacts = contacts(viewer, held.members);
        room.setCreatedTime(held.updatedTime);
        return room;
    }

    /** The room, if the account is a member. */
    private Held room(String id, String mid) throws ServiceException {
        Held held = id == null ? null : rooms.get(id);
        if (held == null) {
            throw new ServiceException(ErrorCode.INVALID_MID, "no room " + id, null);
        }
        if (!held.members.contains(mid)) {
            throw new ServiceException(ErrorCode.NOT_A_MEMBER, "not a member of " + id, null);
        }
        return held;
    }

    /** A new group with the creator as member and the given accounts invited. */
    synchronized Held create(ServerState.Account creator, String name, List<String> invited) {
        Held held = new Held("c" + UUID.randomUUID().toString().replace("-", ""), name == null ? "" : name);
        held.members.add(creator.mid);
        if (invited != null) {
            for (String mid : invited) {
                if (state.byMid(mid) != null && !mid.equals(creator.mid)) {
                    held.invitees.add(mid);
                }
            }
        }
        groups.put(held.id, held);
        return held;
    }

    /** The creator gets CREATE_GROUP and INVITE_INTO_GROUP, the invited accounts NOTIFIED_INVITE_INTO_GROUP. */
    void created(ServerState.Account creator, int reqSeq, Held held) {
        List<String> invitees;
        synchronized (this) {
            invitees = new ArrayList<String>(held.invitees);
        }
        operations.addOperation(creator.mid, RequestType3.CREATE_GROUP, reqSeq, held.id, null, null, null);
        if (!invitees.isEmpty()) {
            String packed = pack(invitees);
            operations.addOperation(creator.mid, RequestType3.INVITE_INTO_GROUP, 0, held.id, null, packed, null);
            for (String mid : invitees) {
                operations.addOperation(mid, RequestType3.NOTIFIED_INVITE_INTO_GROUP, 0, held.id, creator.mid, packed, null);
            }
        }
    }

    /** A member invites accounts that are neither members nor invited yet; everyone in the group hears of it. */
    void invite(ServerState.Account inviter, int reqSeq, String id, List<String> mids) throws ServiceException {
        List<String> added = new ArrayList<String>();
        List<String> told;
        synchronized (this) {
            Held held = held(id, inviter.mid, true);
            if (mids != null) {
                for (String mid : mids) {
                    if (state.byMid(mid) != null && !held.members.contains(mid) && held.invitees.add(mid)) {
                        added.add(mid);
                    }
                }
            }
            if (added.isEmpty()) {
                throw new ServiceException(ErrorCode.INVALID_MID, "nobody to invite into " + id, null);
            }
            held.updatedTime = System.currentTimeMillis();
            told = everyone(held, inviter.mid);
        }
        String packed = pack(added);
        operations.addOperation(inviter.mid, RequestType3.INVITE_INTO_GROUP, reqSeq, id, null, packed, null);
        for (String mid : told) {
            operations.addOperation(mid, RequestType3.NOTIFIED_INVITE_INTO_GROUP, 0, id, inviter.mid, packed, null);
        }
    }

    /** An invited account becomes a member; the others in the group are notified. */
    void accept(ServerState.Account account, int reqSeq, String id) throws ServiceException {
        List<String> told;
        synchronized (this) {
            Held held = held(id, account.mid, false);
            held.invitees.remove(account.mid);
            held.members.add(account.mid);
            held.updatedTime = System.currentTimeMillis();
            told = everyone(held, account.mid);
        }
        operations.addOperation(account.mid, RequestType3.ACCEPT_GROUP_INVITATION, reqSeq, id, null, null, null);
        for (String mid : told) {
            operations.addOperation(mid, RequestType3.NOTIFIED_ACCEPT_GROUP_INVITATION, 0, id, account.mid, null, null);
        }
    }

    /** A new ticket for the group, asked by a member; the old one no longer finds the group. */
    synchronized String reissueTicket(ServerState.Account account, String id) throws ServiceException {
        Held held = held(id, account.mid, true);
        held.ticket = UUID.randomUUID().toString().replace("-", "");
        return held.ticket;
    }

    /** The group the ticket is the current one of. */
    private Held byTicket(String ticket) throws ServiceException {
        for (Held held : groups.values()) {
            if (ticket != null && ticket.equals(held.ticket)) {
                return held;
            }
        }
        throw new ServiceException(ErrorCode.NOT_FOUND, "This invitation is no longer valid.", null);
    }

    /** Anyone with the group's current ticket becomes a member; the others in the group are notified. */
    void acceptByTicket(ServerState.Account account, int reqSeq, String id, String ticket) throws ServiceException {
        List<String> told;
        synchronized (this) {
            Held held = byTicket(ticket);
            id = held.id;
            held.invitees.remove(account.mid);
            held.members.add(account.mid);
            held.updatedTime = System.currentTimeMillis();
            told = everyone(held, account.mid);
        }
        operations.addOperation(account.mid, RequestType3.ACCEPT_GROUP_INVITATION, reqSeq, id, null, null, null);
        for (String mid : told) {
            operations.addOperation(mid, RequestType3.NOTIFIED_ACCEPT_GROUP_INVITATION, 0, id, account.mid, null, null);
        }
    }

    /**
     * A member removes the listed members and invitees (kickout) or the listed invitees (cancel):
     * the caller gets KICKOUT_FROM_GROUP or CANCEL_INVITATION_GROUP, the others and the removed the
     * NOTIFIED_ type, param3 the removed mids.
     */
    void remove(ServerState.Account account, int reqSeq, String id, List<String> mids, boolean kickout) throws ServiceException {
        List<String> removed = new ArrayList<String>();
        List<String> told;
        synchronized (this) {
            Held held = held(id, account.mid, true);
            if (mids != null) {
                for (String mid : mids) {
                    if (held.invitees.remove(mid) || (kickout && held.members.remove(mid))) {
                        removed.add(mid);
                    }
                }
            }
            held.updatedTime = System.currentTimeMillis();
            told = everyone(held, account.mid);
            told.addAll(removed);
        }
        String packed = pack(removed);
        operations.addOperation(account.mid, kickout ? RequestType3.KICKOUT_FROM_GROUP : RequestType3.CANCEL_INVITATION_GROUP,
                reqSeq, id, null, packed, null);
        for (String mid : told) {
            operations.addOperation(mid, kickout ? RequestType3.NOTIFIED_KICKOUT_FROM_GROUP : RequestType3.NOTIFIED_CANCEL_INVITATION_GROUP,
                    0, id, account.mid, packed, null);
        }
    }

    /** An invited account declines; the others in the group see the invitation cancelled. */
    void reject(ServerState.Account account, int reqSeq, String id) throws ServiceException {
        List<String> told;
        synchronized (this) {
            Held held = held(id, account.mid, false);
            held.invitees.remove(account.mid);
            held.updatedTime = System.currentTimeMillis();
            told = everyone(held, account.mid);
        }
        operations.addOperation(account.mid, RequestType3.REJECT_GROUP_INVITATION, reqSeq, id, null, null, null);
        for (String mid : told) {
            operations.addOperation(mid, RequestType3.NOTIFIED_CANCEL_INVITATION_GROUP, 0, id, account.mid, account.mid, null);
        }
    }

    /** A member leaves; the others are notified, and a group nobody is a member of any more ends. */
    void leave(ServerState.Account account, int reqSeq, String id) throws ServiceException {
        List<String> told;
        synchronized (this) {
            Held held = held(id, account.mid, true);
            held.members.remove(account.mid);
            held.updatedTime = System.currentTimeMillis();
            told = everyone(held, account.mid);
            if (held.members.isEmpty()) {
                groups.remove(id);
            }
        }
        operations.addOperation(account.mid, RequestType3.LEAVE_GROUP, reqSeq, id, null, null, null);
        for (String mid : told) {
            operations.addOperation(mid, RequestType3.NOTIFIED_LEAVE_GROUP, 0, id, account.mid, null, null);
        }
    }

    /** The members of a group the sender is a member of, for delivering a group message. */
    synchronized List<String> members(String id, String sender) throws ServiceException {
        return new ArrayList<String>(held(id, sender, true).members);
    }

    /** Whether mid is a member of the group id; null when id names no group. */
    synchronized Boolean isMember(String id, String mid) {
        Held held = groups.get(id);
        return held == null ? null : held.members.contains(mid);
    }

    /** A deleted account leaves every group and room it is in or invited to; the accounts still there. */
    synchronized Set<String> dropAccount(String mid) {
        Set<String> others = new LinkedHashSet<String>();
        for (Map<String, Held> all : java.util.Arrays.asList(groups, rooms)) {
            for (java.util.Iterator<Held> it = all.values().iterator(); it.hasNext();) {
                Held held = it.next();
                if (held.members.remove(mid) | held.invitees.remove(mid)) {
                    others.addAll(everyone(held, mid));
                    if (held.members.isEmpty()) {
                        it.remove();
                    }
                }
            }
        }
        return others;
    }

    /** The group, if the account is a member (member true) or invited (member false). */
    private Held held(String id, String mid, boolean member) throws ServiceException {
        Held held = id == null ? null : groups.get(id);
        if (held == null) {
            throw new ServiceException(ErrorCode.INVALID_MID, "no group " + id, null);
        }
        if (!(member ? held.members : held.invitees).contains(mid)) {
            throw new ServiceException(ErrorCode.NOT_A_MEMBER, (member ? "not a member of " : "not invited to ") + id, null);
        }
        return held;
    }

    /** Members and invitees of the group except the one given. */
    private static List<String> everyone(Held held, String except) {
        List<String> mids = new ArrayList<String>();
        for (String mid : held.members) {
            if (!mid.equals(except)) {
                mids.add(mid);
            }
        }
        for (String mid : held.invitees) {
            if (!mid.equals(except)) {
                mids.add(mid);
            }
        }
        return mids;
    }

    private static String pack(List<String> mids) {
        StringBuilder packed = new StringBuilder();
        for (String mid : mids) {
            if (packed.length() > 0) {
                packed.append(LIST_SEPARATOR);
            }
            packed.append(mid);
        }
        return packed.toString();
    }

    /** The ids of the groups the account is a member of (joined) or invited to. */
    synchronized List<String> ids(String mid, boolean joined) {
        List<String> ids = new ArrayList<String>();
        for (Held held : groups.values()) {
            if ((joined ? held.members : held.invitees).contains(mid)) {
                ids.add(held.id);
            }
        }
        return ids;
    }

    /** The group seen by a member or invitee; anyone else is told it is not found. */
    synchronized Group group(ServerState.Account viewer, String id) throws ServiceException {
        Held held = id == null ? null : groups.get(id);
        if (held == null) {
            throw new ServiceException(ErrorCode.INVALID_MID, "no group " + id, null);
        }
        if (!(held.members.contains(viewer.mid) || held.invitees.contains(viewer.mid))) {
            throw new ServiceException(ErrorCode.NOT_A_MEMBER, "not in group " + id, null);
        }
        return group(viewer, held);
    }

    /** The group with its members and invitees seen as the viewer's contacts. */
    private Group group(ServerState.Account viewer, Held held) {
        Group group = new Group();
        group.id = held.id;
        group.groupId = held.id;
        group.name = held.name;
        group.notes = held.name;
        group.pictureStatus = held.pictureStatus;
        group.setUpdatedTime(held.updatedTime);
        group.members = contacts(viewer, held.members);
        group.invitees = contacts(viewer, held.invitees);
        return group;
    }

    private List<Contact3> contacts(ServerState.Account viewer, Set<String> mids) {
        List<Contact3> list = new ArrayList<Contact3>();
        for (String mid : mids) {
            ServerState.Account account = state.byMid(mid);
            if (account != null) {
                list.add(contacts.contact(viewer, account));
            }
        }
        return list;
    }
}
