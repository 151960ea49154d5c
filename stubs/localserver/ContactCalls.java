/*
 * Local stand-in server (tests and the start command): contacts (friends). Each account keeps
 * the relation it has to other accounts; a contact sent to a client is the other account's
 * profile seen with that relation. Adding a friend gives the adder an ADD_CONTACT operation
 * (carrying its request sequence and the friend's mid) and, unless the friend has added the adder
 * too, gives the friend a NOTIFIED_RECOMMEND_CONTACT operation naming the adder, who then shows
 * up among the friend's recommended contacts. Blocking, unblocking and contact settings (hide...)
 * change what the blocker sees and come back to it as BLOCK_CONTACT, UNBLOCK_CONTACT and
 * UPDATE_CONTACT operations; user tickets (the QR code's invite link) find their account; official
 * accounts carry the buddy flag, and their buddy detail (getBuddyDetail) says they are official
 * and whether they have a rich menu (set through the state, with its revision), which
 * getRichMenuContents answers; getNewlyReleasedBuddyIds answers the official accounts of the
 * caller's country with their release (creation) times. syncContacts keeps each account's phone
 * book (entry key and numbers) and answers each sent entry whose number has an account with that
 * account (under the entry's key), which becomes the syncer's friend (as by phone, unless the
 * syncer already has another relation to it); when a number in someone's phone book signs up later, he gets
 * NOTIFIED_REGISTER_USER (the new mid, the register type, his entry's key), and
 * getContactRegistration answers the entry under which a contact's number is in the caller's book.
 */
package localserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import unnamed.BlockContactArgs;
import unnamed.BlockContactResult;
import unnamed.BuddyDetail;
import unnamed.BuddyRichMenuContents;
import unnamed.ContactBatch;
import unnamed.Contact3;
import unnamed.ContactAttribute;
import unnamed.ContactIdType;
import unnamed.ContactRelation;
import unnamed.ContactSetting;
import unnamed.ContactSyncEntry;
import unnamed.ContentType;
import unnamed.ErrorCode;
import unnamed.FindAndAddContactsByMidArgs;
import unnamed.FindAndAddContactsByMidResult;
import unnamed.FindAndAddContactsByPhoneArgs;
import unnamed.FindAndAddContactsByPhoneResult;
import unnamed.FindAndAddContactsByUseridArgs;
import unnamed.FindAndAddContactsByUseridResult;
import unnamed.FindContactByUserTicketArgs;
import unnamed.FindContactByUserTicketResult;
import unnamed.FindContactByUseridArgs;
import unnamed.FindContactByUseridResult;
import unnamed.FindContactsByPhoneArgs;
import unnamed.FindContactsByPhoneResult;
import unnamed.GenerateUserTicketArgs;
import unnamed.GenerateUserTicketResult;
import unnamed.GetAllContactIdsArgs;
import unnamed.GetAllContactIdsResult;
import unnamed.GetBlockedContactIdsArgs;
import unnamed.GetBlockedContactIdsResult;
import unnamed.GetBlockedRecommendationIdsArgs;
import unnamed.GetBlockedRecommendationIdsResult;
import unnamed.GetBuddyDetailArgs;
import unnamed.GetBuddyDetailResult;
import unnamed.GetContactArgs;
import unnamed.GetContactRegistrationArgs;
import unnamed.GetContactRegistrationResult;
import unnamed.GetContactResult;
import unnamed.GetContactsArgs;
import unnamed.GetContactsResult;
import unnamed.GetNewlyReleasedBuddyIdsArgs;
import unnamed.GetNewlyReleasedBuddyIdsResult;
import unnamed.GetRecommendationIdsArgs;
import unnamed.GetRecommendationIdsResult;
import unnamed.GetRichMenuContentsArgs;
import unnamed.GetRichMenuContentsResult;
import unnamed.RegisterType;
import unnamed.RequestType3;
import unnamed.Profile2;
import unnamed.ServiceException;
import unnamed.SyncAction;
import unnamed.SyncContactsArgs;
import unnamed.SyncContactsResult;
import unnamed.UnblockContactArgs;
import unnamed.UnblockContactResult;
import unnamed.UpdateContactSettingArgs;
import unnamed.UpdateContactSettingResult;
import unnamed.UserTicket;

