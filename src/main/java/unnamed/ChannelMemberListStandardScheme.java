/*
 * Encodes and decodes a ChannelMemberList in Thrift's field-tagged form, where each value follows
 * its field descriptor. write emits mid, nextToken and the members list only when they are
 * non-null, but always emits totalCount. read loops over incoming field headers and stores the
 * recognised ones into the struct until a header whose b is 0 arrives. Each Contact3 member reads
 * and writes itself through the same protocol.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class ChannelMemberListStandardScheme extends StandardScheme {
    private ChannelMemberListStandardScheme() {
    }

    ChannelMemberListStandardScheme(byte marker) {
        this();
    }

    @Override
    public final void write(TProtocol oprot, TBase struct) {
        ChannelMemberList channelMemberList = (ChannelMemberList) struct;
        // validate is called statically, with no reference to this struct, before writing and
        // again after a full read.
        ChannelMemberList.validate();
        // struct descriptor is read but not passed on
        TStruct structDesc = ChannelMemberList.STRUCT_DESC;
        oprot.a();
        if (channelMemberList.mid != null) {
            oprot.a(ChannelMemberList.MID_FIELD_DESC);
            oprot.a(channelMemberList.mid);
        }
        if (channelMemberList.nextToken != null) {
            oprot.a(ChannelMemberList.NEXT_TOKEN_FIELD_DESC);
            oprot.a(channelMemberList.nextToken);
        }
        // totalCount is emitted unconditionally, unlike the other three fields, whether or not it
        // was ever set.
        oprot.a(ChannelMemberList.TOTAL_COUNT_FIELD_DESC);
        oprot.a(channelMemberList.totalCount);
        if (channelMemberList.members != null) {
            oprot.a(ChannelMemberList.MEMBERS_FIELD_DESC);
            // The list header carries the member count so the reader can size its ArrayList and
            // knows how many Contact3 records follow.
            oprot.a(new TList((byte) 12, channelMemberList.members.size()));
            Iterator<Contact3> iterator = channelMemberList.members.iterator();
            while (iterator.hasNext()) {
                iterator.next().write(oprot);
            }
        }
        oprot.c();
        oprot.b();
    }

    @Override
    public final void read(TProtocol iprot, TBase struct) throws TProtocolException {
        ChannelMemberList channelMemberList = (ChannelMemberList) struct;
        iprot.f();
        while (true) {
            TField schemeField = iprot.h();
            if (schemeField.b != 0) {
                switch (schemeField.c) {
                    case 1:
                        // Each case checks b against the one code it expects for that field; on a
                        // mismatch the field is handed to TProtocolUtil.a instead of being stored,
                        // so the struct's field stays untouched.
                        if (schemeField.b != 11) {
                            TProtocolUtil.a(iprot, schemeField.b);
                            break;
                        } else {
                            channelMemberList.mid = iprot.r();
                            break;
                        }
                    case 2:
                        if (schemeField.b != 11) {
                            TProtocolUtil.a(iprot, schemeField.b);
                            break;
                        } else {
                            channelMemberList.nextToken = iprot.r();
                            break;
                        }
                    case 3:
                        if (schemeField.b != 8) {
                            TProtocolUtil.a(iprot, schemeField.b);
                            break;
                        } else {
                            channelMemberList.totalCount = iprot.o();
                            // The set flag for totalCount is raised here by hand, while mid and
                            // nextToken are only assigned.
                            channelMemberList.setTotalCountIsSet();
                            break;
                        }
                    case 4:
                        if (schemeField.b != 15) {
                            TProtocolUtil.a(iprot, schemeField.b);
                            break;
                        } else {
                            TList memberList = iprot.j();
                            // The list is presized from the decoded count and filled by reading
                            // that many Contact3 records in order.
                            channelMemberList.members = new ArrayList(memberList.b);
                            for (int index = 0; index < memberList.b; index++) {
                                Contact3 member = new Contact3();
                                member.read(iprot);
                                channelMemberList.members.add(member);
                            }
                            break;
                        }
                    default:
                        // A header whose c matches no case is also handed to TProtocolUtil.a and
                        // not stored, and the loop moves on to the next header.
                        TProtocolUtil.a(iprot, schemeField.b);
                        break;
                }
            } else {
                // A header with b equal to 0 ends the struct: iprot.g() is called and validate
                // runs before returning.
                iprot.g();
                ChannelMemberList.validate();
                return;
            }
        }
    }
}
