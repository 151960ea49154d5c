/*
 * Encodes and decodes a ChannelMemberList in Thrift's tuple form. write packs presence flags for
 * mid, nextToken, totalCount and members into bits 0 to 3 of a 4-bit set, then emits only the
 * values whose flag is on. read takes back the 4 bits and decodes in the same order. Unlike the
 * standard scheme, totalCount is sent only when isSetTotalCount holds, and no validate call is
 * made.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class ChannelMemberListTupleScheme extends TupleScheme {
    private ChannelMemberListTupleScheme() {
    }

    ChannelMemberListTupleScheme(byte marker) {
        this();
    }

    @Override
    public final void write(TProtocol prot, TBase struct) {
        ChannelMemberList channelMemberList = (ChannelMemberList) struct;
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // one bit per field that is set, written ahead of the values
        BitSet optionals = new BitSet();
        if (channelMemberList.isSetMid()) {
            optionals.set(0);
        }
        if (channelMemberList.isSetNextToken()) {
            optionals.set(1);
        }
        if (channelMemberList.isSetTotalCount()) {
            optionals.set(2);
        }
        if (channelMemberList.isSetMembers()) {
            optionals.set(3);
        }
        oprot.a(optionals, 4);
        if (channelMemberList.isSetMid()) {
            oprot.a(channelMemberList.mid);
        }
        if (channelMemberList.isSetNextToken()) {
            oprot.a(channelMemberList.nextToken);
        }
        if (channelMemberList.isSetTotalCount()) {
            oprot.a(channelMemberList.totalCount);
        }
        if (channelMemberList.isSetMembers()) {
            // Only the element count comes before the members, with no element type, so read must
            // assume every entry is a Contact3 record.
            oprot.a(channelMemberList.members.size());
            Iterator<Contact3> iterator = channelMemberList.members.iterator();
            while (iterator.hasNext()) {
                iterator.next().write(oprot);
            }
        }
    }

    @Override
    public final void read(TProtocol prot, TBase struct) throws TProtocolException {
        ChannelMemberList channelMemberList = (ChannelMemberList) struct;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // The width 4 must match the width write used, since the bit indices below rely on the
        // same numbering.
        BitSet incoming = iprot.b(4);
        if (incoming.get(0)) {
            channelMemberList.mid = iprot.r();
        }
        if (incoming.get(1)) {
            channelMemberList.nextToken = iprot.r();
        }
        if (incoming.get(2)) {
            channelMemberList.totalCount = iprot.o();
            channelMemberList.setTotalCountIsSet();
        }
        if (incoming.get(3)) {
            // The TList is built locally from the decoded count, and an ArrayList of that capacity
            // is then filled with that many Contact3 records.
            TList memberList = new TList((byte) 12, iprot.o());
            channelMemberList.members = new ArrayList(memberList.b);
            for (int index = 0; index < memberList.b; index++) {
                Contact3 member = new Contact3();
                member.read(iprot);
                channelMemberList.members.add(member);
            }
        }
    }
}