/**
 * Serves the contact methods of the local Thrift endpoint: register builds one instance, hands it
 * to the message calls as their contacts and to the static current, and binds each method name to
 * a handler that resolves the caller, then works through the shared helpers (account, add, sync,
 * block, updateSetting, contact). The relation, id-type, settings, name and ticket maps are
 * guarded by the instance's own monitor, while phone books sit under the books map's lock, so
 * keyOf and signedUp can read them without taking the instance lock. In block, updateSetting, add
 * and signedUp, operations are written only after those synchronized blocks are left. signedUp
 * reads current, so register has to run before any account signs up.
 */
public final class ContactCalls {

    private final ServerState state;
    private final MessageCalls operations;
    /** Per account: the relation it has to each account it added or was recommended. */
    private final Map<String, Map<String, ContactRelation>> relations = new HashMap<String, Map<String, ContactRelation>>();
    /** Per account: how each contact was found (user id, phone, mid...). */
    private final Map<String, Map<String, ContactIdType>> idTypes = new HashMap<String, Map<String, ContactIdType>>();
    /** Per account: the settings bits (ContactSetting values) it gave each contact. */
    private final Map<String, Map<String, Long>> settings = new HashMap<String, Map<String, Long>>();
    /** The names viewers gave accounts (the name override), by viewer and account mid. */
    private final Map<String, Map<String, String>> names = new HashMap<String, Map<String, String>>();
    /** User tickets (invite links) and the account each belongs to. */
    private final Map<String, String> tickets = new HashMap<String, String>();
    /**
     * Per account: its synced phone book, each entry key with its numbers (digits only). Kept under
     * its own lock: a sign-up reads it while the registration's lock is held.
     */
    private final Map<String, Map<String, List<String>>> books = new HashMap<String, Map<String, List<String>>>();

    private static volatile ContactCalls current;

    private ContactCalls(ServerState state, MessageCalls operations) {
        this.state = state;
        this.operations = operations;
    }

