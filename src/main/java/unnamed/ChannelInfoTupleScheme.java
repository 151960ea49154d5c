/*
 * Encodes and decodes a ChannelDetail in Thrift's tuple form. write gathers a presence flag for
 * each of 17 fields into a BitSet, passes it to the protocol with the width 17, then emits only
 * the values whose flag is on. read takes back a 17-bit set and decodes values in the same
 * positional order. Nothing marks where one value ends and the next begins, so both methods must
 * keep identical field order and bit numbering. Enum values, including each content type, go out
 * through getValue and come back through findByValue.
 */
package unnamed;

import java.util.BitSet;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TTupleProtocol;

final class ChannelInfoTupleScheme extends TupleScheme {
    private ChannelInfoTupleScheme() {
    }

    /**
     * The marker byte is ignored; it only gives ChannelInfoTupleSchemeFactory a non-private way to
     * build an instance.
     */
    ChannelInfoTupleScheme(byte marker) {
        this();
    }

    @Override
    public final void write(TProtocol protocol, TBase struct) {
        // Both casts throw ClassCastException if a caller pairs this scheme with another struct
        // type or a non-tuple protocol.
        ChannelDetail channelDetail = (ChannelDetail) struct;
        TTupleProtocol oprot = (TTupleProtocol) protocol;
        // one bit per field that is set, written ahead of the values
        BitSet optionals = new BitSet();
        if (channelDetail.isSetHidden()) {
            optionals.set(0);
        }
        if (channelDetail.isSetDisplayName()) {
            optionals.set(1);
        }
        if (channelDetail.isSetRelationType()) {
            optionals.set(2);
        }
        if (channelDetail.isSetStatusType()) {
            optionals.set(3);
        }
        if (channelDetail.isSetMemberType()) {
            optionals.set(4);
        }
        if (channelDetail.isSetContentTypes()) {
            optionals.set(5);
        }
        if (channelDetail.isSetAgeGroup()) {
            optionals.set(6);
        }
        if (channelDetail.isSetLevel()) {
            optionals.set(7);
        }
        if (channelDetail.isSetPinned()) {
            optionals.set(8);
        }
        if (channelDetail.isSetRank()) {
            optionals.set(9);
        }
        if (channelDetail.isSetUpdatedAt()) {
            optionals.set(10);
        }
        if (channelDetail.isSetActive()) {
            optionals.set(11);
        }
        if (channelDetail.isSetCount()) {
            optionals.set(12);
        }
        if (channelDetail.isSetOrigin()) {
            optionals.set(13);
        }
        if (channelDetail.isSetPriority()) {
            optionals.set(14);
        }
        if (channelDetail.isSetExtraText()) {
            optionals.set(15);
        }
        if (channelDetail.isSetLiveType()) {
            optionals.set(16);
        }
        // The width 17 must equal the width read asks for. Example: with only displayName and
        // level set, bits 1 and 7 are on, and exactly those two values follow, in that order.
        oprot.a(optionals, 17);
        if (channelDetail.isSetHidden()) {
            oprot.a(channelDetail.hidden);
        }
        if (channelDetail.isSetDisplayName()) {
            oprot.a(channelDetail.displayName);
        }
        if (channelDetail.isSetRelationType()) {
            oprot.a(channelDetail.relationType);
        }
        if (channelDetail.isSetStatusType()) {
            oprot.a(channelDetail.statusType);
        }
        if (channelDetail.isSetMemberType()) {
            oprot.a(channelDetail.memberType);
        }
        if (channelDetail.isSetContentTypes()) {
            // The element count goes out first so read knows how many entries to take; an empty
            // set writes a zero count and no elements.
            oprot.a(channelDetail.contentTypes.size());
            Iterator<ContentType> iterator = channelDetail.contentTypes.iterator();
            while (iterator.hasNext()) {
                // Each content type is sent as its getValue number, not by name.
                oprot.a(iterator.next().getValue());
            }
        }
        if (channelDetail.isSetAgeGroup()) {
            oprot.a(channelDetail.ageGroup);
        }
        if (channelDetail.isSetLevel()) {
            oprot.a(channelDetail.level);
        }
        if (channelDetail.isSetPinned()) {
            oprot.a(channelDetail.pinned);
        }
        if (channelDetail.isSetRank()) {
            oprot.a(channelDetail.rank);
        }
        if (channelDetail.isSetUpdatedAt()) {
            oprot.a(channelDetail.updatedAt);
        }
        if (channelDetail.isSetActive()) {
            oprot.a(channelDetail.active);
        }
        if (channelDetail.isSetCount()) {
            oprot.a(channelDetail.count);
        }
        if (channelDetail.isSetOrigin()) {
            oprot.a(channelDetail.origin.getValue());
        }
        if (channelDetail.isSetPriority()) {
            oprot.a(channelDetail.priority);
        }
        if (channelDetail.isSetExtraText()) {
            oprot.a(channelDetail.extraText);
        }
        if (channelDetail.isSetLiveType()) {
            oprot.a(channelDetail.liveType.getValue());
        }
    }

