/*
 * Speaks the SNS adaptor service over Thrift. Each public send method writes one call's arguments
 * as an SnsRequestArgs struct, and the matching recv method reads that call's reply, which has to
 * be the next reply read on this client. Every recv method goes through receive, which parses an
 * SnsReply around a fresh result struct. It then returns that struct, throws the service exception
 * the reply carried, or fails when the reply held neither. The friend page call is the only one
 * with shared state: its send remembers the SNS kind in pageAccount, and its recv stamps each
 * friend it reads with that kind, so no other page send may come between a page send and its recv.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Client of the SNS adaptor service (MessageServiceClient): each call is a send method plus the
 * matching recv method, read on the same client before its next send. Every request carries the
 * SNS kind and its access token; the friend page also its start index.
 */
public final class ServiceClient10 extends TServiceClient {

    /** SNS kind of the last friend page asked for; the friends read back belong to it. */
    private SnsIdType pageAccount;

    /**
     * The same protocol serves as input and output, so requests and replies share one channel and
     * take turns on it.
     */
    public ServiceClient10(org.apache.thrift.protocol.TProtocol protocol) {
        super(protocol, protocol);
    }

    public final void sendFetchSnsAdaptor(SnsIdType snsIdType, String accessToken) {
        // Passing -1 keeps the start index off the wire, since SnsRequestArgs writes field 3 only
        // for values of 0 or more.
        sendBase("fetchSnsAdaptor", new SnsRequestArgs(snsIdType, accessToken, -1));
    }

    public final SnsAdaptorResult recvFetchSnsAdaptor() throws TProtocolException, ServiceException, TApplicationException {
        // The cast holds because receive returns the very SnsAdaptorResult passed in, filled from
        // the reply.
        return (SnsAdaptorResult) receive("fetchSnsAdaptor", new SnsAdaptorResult());
    }

    public final void sendFetchSnsAdaptorPage(SnsIdType snsIdType, String accessToken, int startIndex) {
        // Stored before sending so the matching recvFetchSnsAdaptorPage can build its FriendPage
        // with this kind; a second page send before that recv would overwrite it and label the
        // earlier page's friends with the new kind.
        this.pageAccount = snsIdType;
        sendBase("fetchSnsAdaptorPage", new SnsRequestArgs(snsIdType, accessToken, startIndex));
    }

    public final MemberPage recvFetchSnsAdaptorPage() throws TProtocolException, ServiceException, TApplicationException {
        // A new FriendPage per reply keeps friends of earlier pages out of this one, since
        // FriendPage.read appends to its list.
        FriendPage page = (FriendPage) receive("fetchSnsAdaptorPage", new FriendPage(this.pageAccount));
        // The MemberPage gets the list the reply filled and the hasMore flag, which stays false
        // when the reply left field 2 out.
        return new MemberPage(page.members, page.hasMore);
    }

    public final void sendFetchProfile(SnsIdType snsIdType, String accessToken) {
        // Like fetchSnsAdaptor, this call sends no start index.
        sendBase("fetchProfile", new SnsRequestArgs(snsIdType, accessToken, -1));
    }

    public final ProfileResult recvFetchProfile() throws TProtocolException, ServiceException, TApplicationException {
        return (ProfileResult) receive("fetchProfile", new ProfileResult());
    }

    /** Reads the reply into success; the declared service exception is thrown instead. */
    private TBase receive(String methodName, TBase success) throws TProtocolException, ServiceException, TApplicationException {
        // The reply holds the caller's success struct, so reading the reply fills that struct in
        // place.
        SnsReply reply = new SnsReply(success);
        receiveBase(reply, methodName);
        // The declared service error is checked first, so a reply carrying both an error and a
        // result still throws.
        if (reply.exception != null) {
            throw reply.exception;
        }
        // A reply with neither field is reported as a TApplicationException instead of returning
        // an empty struct.
        if (!reply.successSet) {
            throw new TApplicationException(5, methodName + " failed: unknown result");
        }
        return success;
    }

    /** Arguments: 1 the SNS kind, 2 the access token, 3 the start index (pages only). */
    static final class SnsRequestArgs implements TBase {
        private static final TStruct STRUCT_DESC = new TStruct("snsRequest_args");
        /**
         * Thrift field descriptors: type 8 is a 32-bit integer and 11 a string; ids 1 to 3 match
         * the read side below.
         */
        private static final TField TYPE_FIELD_DESC = new TField("snsIdType", (byte) 8, (short) 1);
        private static final TField TOKEN_FIELD_DESC = new TField("snsAccessToken", (byte) 11, (short) 2);
        private static final TField START_FIELD_DESC = new TField("startIndex", (byte) 8, (short) 3);

        SnsIdType snsIdType;
        String accessToken;
        /** -1 when the call has no start index. */
        int startIndex;

        SnsRequestArgs(SnsIdType snsIdType, String accessToken, int startIndex) {
            this.snsIdType = snsIdType;
            this.accessToken = accessToken;
            this.startIndex = startIndex;
        }