    static ContactCalls register(LocalServer server, MessageCalls operations) {
        final ContactCalls calls = new ContactCalls(server.getState(), operations);
        operations.contacts = calls;
        current = calls;
        ThriftRoute thrift = server.getThrift();
        thrift.on("getContact", GetContactArgs.class, GetContactResult.class, new ThriftRoute.Call<GetContactArgs>() {
            @Override
            public Object answer(Request request, GetContactArgs args) throws Exception {
                ServerState.Account viewer = calls.operations.caller(request);
                return calls.contact(viewer, calls.account(args.id));
            }
        });
        thrift.on("getContacts", GetContactsArgs.class, GetContactsResult.class, new ThriftRoute.Call<GetContactsArgs>() {
            @Override
            public Object answer(Request request, GetContactsArgs args) throws Exception {
                ServerState.Account viewer = calls.operations.caller(request);
                List<Contact3> result = new ArrayList<Contact3>();
                if (args.ids != null) {
                    for (String mid : args.ids) {
                        ServerState.Account account = calls.state.byMid(mid);
                        if (account != null) {
                            result.add(calls.contact(viewer, account));
                        }
                    }
                }
                return result;
            }
        });
        thrift.on("getAllContactIds", GetAllContactIdsArgs.class, GetAllContactIdsResult.class,
                new ThriftRoute.Call<GetAllContactIdsArgs>() {
                    @Override
                    public Object answer(Request request, GetAllContactIdsArgs args) throws Exception {
                        return calls.friendIds(calls.operations.caller(request).mid);
                    }
                });
        thrift.on("findContactByUserid", FindContactByUseridArgs.class, FindContactByUseridResult.class,
                new ThriftRoute.Call<FindContactByUseridArgs>() {
                    @Override
                    public Object answer(Request request, FindContactByUseridArgs args) throws Exception {
                        ServerState.Account viewer = calls.operations.caller(request);
                        ServerState.Account found = calls.state.byUserId(args.userid);
                        if (found == null) {
                            throw new ServiceException(ErrorCode.NOT_FOUND, "no user id " + args.userid, null);
                        }
                        return calls.contact(viewer, found);
                    }
                });
        thrift.on("findContactsByPhone", FindContactsByPhoneArgs.class, FindContactsByPhoneResult.class,
                new ThriftRoute.Call<FindContactsByPhoneArgs>() {
                    @Override
                    public Object answer(Request request, FindContactsByPhoneArgs args) throws Exception {
                        ServerState.Account viewer = calls.operations.caller(request);
                        Map<String, Contact3> result = new LinkedHashMap<String, Contact3>();
                        for (Map.Entry<String, ServerState.Account> e : calls.byPhones(args.phones).entrySet()) {
                            result.put(e.getKey(), calls.contact(viewer, e.getValue()));
                        }
                        return result;
                    }
                });
        thrift.on("findAndAddContactsByMid", FindAndAddContactsByMidArgs.class, FindAndAddContactsByMidResult.class,
                new ThriftRoute.Call<FindAndAddContactsByMidArgs>() {
                    @Override
                    public Object answer(Request request, FindAndAddContactsByMidArgs args) throws Exception {
                        ServerState.Account adder = calls.operations.caller(request);
                        ServerState.Account friend = calls.account(args.contactId);
                        ContactIdType idType = args.idType != null ? args.idType : ContactIdType.MID;
                        Map<String, Contact3> result = new LinkedHashMap<String, Contact3>();
                        result.put(friend.mid, calls.add(adder, friend, idType, args.reqSeq));
                        return result;
                    }
                });
        thrift.on("findAndAddContactsByUserid", FindAndAddContactsByUseridArgs.class,
                FindAndAddContactsByUseridResult.class, new ThriftRoute.Call<FindAndAddContactsByUseridArgs>() {
                    @Override
                    public Object answer(Request request, FindAndAddContactsByUseridArgs args) throws Exception {
                        ServerState.Account adder = calls.operations.caller(request);
                        ServerState.Account friend = calls.state.byUserId(args.userid);
                        Map<String, Contact3> result = new LinkedHashMap<String, Contact3>();
                        if (friend != null) {
                            result.put(args.userid, calls.add(adder, friend, ContactIdType.USERID, args.reqSeq));
                        }
                        return result;
                    }
                });
        thrift.on("findAndAddContactsByPhone", FindAndAddContactsByPhoneArgs.class,
                FindAndAddContactsByPhoneResult.class, new ThriftRoute.Call<FindAndAddContactsByPhoneArgs>() {
                    @Override
                    public Object answer(Request request, FindAndAddContactsByPhoneArgs args) throws Exception {
                        ServerState.Account adder = calls.operations.caller(request);
                        Map<String, Contact3> result = new LinkedHashMap<String, Contact3>();
                        for (Map.Entry<String, ServerState.Account> e : calls.byPhones(args.phones).entrySet()) {
                            result.put(e.getKey(), calls.add(adder, e.getValue(), ContactIdType.PHONE, args.reqSeq));
                        }
                        return result;
                    }
                });
        thrift.on("syncContacts", SyncContactsArgs.class, SyncContactsResult.class,
                new ThriftRoute.Call<SyncContactsArgs>() {
                    @Override
                    public Object answer(Request request, SyncContactsArgs args) throws Exception {
                        ServerState.Account owner = calls.operations.caller(request);
                        Map<String, ContactBatch> result = new LinkedHashMap<String, ContactBatch>();
                        if (args.contacts != null) {
                            for (ContactSyncEntry entry : args.contacts) {
                                ContactBatch batch = calls.sync(owner, entry, args.reqSeq);
                                if (batch != null) {
                                    result.put(entry.key, batch);
                                }
                            }
                        }
                        return result;
                    }
                });
        thrift.on("getContactRegistration", GetContactRegistrationArgs.class, GetContactRegistrationResult.class,
                new ThriftRoute.Call<GetContactRegistrationArgs>() {
                    @Override
                    public Object answer(Request request, GetContactRegistrationArgs args) throws Exception {
                        ServerState.Account viewer = calls.operations.caller(request);
                        ServerState.Account account = calls.account(args.contactId);
                        String key = calls.keyOf(viewer.mid, account.phone);
                        if (key == null) {
                            throw new ServiceException(ErrorCode.NOT_FOUND, "no phone book entry of " + account.mid, null);
                        }
                        // the entry's key and the number under it (international, as "+819012345678")
                        ContactBatch batch = new ContactBatch();
                        batch.name = key;
                        batch.statusMessage = "+" + ServerState.normalizePhone(account.phone);
                        batch.mid = account.mid;
                        return batch;
                    }
                });
        thrift.on("getRecommendationIds", GetRecommendationIdsArgs.class, GetRecommendationIdsResult.class,
                new ThriftRoute.Call<GetRecommendationIdsArgs>() {
                    @Override
                    public Object answer(Request request, GetRecommendationIdsArgs args) throws Exception {
                        return calls.idsWith(calls.operations.caller(request).mid, ContactRelation.RECOMMEND);
                    }
                });
        thrift.on("getBlockedContactIds", GetBlockedContactIdsArgs.class, GetBlockedContactIdsResult.class,
                new ThriftRoute.Call<GetBlockedContactIdsArgs>() {
                    @Override
                    public Object answer(Request request, GetBlockedContactIdsArgs args) throws Exception {
                        return calls.idsWith(calls.operations.caller(request).mid, ContactRelation.FRIEND_BLOCKED);
                    }
                });
        thrift.on("getBlockedRecommendationIds", GetBlockedRecommendationIdsArgs.class,
                GetBlockedRecommendationIdsResult.class, new ThriftRoute.Call<GetBlockedRecommendationIdsArgs>() {
                    @Override
                    public Object answer(Request request, GetBlockedRecommendationIdsArgs args) throws Exception {
                        return calls.idsWith(calls.operations.caller(request).mid, ContactRelation.RECOMMEND_BLOCKED);
                    }
                });
        thrift.on("blockContact", BlockContactArgs.class, BlockContactResult.class, new ThriftRoute.Call<BlockContactArgs>() {
            @Override
            public Object answer(Request request, BlockContactArgs args) throws Exception {
                calls.block(calls.operations.caller(request), calls.account(args.id), true, args.reqSeq);
                return null;
            }
        });
        thrift.on("unblockContact", UnblockContactArgs.class, UnblockContactResult.class, new ThriftRoute.Call<UnblockContactArgs>() {
            @Override
            public Object answer(Request request, UnblockContactArgs args) throws Exception {
                calls.block(calls.operations.caller(request), calls.account(args.id), false, args.reqSeq);
                return null;
            }
        });
        thrift.on("updateContactSetting", UpdateContactSettingArgs.class, UpdateContactSettingResult.class,
                new ThriftRoute.Call<UpdateContactSettingArgs>() {
                    @Override
                    public Object answer(Request request, UpdateContactSettingArgs args) throws Exception {
                        if (args.contactSetting == null) {
                            throw new ServiceException(ErrorCode.ILLEGAL_ARGUMENT, "no contact setting", null);
                        }
                        calls.updateSetting(calls.operations.caller(request), calls.account(args.mid), args.contactSetting,
                                args.value, args.reqSeq);
                        return null;
                    }
                });
        thrift.on("generateUserTicket", GenerateUserTicketArgs.class, GenerateUserTicketResult.class,
                new ThriftRoute.Call<GenerateUserTicketArgs>() {
                    @Override
                    public Object answer(Request request, GenerateUserTicketArgs args) throws Exception {
                        ServerState.Account owner = calls.operations.caller(request);
                        UserTicket ticket = new UserTicket();
                        ticket.ticket = UUID.randomUUID().toString().replace("-", "");
                        synchronized (calls) {
                            // A new ticket: the owner's old ones stop working.
                            calls.tickets.values().removeAll(Collections.singleton(owner.mid));
                            calls.tickets.put(ticket.ticket, owner.mid);
                        }
                        return ticket;
                    }
                });
        thrift.on("findContactByUserTicket", FindContactByUserTicketArgs.class, FindContactByUserTicketResult.class,
                new ThriftRoute.Call<FindContactByUserTicketArgs>() {
                    @Override
                    public Object answer(Request request, FindContactByUserTicketArgs args) throws Exception {
                        ServerState.Account viewer = calls.operations.caller(request);
                        String mid;
                        synchronized (calls) {
                            mid = calls.tickets.get(args.ticketIdWithTag);
                        }
                        if (mid == null) {
                            throw new ServiceException(ErrorCode.NOT_FOUND, "no ticket " + args.ticketIdWithTag, null);
                        }
                        return calls.contact(viewer, calls.account(mid));
                    }
                });
        thrift.on("getBuddyDetail", GetBuddyDetailArgs.class, GetBuddyDetailResult.class, new ThriftRoute.Call<GetBuddyDetailArgs>() {
            @Override
            public Object answer(Request request, GetBuddyDetailArgs args) throws Exception {
                calls.operations.caller(request);
                ServerState.Account account = calls.account(args.buddyMid);
                // Any account has one (adding a friend from a QR code asks first); an official
                // account's says so and shows its rich menu.
                BuddyDetail detail = new BuddyDetail();
                detail.mid = account.mid;
                detail.acceptableContentTypes = new HashSet<ContentType>(
                        Arrays.asList(ContentType.NONE, ContentType.IMAGE, ContentType.STICKER));
                if (account.official) {
                    detail.typeCode = Integer.valueOf(OFFICIAL_ACCOUNT_TYPE);
                    detail.accountTypeCode = String.valueOf(OFFICIAL_ACCOUNT_TYPE);
                    detail.setShowRichMenu(account.richMenu != null);
                    detail.setRichMenuRevision(account.richMenuRevision);
                }
                return detail;
            }
        });
        thrift.on("getNewlyReleasedBuddyIds", GetNewlyReleasedBuddyIdsArgs.class, GetNewlyReleasedBuddyIdsResult.class,
                new ThriftRoute.Call<GetNewlyReleasedBuddyIdsArgs>() {
                    @Override
                    public Object answer(Request request, GetNewlyReleasedBuddyIdsArgs args) throws Exception {
                        // The official accounts of the caller's country, each with its release time.
                        ServerState.Account caller = calls.operations.caller(request);
                        Map<String, Long> released = new HashMap<String, Long>();
                        for (ServerState.Account account : calls.state.accounts()) {
                            if (account.official && caller.region.equals(account.region)) {
                                released.put(account.mid, Long.valueOf(account.createdTime));
                            }
                        }
                        return released;
                    }
                });
        thrift.on("getRichMenuContents", GetRichMenuContentsArgs.class, GetRichMenuContentsResult.class,
                new ThriftRoute.Call<GetRichMenuContentsArgs>() {
                    @Override
                    public Object answer(Request request, GetRichMenuContentsArgs args) throws Exception {
                        calls.operations.caller(request);
                        ServerState.Account account = calls.account(args.buddyMid);
                        if (!account.official || account.richMenu == null) {
                            throw new ServiceException(ErrorCode.NOT_FOUND, "no rich menu of " + account.mid, null);
                        }
                        BuddyRichMenuContents contents = new BuddyRichMenuContents();
                        contents.body = account.richMenu;
                        return contents;
                    }
                });
        return calls;
    }