    @Override
    public final void read(TProtocol protocol, TBase struct) {
        ChannelDetail channelDetail = (ChannelDetail) struct;
        TTupleProtocol iproto = (TTupleProtocol) protocol;
        // The 17 must match the width write used, since each flag index below relies on the same
        // numbering.
        BitSet incoming = iproto.b(17);
        if (incoming.get(0)) {
            channelDetail.hidden = iproto.r();
        }
        if (incoming.get(1)) {
            channelDetail.displayName = iproto.p();
            channelDetail.markDisplayNameSet();
        }
        if (incoming.get(2)) {
            channelDetail.relationType = iproto.l();
            channelDetail.markRelationTypeSet();
        }
        if (incoming.get(3)) {
            channelDetail.statusType = iproto.l();
            channelDetail.markStatusTypeSet();
        }
        if (incoming.get(4)) {
            channelDetail.memberType = iproto.l();
            channelDetail.markMemberTypeSet();
        }
        if (incoming.get(5)) {
            // The TSet is built locally from a fixed element type and the count just decoded,
            // because write sent only a count, not a full set header.
            TSet contentTypeSet = new TSet((byte) 8, iproto.o());
            // Capacity is twice the count so the HashSet need not grow while it fills; a count of
            // 0 leaves an empty set, and duplicate decoded values collapse into one entry.
            channelDetail.contentTypes = new HashSet(contentTypeSet.b * 2);
            for (int index = 0; index < contentTypeSet.b; index++) {
                // findByValue turns each number back into a ContentType, and the loop runs as many
                // times as the decoded count, matching the writer's loop.
                channelDetail.contentTypes.add(ContentType.findByValue(iproto.o()));
            }
        }
        if (incoming.get(6)) {
            channelDetail.ageGroup = iproto.l();
            channelDetail.markAgeGroupSet();
        }
        if (incoming.get(7)) {
            channelDetail.level = iproto.l();
            channelDetail.markLevelSet();
        }
        if (incoming.get(8)) {
            channelDetail.pinned = iproto.r();
        }
        if (incoming.get(9)) {
            channelDetail.rank = iproto.l();
            channelDetail.markRankSet();
        }
        if (incoming.get(10)) {
            channelDetail.updatedAt = iproto.o();
            channelDetail.markUpdatedAtSet();
        }
        if (incoming.get(11)) {
            channelDetail.active = iproto.r();
        }
        if (incoming.get(12)) {
            channelDetail.count = iproto.o();
            channelDetail.markCountSet();
        }
        if (incoming.get(13)) {
            // origin and liveType are rebuilt from numbers in the same way as the content types.
            channelDetail.origin = BeaconOrigin.findByValue(iproto.o());
        }
        if (incoming.get(14)) {
            channelDetail.priority = iproto.l();
            channelDetail.markPrioritySet();
        }
        if (incoming.get(15)) {
            channelDetail.extraText = iproto.p();
            channelDetail.markExtraTextSet();
        }
        if (incoming.get(16)) {
            channelDetail.liveType = LiveType.findByValue(iproto.o());
        }
    }
}
