/*
 * Local stand-in server (tests and the start command): end-to-end encryption keys. Each account
 * registers public keys (the server numbers them); others read an account's key by id, the latest
 * keys of a chat's members, or negotiate the key to encrypt for. Once both ends of a one-to-one
 * chat hold a key, a text or place sent in the clear is refused with E2EE_RETRY_ENCRYPT, which
 * makes the client encrypt it and send it again; the server passes the sealed parts on unread.
 * A device asking for a message sealed for a key it lacks to be sent again is answered with
 * NOTIFIED_E2EE_MESSAGE_RESEND_RESP failing (E2EE_RESEND_FAIL, the message id): no client of
 * this server resends, so the device shows the message as one it could not open.
 */
package localserver;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ChatKind;
import unnamed.ContentType;
import unnamed.E2EENegotiationResult;
import unnamed.E2EEPublicKey;
import unnamed.ErrorCode;
import unnamed.GetE2EEPublicKeyArgs;
import unnamed.GetE2EEPublicKeyResult;
import unnamed.GetLastE2EEPublicKeysArgs;
import unnamed.GetLastE2EEPublicKeysResult;
import unnamed.IncomingCall;
import unnamed.NegotiateE2EEPublicKeyArgs;
import unnamed.NegotiateE2EEPublicKeyResult;
import unnamed.RegisterE2EEPublicKeyArgs;
import unnamed.RegisterE2EEPublicKeyResult;
import unnamed.RequestResendMessageArgs;
import unnamed.RequestResendMessageResult;
import unnamed.RequestType3;
import unnamed.ServiceException;

final class E2eeCalls {

    private final MessageCalls messages;
    /** Per account mid: its registered keys, oldest first. */
    private final Map<String, List<E2EEPublicKey>> keys = new HashMap<String, List<E2EEPublicKey>>();
    private int lastKeyId;

    private E2eeCalls(MessageCalls messages) {
        this.messages = messages;
    }

    static void register(LocalServer server, final MessageCalls messages) {
        final E2eeCalls calls = new E2eeCalls(messages);
        messages.e2ee = calls;
        ThriftRoute thrift = server.getThrift();
        thrift.on("registerE2EEPublicKey", RegisterE2EEPublicKeyArgs.class, RegisterE2EEPublicKeyResult.class,
                new ThriftRoute.Call<RegisterE2EEPublicKeyArgs>() {
            @Override
            public Object answer(Request request, RegisterE2EEPublicKeyArgs args) throws Exception {
                return calls.add(messages.caller(request).mid, args.publicKey);
            }
        });
        thrift.on("getE2EEPublicKey", GetE2EEPublicKeyArgs.class, GetE2EEPublicKeyResult.class,
                new ThriftRoute.Call<GetE2EEPublicKeyArgs>() {
            @Override
            public Object answer(Request request, GetE2EEPublicKeyArgs args) throws Exception {
                messages.caller(request);
                return calls.key(args.mid, args.keyId);
            }
        });
        thrift.on("getLastE2EEPublicKeys", GetLastE2EEPublicKeysArgs.class, GetLastE2EEPublicKeysResult.class,
                new ThriftRoute.Call<GetLastE2EEPublicKeysArgs>() {
            @Override
            public Object answer(Request request, GetLastE2EEPublicKeysArgs args) throws Exception {
                ServerState.Account caller = messages.caller(request);
                List<String> members = new ArrayList<String>();
                if (MessageCalls.chatKindOf(args.chatMid) == ChatKind.GROUP && messages.groups != null) {
                    members.addAll(messages.groups.members(args.chatMid, caller.mid));
                } else {
                    members.add(caller.mid);
                    members.add(args.chatMid);
                }
                Map<String, E2EEPublicKey> latest = new HashMap<String, E2EEPublicKey>();
                for (String mid : members) {
                    E2EEPublicKey key = calls.latest(mid);
                    if (key != null) {
                        latest.put(mid, key);
                    }
                }
                return latest;
            }
        });
        thrift.on("negotiateE2EEPublicKey", NegotiateE2EEPublicKeyArgs.class, NegotiateE2EEPublicKeyResult.class,
                new ThriftRoute.Call<NegotiateE2EEPublicKeyArgs>() {
            @Override
            public Object answer(Request request, NegotiateE2EEPublicKeyArgs args) throws Exception {
                messages.caller(request);
                E2EENegotiationResult result = new E2EENegotiationResult();
                result.publicKey = calls.latest(args.mid);
                if (result.publicKey != null) {
                    result.allowedTypes = EnumSet.of(ContentType.NONE, ContentType.LOCATION);
                }
                return result;
            }
        });
        thrift.on("requestResendMessage", RequestResendMessageArgs.class, RequestResendMessageResult.class,
                new ThriftRoute.Call<RequestResendMessageArgs>() {
            @Override
            public Object answer(Request request, RequestResendMessageArgs args) throws Exception {
                messages.addOperation(messages.caller(request).mid, RequestType3.NOTIFIED_E2EE_MESSAGE_RESEND_RESP, 0,
                        String.valueOf(ErrorCode.E2EE_RESEND_FAIL.getValue()), args.messageId, null, null);
                return null;
            }
        });
    }

    /** Stores a new key of the account and returns it with its id and time. */
    synchronized E2EEPublicKey add(String mid, E2EEPublicKey sent) throws ServiceException {
        if (sent == null || sent.keyData == null) {
            throw new ServiceException(ErrorCode.ILLEGAL_ARGUMENT, "no key", null);
        }
        E2EEPublicKey key = new E2EEPublicKey(sent);
        key.setKeyId(++lastKeyId);
        key.setVersion(sent.version > 0 ? sent.version : 1);
        key.setCreatedTime(System.currentTimeMillis());
        List<E2EEPublicKey> list = keys.get(mid);
        if (list == null) {
            list = new ArrayList<E2EEPublicKey>();
            keys.put(mid, list);
        }
        list.add(key);
        return key;
    }

    synchronized E2EEPublicKey key(String mid, int keyId) throws ServiceException {
        List<E2EEPublicKey> list = keys.get(mid);
        if (list != null) {
            for (E2EEPublicKey key : list) {
                if (key.keyId == keyId) {
                    return key;
                }
            }
        }
        throw new ServiceException(ErrorCode.NOT_FOUND, "no key " + keyId + " of " + mid, null);
    }

    synchronized E2EEPublicKey latest(String mid) {
        List<E2EEPublicKey> list = keys.get(mid);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** A text or place to a user, in the clear, while both ends hold keys: to be encrypted first. */
    void checkSealed(String sender, ChatKind toType, IncomingCall message) throws ServiceException {
        boolean sealed = message.metaDataMap != null && message.metaDataMap.get("e2eeVersion") != null;
        boolean sealable = message.contentType == ContentType.NONE || message.contentType == ContentType.LOCATION;
        if (!sealed && sealable && toType == ChatKind.USER && latest(sender) != null && latest(message.to) != null) {
            throw new ServiceException(ErrorCode.E2EE_RETRY_ENCRYPT, "encrypt for " + message.to, null);
        }
    }
}