    /** AccountType.OFFICIAL's code, as the app reads BuddyDetail's type. */
    private static final int OFFICIAL_ACCOUNT_TYPE = 1;

    /**
     * Blocks (or unblocks) account for viewer: a friend, recommendation or deleted friend becomes its
     * blocked variant (an account with no relation a blocked recommendation) and back; viewer gets
     * the operation.
     */
    void block(ServerState.Account viewer, ServerState.Account account, boolean blocked, int reqSeq) {
        synchronized (this) {
            ContactRelation now = relations(viewer.mid).get(account.mid);
            ContactRelation next;
            if (now == ContactRelation.FRIEND || now == ContactRelation.FRIEND_BLOCKED) {
                next = blocked ? ContactRelation.FRIEND_BLOCKED : ContactRelation.FRIEND;
            } else if (now == ContactRelation.DELETED || now == ContactRelation.DELETED_BLOCKED) {
                next = blocked ? ContactRelation.DELETED_BLOCKED : ContactRelation.DELETED;
            } else {
                next = blocked ? ContactRelation.RECOMMEND_BLOCKED : ContactRelation.RECOMMEND;
            }
            relations(viewer.mid).put(account.mid, next);
        }
        operations.addOperation(viewer.mid, blocked ? RequestType3.BLOCK_CONTACT : RequestType3.UNBLOCK_CONTACT, reqSeq,
                account.mid, null, null, null);
    }

