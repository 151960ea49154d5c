/*
 * Local stand-in server (tests and the start command): messages and the operation log. Each
 * account has its own log of operations numbered by revision; what happens on the server (a
 * message sent, a friend added) appends operations to the logs of the accounts concerned, and the
 * clients read them with fetchOps after the revision they hold. A fetch that finds nothing new
 * waits for new operations, as the long polling connection expects. A fetch also reports the items
 * the client has not seen (its END_OF_OPERATION: param1 the account's individual revision and the
 * bit mask of its flagged items, param2 the global revision and each announced item's key and
 * delay in minutes), after the global and individual revisions the client sends. notifySleep (the
 * poller's word that the app went to the background) is answered and changes nothing.
 */
package localserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ChatKind;
import unnamed.ContentType;
import unnamed.ErrorCode;
import unnamed.FetchOpsArgs;
import unnamed.FetchOpsResult;
import unnamed.GetLastOpRevisionArgs;
import unnamed.GetLastOpRevisionResult;
import unnamed.IncomingCall;
import unnamed.NotifySleepArgs;
import unnamed.NotifySleepResult;
import unnamed.Operation;
import unnamed.RemoveAllMessagesArgs;
import unnamed.RemoveAllMessagesResult;
import unnamed.RequestType3;
import unnamed.SendChatCheckedArgs;
import unnamed.SendChatCheckedResult;
import unnamed.SendChatRemovedArgs;
import unnamed.SendChatRemovedResult;
import unnamed.SendMessageArgs;
import unnamed.SendMessageResult;
import unnamed.ServiceException;

public final class MessageCalls {

    /**
     * How long a fetch with nothing new waits for operations: longer than the 5 s after which the
     * app runs the jobs of reported items while its fetch waits.
     */
    static final long FETCH_WAIT_MILLIS = 8000L;
    /** Most operations one fetch returns when the client asks for no count. */
    static final int DEFAULT_FETCH_COUNT = 100;

    private static final Map<LocalServer, MessageCalls> CALLS = new ConcurrentHashMap<LocalServer, MessageCalls>();

    private final ServerState state;
    /** Each account's operations, oldest first; the revision of the n-th is n. */
    private final Map<String, List<Operation>> logs = new HashMap<String, List<Operation>>();
    /** Items announced to every account: key, delay in minutes and time; the n-th has global revision n. */
    private final List<String[]> announced = new ArrayList<String[]>();
    /** Each account's flagged items (bit masks); the n-th has the account's individual revision n. */
    private final Map<String, List<Integer>> flagged = new HashMap<String, List<Integer>>();
    private long lastMessageId = System.currentTimeMillis() * 1000L;
    /** The groups, set by GroupCalls, whose members a group or room message reaches. */
    GroupCalls groups;
    /** The encryption keys, set by E2eeCalls, that decide whether a message must go sealed. */
    E2eeCalls e2ee;
    /** The contacts, set by ContactCalls, whose blocks keep a one-to-one message from its recipient. */
    ContactCalls contacts;

    private MessageCalls(ServerState state) {
        this.state = state;
    }

    static MessageCalls register(LocalServer server) {
        final MessageCalls calls = new MessageCalls(server.getState());
        CALLS.put(server, calls);
        ThriftRoute thrift = server.getThrift();
        thrift.on("getLastOpRevision", GetLastOpRevisionArgs.class, GetLastOpRevisionResult.class,
                new ThriftRoute.Call<GetLastOpRevisionArgs>() {
                    @Override
                    public Object answer(Request request, GetLastOpRevisionArgs args) throws Exception {
                        return Long.valueOf(calls.lastRevision(calls.caller(request).mid));
                    }
                });
        thrift.on("fetchOps", FetchOpsArgs.class, FetchOpsResult.class, new ThriftRoute.Call<FetchOpsArgs>() {
            @Override
            public Object answer(Request request, FetchOpsArgs args) throws Exception {
                ServerState.Account caller = calls.caller(request);
                long start = calls.revisionAt(caller);
                if (args.localRev <= 0 && start > 0) {
                    // A device new to the account is not handed the operations logged before it registered: it
                    // is asked to load the account's contacts and groups as they are now, and goes on from there.
                    Operation recovery = new Operation();
                    recovery.setRevision(start);
                    recovery.setCreatedTime(System.currentTimeMillis());
                    recovery.type = RequestType3.NOTIFIED_REQUEST_RECOVERY;
                    return new ArrayList<Operation>(Collections.singletonList(recovery));
                }
                return calls.fetch(caller.mid, args.localRev, args.count, FETCH_WAIT_MILLIS,
                        args.globalRev, args.individualRev);
            }
        });
        thrift.on("sendMessage", SendMessageArgs.class, SendMessageResult.class, new ThriftRoute.Call<SendMessageArgs>() {
            @Override
            public Object answer(Request request, SendMessageArgs args) throws Exception {
                return calls.send(calls.caller(request), args.reqSeq, args.message);
            }
        });
        thrift.on("sendChatChecked", SendChatCheckedArgs.class, SendChatCheckedResult.class, new ThriftRoute.Call<SendChatCheckedArgs>() {
            @Override
            public Object answer(Request request, SendChatCheckedArgs args) throws Exception {
                calls.checked(calls.caller(request), args);
                return null;
            }
        });
        // Removing a chat's messages (chat settings) or every chat's (settings): noted in the
        // caller's log, with the request's sequence, so each of the account's devices removes them.
        thrift.on("sendChatRemoved", SendChatRemovedArgs.class, SendChatRemovedResult.class, new ThriftRoute.Call<SendChatRemovedArgs>() {
            @Override
            public Object answer(Request request, SendChatRemovedArgs args) throws Exception {
                calls.addOperation(calls.caller(request).mid, RequestType3.SEND_CHAT_REMOVED, args.reqSeq, args.chatMid,
                        args.lastMessageId, String.valueOf(args.status), null);
                return null;
            }
        });
        thrift.on("removeAllMessages", RemoveAllMessagesArgs.class, RemoveAllMessagesResult.class, new ThriftRoute.Call<RemoveAllMessagesArgs>() {
            @Override
            public Object answer(Request request, RemoveAllMessagesArgs args) throws Exception {
                calls.addOperation(calls.caller(request).mid, RequestType3.REMOVE_ALL_MESSAGES, args.seq, args.lastMessageId,
                        null, null, null);
                return null;
            }
        });
        thrift.on("notifySleep", NotifySleepArgs.class, NotifySleepResult.class, new ThriftRoute.Call<NotifySleepArgs>() {
            @Override
            public Object answer(Request request, NotifySleepArgs args) throws Exception {
                calls.caller(request);
                return null;
            }
        });
        return calls;
    }

