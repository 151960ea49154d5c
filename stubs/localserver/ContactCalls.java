/*
 * Local stand-in server (tests and the start command): contacts (friends). Each account keeps
 * the relation it has to other accounts; a contact sent to a client is the other account's
 * profile seen with that relation. Adding a friend gives the adder an ADD_CONTACT operation
 * (carrying its request sequence and the friend's mid) and, unless the friend has added the adder
 * too, gives the friend a NOTIFIED_RECOMMEND_CONTACT operation naming the adder, who then shows
 * up among the friend's recommended contacts.
 */
package localserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Contact3;
import unnamed.ContactIdType;
import unnamed.ContactRelation;
import unnamed.ErrorCode;
import unnamed.FindAndAddContactsByMidArgs;
import unnamed.FindAndAddContactsByMidResult;
import unnamed.FindAndAddContactsByPhoneArgs;
import unnamed.FindAndAddContactsByPhoneResult;
import unnamed.FindAndAddContactsByUseridArgs;
import unnamed.FindAndAddContactsByUseridResult;
import unnamed.FindContactByUseridArgs;
import unnamed.FindContactByUseridResult;
import unnamed.FindContactsByPhoneArgs;
import unnamed.FindContactsByPhoneResult;
import unnamed.GetAllContactIdsArgs;
import unnamed.GetAllContactIdsResult;
import unnamed.GetBlockedContactIdsArgs;
import unnamed.GetBlockedContactIdsResult;
import unnamed.GetBlockedRecommendationIdsArgs;
import unnamed.GetBlockedRecommendationIdsResult;
import unnamed.GetContactArgs;
import unnamed.GetContactResult;
import unnamed.GetContactsArgs;
import unnamed.GetContactsResult;
import unnamed.GetRecommendationIdsArgs;
import unnamed.GetRecommendationIdsResult;
import unnamed.RequestType3;
import unnamed.ServiceException;

public final class ContactCalls {

    private final ServerState state;
    private final MessageCalls operations;
    /** Per account: the relation it has to each account it added or was recommended. */
    private final Map<String, Map<String, ContactRelation>> relations = new HashMap<String, Map<String, ContactRelation>>();
    /** Per account: how each contact was found (user id, phone, mid...). */
    private final Map<String, Map<String, ContactIdType>> idTypes = new HashMap<String, Map<String, ContactIdType>>();

    private ContactCalls(ServerState state, MessageCalls operations) {
        this.state = state;
        this.operations = operations;
    }

    static ContactCalls register(LocalServer server, MessageCalls operations) {
        final ContactCalls calls = new ContactCalls(server.getState(), operations);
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
        return calls;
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

    synchronized List<String> friendIds(String mid) {
        List<String> ids = new ArrayList<String>();
        for (Map.Entry<String, ContactRelation> e : relations(mid).entrySet()) {
            if (e.getValue() == ContactRelation.FRIEND) {
                ids.add(e.getKey());
            }
        }
        return ids;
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
        contact.setDisplayName(account.displayName);
        contact.setStatusMessage(account.statusMessage);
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