    /**
     * Sets ("true", or a name for the name override, kept as the name viewer sees) or clears one setting bit viewer gave account;
     * deleting a friend also makes it a deleted one. viewer gets the operation naming the bit.
     */
    void updateSetting(ServerState.Account viewer, ServerState.Account account, ContactSetting setting, String value,
            int reqSeq) {
        boolean on = setting == ContactSetting.CONTACT_SETTING_DISPLAY_NAME_OVERRIDE ? value != null && value.length() > 0
                : "true".equals(value);
        synchronized (this) {
            Map<String, Long> bits = settings.get(viewer.mid);
            if (bits == null) {
                bits = new HashMap<String, Long>();
                settings.put(viewer.mid, bits);
            }
            Long now = bits.get(account.mid);
            long mask = now == null ? 0L : now.longValue();
            bits.put(account.mid, Long.valueOf(on ? mask | setting.getValue() : mask & ~setting.getValue()));
            if (setting == ContactSetting.CONTACT_SETTING_DISPLAY_NAME_OVERRIDE) {
                if (names.get(viewer.mid) == null) {
                    names.put(viewer.mid, new HashMap<String, String>());
                }
                names.get(viewer.mid).put(account.mid, on ? value : null);
            }
            ContactRelation relation = relations(viewer.mid).get(account.mid);
            if (setting == ContactSetting.CONTACT_SETTING_DELETE && on && relation == ContactRelation.FRIEND) {
                relations(viewer.mid).put(account.mid, ContactRelation.DELETED);
            } else if (setting == ContactSetting.CONTACT_SETTING_DELETE && on && relation == ContactRelation.FRIEND_BLOCKED) {
                relations(viewer.mid).put(account.mid, ContactRelation.DELETED_BLOCKED);
            }
        }
        operations.addOperation(viewer.mid, RequestType3.UPDATE_CONTACT, reqSeq, account.mid,
                String.valueOf(setting.getValue()), null, null);
    }