    /** The calls registered on the server, or null. */
    public static MessageCalls of(LocalServer server) {
        return CALLS.get(server);
    }

    ServerState.Account caller(Request request) throws ServiceException {
        ServerState.Account account = state.caller(request);
        if (account == null) {
            throw new ServiceException(ErrorCode.AUTHENTICATION_FAILED, "unknown access token", null);
        }
        return account;
    }

    /** Appends an operation to the account's log and wakes its waiting fetches. */
    synchronized Operation addOperation(String mid, RequestType3 type, int reqSeq, String param1, String param2,
            String param3, IncomingCall message) {
        List<Operation> log = log(mid);
        Operation operation = new Operation();
        operation.setRevision(log.size() + 1);
        operation.setCreatedTime(System.currentTimeMillis());
        operation.type = type;
        operation.setReqSeq(reqSeq);
        operation.param1 = param1;
        operation.param2 = param2;
        operation.param3 = param3;
        operation.message = message;
        log.add(operation);
        notifyAll();
        return operation;
    }

    synchronized long lastRevision(String mid) {
        return log(mid).size();
    }

    /** The account's revision when its current access token was issued: its operations logged before then. */
    synchronized long revisionAt(ServerState.Account account) {
        long revision = 0;
        for (Operation operation : log(account.mid)) {
            if (operation.createdTime < account.tokenTime) {
                revision = operation.revision;
            }
        }
        return revision;
    }

    /**
     * The account's operations after revision, at most count of them, waiting up to wait ms for
     * any; then the items after the client's global and individual revisions.
     */
    synchronized List<Operation> fetch(String mid, long revision, int count, long wait, long globalRev,
            long individualRev) throws InterruptedException {
        long until = System.currentTimeMillis() + wait;
        List<Operation> log = log(mid);
        List<Integer> flags = flags(mid);
        long now;
        while (log.size() <= revision && globalRev == announced.size() && individualRev >= flags.size()
                && (now = System.currentTimeMillis()) < until) {
            wait(until - now);
        }
        int limit = count > 0 ? count : DEFAULT_FETCH_COUNT;
        List<Operation> result = new ArrayList<Operation>();
        for (int i = (int) Math.max(revision, 0); i < log.size() && result.size() < limit; i++) {
            result.add(log.get(i));
        }
        if (globalRev != announced.size() || individualRev < flags.size()) {
            Operation end = new Operation();
            // the revision of the last operation sent, so that none left for the next fetch is skipped
            end.setRevision(result.isEmpty() ? Math.max(revision, 0) : result.get(result.size() - 1).revision);
            end.setCreatedTime(System.currentTimeMillis());
            end.type = RequestType3.END_OF_OPERATION;
            if (individualRev < flags.size()) {
                int mask = 0;
                for (int i = (int) Math.max(individualRev, 0); i < flags.size(); i++) {
                    mask |= flags.get(i).intValue();
                }
                end.param1 = flags.size() + "\u001e" + mask;
            }
            if (globalRev != announced.size()) {
                // A client that has seen no revision gets the items announced since its account
                // was made; it loaded what came before when it registered.
                ServerState.Account account = state.byMid(mid);
                StringBuilder items = new StringBuilder().append(announced.size());
                for (int i = (int) Math.max(Math.min(globalRev, announced.size()), 0); i < announced.size(); i++) {
                    String[] item = announced.get(i);
                    if (globalRev > 0 || account == null || Long.parseLong(item[2]) >= account.createdTime) {
                        items.append('\u001e').append(item[0]).append('\u001e').append(item[1]);
                    }
                }
                end.param2 = items.toString();
            }
            result.add(end);
        }
        return result;
    }