        @Override
        public void write(TProtocol oprot) {
            oprot.writeStructBegin(STRUCT_DESC);
            // Each field is written only when it has a value, so a null kind or token, or a
            // negative start index, leaves that field off the wire.
            if (snsIdType != null) {
                oprot.writeFieldBegin(TYPE_FIELD_DESC);
                oprot.writeI32(snsIdType.getValue());
                oprot.writeFieldEnd();
            }
            if (accessToken != null) {
                oprot.writeFieldBegin(TOKEN_FIELD_DESC);
                oprot.writeString(accessToken);
                oprot.writeFieldEnd();
            }
            if (startIndex >= 0) {
                oprot.writeFieldBegin(START_FIELD_DESC);
                oprot.writeI32(startIndex);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public void read(TProtocol iprot) throws TProtocolException {
            // Reset before reading so a struct without field 3 ends up with the same
            // no-start-index marker the constructor uses.
            startIndex = -1;
            iprot.readStructBegin();
            while (true) {
                TField field = iprot.readFieldBegin();
                // Field type 0 is Thrift's stop marker, which ends the struct.
                if (field.type == 0) {
                    break;
                }
                // A field is taken only when both its id and its type match; anything else,
                // including a known id with an unexpected type, is skipped so extra fields do not
                // break this reader.
                if (field.id == 1 && field.type == 8) {
                    snsIdType = SnsIdType.findByValue(iprot.readI32());
                } else if (field.id == 2 && field.type == 11) {
                    accessToken = iprot.readString();
                } else if (field.id == 3 && field.type == 8) {
                    startIndex = iprot.readI32();
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }
    }

    /** Reply: 0 the success struct, 1 the service exception. */
    static final class SnsReply implements TBase {
        private static final TStruct STRUCT_DESC = new TStruct("snsRequest_result");
        /**
         * Type 12 is a nested struct; id 0 holds the result, id 1 the error.
         */
        private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
        private static final TField E_FIELD_DESC = new TField("e", (byte) 12, (short) 1);

        final TBase success;
        boolean successSet;
        ServiceException exception;

        SnsReply(TBase success) {
            this.success = success;
        }

        @Override
        public void write(TProtocol oprot) {
            oprot.writeStructBegin(STRUCT_DESC);
            // At most one of the two is written, and the result takes precedence over the error.
            if (successSet) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                success.write(oprot);
                oprot.writeFieldEnd();
            } else if (exception != null) {
                oprot.writeFieldBegin(E_FIELD_DESC);
                exception.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public void read(TProtocol iprot) throws TProtocolException {
            iprot.readStructBegin();
            while (true) {
                TField field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                if (field.id == 0 && field.type == 12) {
                    // Decodes into the struct the caller passed in and records that a result
                    // arrived; successSet is what receive checks, because success itself is never
                    // null.
                    success.read(iprot);
                    successSet = true;
                } else if (field.id == 1 && field.type == 12) {
                    // A new ServiceException is built for each error field and reads its own
                    // fields from the stream.
                    exception = new ServiceException();
                    exception.read(iprot);
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }
    }

    /** One page of friends: 1 the friends (each 1 mid, 2 name), 2 whether more pages follow. */
    static final class FriendPage implements TBase {
        private static final TStruct STRUCT_DESC = new TStruct("SnsFriends");
        private static final TStruct FRIEND_DESC = new TStruct("SnsFriend");
        /**
         * Type 15 is a list and 2 a boolean; each friend is a nested struct of two strings.
         */
        private static final TField FRIENDS_FIELD_DESC = new TField("snsFriends", (byte) 15, (short) 1);
        private static final TField HAS_MORE_FIELD_DESC = new TField("hasMore", (byte) 2, (short) 2);
        private static final TField MID_FIELD_DESC = new TField("mid", (byte) 11, (short) 1);
        private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 2);

        final SnsIdType account;
        final List<MemberInfo> members = new ArrayList<MemberInfo>();
        boolean hasMore;

        FriendPage(SnsIdType account) {
            this.account = account;
        }

        @Override
        public void write(TProtocol oprot) {
            oprot.writeStructBegin(STRUCT_DESC);
            // The list and the flag are always written, so an empty page still goes out as a
            // zero-length list followed by hasMore.
            oprot.writeFieldBegin(FRIENDS_FIELD_DESC);
            oprot.writeListBegin(new TList((byte) 12, members.size()));
            for (MemberInfo member : members) {
                oprot.writeStructBegin(FRIEND_DESC);
                if (member.mid != null) {
                    oprot.writeFieldBegin(MID_FIELD_DESC);
                    oprot.writeString(member.mid);
                    oprot.writeFieldEnd();
                }
                if (member.name != null) {
                    oprot.writeFieldBegin(NAME_FIELD_DESC);
                    oprot.writeString(member.name);
                    oprot.writeFieldEnd();
                }
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(HAS_MORE_FIELD_DESC);
            oprot.writeBool(hasMore);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public void read(TProtocol iprot) throws TProtocolException {
            iprot.readStructBegin();
            while (true) {
                TField field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                if (field.id == 1 && field.type == 15) {
                    TList list = iprot.readListBegin();
                    // Each list element is one SnsFriend struct, decoded by readFriend and
                    // appended in the order received.
                    for (int i = 0; i < list.size; i++) {
                        members.add(readFriend(iprot));
                    }
                    iprot.readListEnd();
                } else if (field.id == 2 && field.type == 2) {
                    hasMore = iprot.readBool();
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        private MemberInfo readFriend(TProtocol iprot) throws TProtocolException {
            // A friend without a mid or a name keeps null there and is still added.
            String mid = null;
            String name = null;
            iprot.readStructBegin();
            while (true) {
                TField field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                if (field.id == 1 && field.type == 11) {
                    mid = iprot.readString();
                } else if (field.id == 2 && field.type == 11) {
                    name = iprot.readString();
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Every friend gets the page's SNS kind, which was taken from pageAccount when the
            // page was created.
            return new MemberInfo(mid, name, account);
        }
    }
}