    ServerState.Account account(String mid) throws ServiceException {
        ServerState.Account account = mid == null ? null : state.byMid(mid);
        if (account == null) {
            throw new ServiceException(ErrorCode.INVALID_MID, "no user " + mid, null);
        }
        return account;
    }

    /** The given phone numbers that belong to accounts, each with its account. */
    Map<String, ServerState.Account> byPhones(Set<String> phones) {
        Map<String, ServerState.Account> found = new LinkedHashMap<String, ServerState.Account>();
        if (phones != null) {
            for (String phone : phones) {
                ServerState.Account account = state.byPhone(phone);
                if (account != null) {
                    found.put(phone, account);
                }
            }
        }
        return found;
    }

    /** Makes friend a friend of adder and writes the operations both accounts get. */
    Contact3 add(ServerState.Account adder, ServerState.Account friend, ContactIdType idType, int reqSeq)
            throws ServiceException {
        if (adder.mid.equals(friend.mid)) {
            throw new ServiceException(ErrorCode.NOT_ALLOWED_ADD_CONTACT, "cannot add oneself", null);
        }
        boolean recommend;
        synchronized (this) {
            relations(adder.mid).put(friend.mid, ContactRelation.FRIEND);
            types(adder.mid).put(friend.mid, idType);
            ContactRelation back = relations(friend.mid).get(adder.mid);
            recommend = back == null || back == ContactRelation.UNSPECIFIED;
            if (recommend) {
                relations(friend.mid).put(adder.mid, ContactRelation.RECOMMEND);
                types(friend.mid).put(adder.mid, idType);
            }
        }
        operations.addOperation(adder.mid, RequestType3.ADD_CONTACT, reqSeq, friend.mid, null, null, null);
        if (recommend) {
            operations.addOperation(friend.mid, RequestType3.NOTIFIED_RECOMMEND_CONTACT, 0, adder.mid,
                    String.valueOf(idType.getValue()), null, null);
        }
        return contact(adder, friend);
    }