    /** Announces an item to every account: its key (as the app's job types name them) and a delay in minutes. */
    public synchronized void announce(String key, int delayMinutes) {
        announced.add(new String[] {key, String.valueOf(delayMinutes), String.valueOf(System.currentTimeMillis())});
        notifyAll();
    }

    /** Flags an item for the account: its bit (as the app's job types number them). */
    public synchronized void flag(String mid, int bit) {
        flags(mid).add(Integer.valueOf(bit));
        notifyAll();
    }

    private List<Integer> flags(String mid) {
        List<Integer> flags = flagged.get(mid);
        if (flags == null) {
            flags = new ArrayList<Integer>();
            flagged.put(mid, flags);
        }
        return flags;
    }

    /**
     * Delivers a message: the server gives it its id and times and names the sender; the sender's
     * log gets a SEND_MESSAGE operation carrying the request sequence, the recipient's log a
     * RECEIVE_MESSAGE operation (for a group or room, every other member). Content type, text and metadata
     * stay as sent.
     */
    IncomingCall send(ServerState.Account sender, int reqSeq, IncomingCall sent) throws ServiceException {
        if (sent == null || sent.to == null) {
            throw new ServiceException(ErrorCode.ILLEGAL_ARGUMENT, "no recipient", null);
        }
        ChatKind toType = sent.toType != null ? sent.toType : chatKindOf(sent.to);
        List<String> recipients = new ArrayList<String>();
        if (toType == ChatKind.GROUP && groups != null) {
            recipients.addAll(groups.members(sent.to, sender.mid));
        } else if (toType == ChatKind.ROOM && groups != null) {
            recipients.addAll(groups.roomMembers(sent.to, sender.mid));
        } else if (toType != ChatKind.USER) {
            throw new ServiceException(ErrorCode.NOT_A_MEMBER, "not a member of " + sent.to, null);
        } else if (state.byMid(sent.to) == null) {
            throw new ServiceException(ErrorCode.INVALID_MID, "no user " + sent.to, null);
        } else if (contacts == null || !contacts.blocks(sent.to, sender.mid)) {
            recipients.add(sent.to);
        }
        if (e2ee != null) {
            e2ee.checkSealed(sender.mid, toType, sent);
        }
        IncomingCall message = new IncomingCall(sent);
        long now = System.currentTimeMillis();
        synchronized (this) {
            message.id = String.valueOf(++lastMessageId);
        }
        message.from = sender.mid;
        message.senderId = sender.mid;
        message.toType = toType;
        message.createdTime = now;
        message.setCreatedTimeIsSet(true);
        message.deliveredTime = now;
        message.setDeliveredTimeIsSet(true);
        if (message.contentType == null) {
            message.contentType = ContentType.NONE;
        }
        addOperation(sender.mid, RequestType3.SEND_MESSAGE, reqSeq, null, null, null, message);
        for (String mid : recipients) {
            if (!mid.equals(sender.mid)) {
                addOperation(mid, RequestType3.RECEIVE_MESSAGE, 0, null, null, null, new IncomingCall(message));
            }
        }
        return message;
    }

    /**
     * A chat read up to a message: the reader's log gets SEND_CHAT_CHECKED (chat, message, flag)
     * with the request sequence, the chat's other members NOTIFIED_READ_MESSAGE (the chat as they
     * name it, the reader, the message).
     */
    void checked(ServerState.Account reader, SendChatCheckedArgs args) throws ServiceException {
        addOperation(reader.mid, RequestType3.SEND_CHAT_CHECKED, args.reqSeq, args.chatMid, args.lastMessageId,
                String.valueOf(args.status), null);
        if (chatKindOf(args.chatMid) == ChatKind.USER) {
            addOperation(args.chatMid, RequestType3.NOTIFIED_READ_MESSAGE, 0, reader.mid, reader.mid, args.lastMessageId, null);
        } else if (chatKindOf(args.chatMid) == ChatKind.GROUP && groups != null) {
            for (String mid : groups.members(args.chatMid, reader.mid)) {
                if (!mid.equals(reader.mid)) {
                    addOperation(mid, RequestType3.NOTIFIED_READ_MESSAGE, 0, args.chatMid, reader.mid, args.lastMessageId, null);
                }
            }
        }
    }

    /** Kind of chat an id names, from its first letter: u user, c group, r room. */
    static ChatKind chatKindOf(String id) {
        if (id.startsWith("c")) {
            return ChatKind.GROUP;
        }
        if (id.startsWith("r")) {
            return ChatKind.ROOM;
        }
        return ChatKind.USER;
    }

    private List<Operation> log(String mid) {
        List<Operation> log = logs.get(mid);
        if (log == null) {
            log = new ArrayList<Operation>();
            logs.put(mid, log);
        }
        return log;
    }
}