    /**
     * Keeps (or, removed, drops) the entry in owner's phone book; an entry whose number has an
     * account is answered with it, made owner's friend unless owner has another relation to it.
     */
    ContactBatch sync(ServerState.Account owner, ContactSyncEntry entry, int reqSeq) throws ServiceException {
        List<String> phones = new ArrayList<String>();
        if (entry.action != SyncAction.REMOVE && entry.phones != null) {
            for (String phone : entry.phones) {
                phones.add(ServerState.normalizePhone(phone));
            }
        }
        synchronized (books) {
            if (books.get(owner.mid) == null) {
                books.put(owner.mid, new HashMap<String, List<String>>());
            }
            if (phones.isEmpty()) {
                books.get(owner.mid).remove(entry.key);
            } else {
                books.get(owner.mid).put(entry.key, phones);
            }
        }
        for (String phone : phones) {
            ServerState.Account found = state.byPhone(phone);
            if (found == null || found.mid.equals(owner.mid)) {
                continue;
            }
            ContactRelation relation;
            synchronized (this) {
                relation = relations(owner.mid).get(found.mid);
            }
            ContactBatch batch = new ContactBatch();
            batch.name = entry.key;
            batch.mid = found.mid;
            batch.contact = relation == null || relation == ContactRelation.UNSPECIFIED || relation == ContactRelation.RECOMMEND
                    ? add(owner, found, ContactIdType.PHONE, reqSeq) : contact(owner, found);
            return batch;
        }
        return null;
    }

    /** The key of the entry of mid's phone book that holds the number, or null. */
    String keyOf(String mid, String phone) {
        String digits = ServerState.normalizePhone(phone);
        synchronized (books) {
            Map<String, List<String>> book = books.get(mid);
            if (book != null) {
                for (Map.Entry<String, List<String>> entry : book.entrySet()) {
                    if (entry.getValue().contains(digits)) {
                        return entry.getKey();
                    }
                }
            }
        }
        return null;
    }

    /** A new account signed up with its number: each account whose phone book holds it hears of it. */
    static void signedUp(ServerState.Account account) {
        ContactCalls calls = current;
        List<String> owners;
        synchronized (calls.books) {
            owners = new ArrayList<String>(calls.books.keySet());
        }
        for (String owner : owners) {
            String key = calls.keyOf(owner, account.phone);
            if (key != null && !owner.equals(account.mid)) {
                calls.operations.addOperation(owner, RequestType3.NOTIFIED_REGISTER_USER, 0, account.mid,
                        String.valueOf(RegisterType.PHONE.getCode()), key, null);
            }
        }
    }

    synchronized List<String> friendIds(String mid) {
        List<String> ids = new ArrayList<String>();
        for (Map.Entry<String, ContactRelation> e : relations(mid).entrySet()) {
            if (e.getValue() == ContactRelation.FRIEND) {
                ids.add(e.getKey());
            }
        }
        return ids;
    }

    /** The accounts that have mid among their contacts (with any relation). */
    synchronized List<String> holdersOf(String mid) {
        List<String> ids = new ArrayList<String>();
        for (Map.Entry<String, Map<String, ContactRelation>> e : relations.entrySet()) {
            if (e.getValue().containsKey(mid)) {
                ids.add(e.getKey());
            }
        }
        return ids;
    }

    /** Whether viewer has blocked account (as a friend, a recommendation or a deleted friend). */
    synchronized boolean blocks(String viewer, String account) {
        ContactRelation relation = relations(viewer).get(account);
        return relation == ContactRelation.FRIEND_BLOCKED || relation == ContactRelation.RECOMMEND_BLOCKED
                || relation == ContactRelation.DELETED_BLOCKED;
    }

    /** The accounts to which mid has the given relation (recommended, blocked...). */
    synchronized List<String> idsWith(String mid, ContactRelation relation) {
        List<String> ids = new ArrayList<String>();
        for (Map.Entry<String, ContactRelation> e : relations(mid).entrySet()) {
            if (e.getValue() == relation) {
                ids.add(e.getKey());
            }
        }
        return ids;
    }

    /** The account as viewer sees it: its profile with viewer's relation to it. */
    synchronized Contact3 contact(ServerState.Account viewer, ServerState.Account account) {
        ContactRelation relation = relations(viewer.mid).get(account.mid);
        Contact3 contact = new Contact3();
        contact.setMid(account.mid);
        contact.setCreatedTime(account.createdTime);
        contact.setRelation(relation != null ? relation : ContactRelation.UNSPECIFIED);
        String name = names.get(viewer.mid) == null ? null : names.get(viewer.mid).get(account.mid);
        contact.setDisplayName(name != null ? name : account.displayName);
        contact.setSortName(account.displayName);
        contact.setStatusMessage(account.statusMessage);
        Profile2 profile = RegistrationCalls.currentProfileOf(account);
        contact.picturePath = profile.picturePath;
        contact.pictureStatus = profile.pictureStatus;
        Map<String, Long> bits = settings.get(viewer.mid);
        Long mask = bits == null ? null : bits.get(account.mid);
        contact.setSettings(mask == null ? 0L : mask.longValue());
        if (account.official) {
            contact.setBuddy(true);
            contact.setBuddyCapable(true);
            contact.setAttributes(ContactAttribute.CONTACT_ATTRIBUTE_CAPABLE_BUDDY.getValue());
        }
        ContactIdType idType = types(viewer.mid).get(account.mid);
        if (idType != null) {
            contact.idType = idType;
        }
        return contact;
    }

    private Map<String, ContactRelation> relations(String mid) {
        Map<String, ContactRelation> map = relations.get(mid);
        if (map == null) {
            map = new LinkedHashMap<String, ContactRelation>();
            relations.put(mid, map);
        }
        return map;
    }

    private Map<String, ContactIdType> types(String mid) {
        Map<String, ContactIdType> map = idTypes.get(mid);
        if (map == null) {
            map = new HashMap<String, ContactIdType>();
            idTypes.put(mid, map);
        }
        return map;
    }
}
