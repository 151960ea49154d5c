/*
 * Writes and reads RequestIdentityVerificationArgs in Thrift's tuple form, which sends no field
 * ids or type codes. write builds an 18-bit presence mask, sends it, then sends each present value
 * in ascending bit order; read receives the mask and consumes values in that same order. Both
 * sides must agree on the width of 18 and on which bit stands for which field, since one mismatch
 * shifts every later value. Bits 0, 15, 16 and 17 are always set on write, so birthday and the
 * three booleans always travel.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Tuple encoding of RequestIdentityVerificationArgs: a bit set of the fields present, then their values in field order.
 */
final class RequestIdentityVerificationArgsTupleScheme extends TupleScheme {

    @Override
    public final void write(TProtocol prot, TBase base) {
        RequestIdentityVerificationArgs struct = (RequestIdentityVerificationArgs) base;
        // writeBitSet exists only on TTupleProtocol, so any other protocol fails here with a
        // ClassCastException.
        TTupleProtocol oprot = (TTupleProtocol) prot;
        BitSet optionals = new BitSet();
        // Bit 0, birthday, is set unconditionally.
        if (true) {
            optionals.set(0);
        }
        // Bits 1 through 14 follow the string fields in declaration order and are set only when
        // each isSet check passes.
        if (struct.isSetJobId()) {
            optionals.set(1);
        }
        if (struct.isSetJobName()) {
            optionals.set(2);
        }
        if (struct.isSetFrontPhoto()) {
            optionals.set(3);
        }
        if (struct.isSetBackPhoto()) {
            optionals.set(4);
        }
        if (struct.isSetPurposeCode()) {
            optionals.set(5);
        }
        if (struct.isSetPurposeNote()) {
            optionals.set(6);
        }
        if (struct.isSetFirstName()) {
            optionals.set(7);
        }
        if (struct.isSetLastName()) {
            optionals.set(8);
        }
        if (struct.isSetPhoneticFirstName()) {
            optionals.set(9);
        }
        if (struct.isSetPhoneticLastName()) {
            optionals.set(10);
        }
        if (struct.isSetPostalCode()) {
            optionals.set(11);
        }
        if (struct.isSetState()) {
            optionals.set(12);
        }
        if (struct.isSetAddress1()) {
            optionals.set(13);
        }
        if (struct.isSetAddress2()) {
            optionals.set(14);
        }
        // Bits 15 to 17, the three booleans, are set unconditionally.
        if (true) {
            optionals.set(15);
        }
        if (true) {
            optionals.set(16);
        }
        if (true) {
            optionals.set(17);
        }
        // The width of 18 covers bits 0 to 17. Example: with only jobId and firstName set, bits 0,
        // 1, 7, 15, 16 and 17 are on, and six values follow.
        oprot.writeBitSet(optionals, 18);
        // Values go out in ascending bit order with no tags, so this sequence must mirror read's
        // exactly.
        if (optionals.get(0)) {
            oprot.writeI64(struct.birthday);
        }
        if (optionals.get(1)) {
            oprot.writeString(struct.jobId);
        }
        if (optionals.get(2)) {
            oprot.writeString(struct.jobName);
        }
        if (optionals.get(3)) {
            oprot.writeString(struct.frontPhoto);
        }
        if (optionals.get(4)) {
            oprot.writeString(struct.backPhoto);
        }
        if (optionals.get(5)) {
            oprot.writeString(struct.purposeCode);
        }
        if (optionals.get(6)) {
            oprot.writeString(struct.purposeNote);
        }
        if (optionals.get(7)) {
            oprot.writeString(struct.firstName);
        }
        if (optionals.get(8)) {
            oprot.writeString(struct.lastName);
        }
        if (optionals.get(9)) {
            oprot.writeString(struct.phoneticFirstName);
        }
        if (optionals.get(10)) {
            oprot.writeString(struct.phoneticLastName);
        }
        if (optionals.get(11)) {
            oprot.writeString(struct.postalCode);
        }
        if (optionals.get(12)) {
            oprot.writeString(struct.state);
        }
        if (optionals.get(13)) {
            oprot.writeString(struct.address1);
        }
        if (optionals.get(14)) {
            oprot.writeString(struct.address2);
        }
        if (optionals.get(15)) {
            oprot.writeBool(struct.lineMoneyTos);
        }
        if (optionals.get(16)) {
            oprot.writeBool(struct.importantDisplayBaseOnTheSettlementMethod);
        }
        if (optionals.get(17)) {
            oprot.writeBool(struct.lineCashTos);
        }
    }

    @Override
    public final void read(TProtocol prot, TBase base) throws TProtocolException {
        RequestIdentityVerificationArgs struct = (RequestIdentityVerificationArgs) base;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // The width read here must equal the 18 written, or the mask and every value after it are
        // misaligned.
        BitSet incoming = iprot.readBitSet(18);
        if (incoming.get(0)) {
            struct.birthday = iprot.readI64();
            // The presence flag is set because birthday is a primitive that cannot show absence by
            // itself.
            struct.setBirthdaySet();
        }
        // A string whose bit is off is left untouched in the struct rather than cleared.
        if (incoming.get(1)) {
            struct.jobId = iprot.readString();
        }
        if (incoming.get(2)) {
            struct.jobName = iprot.readString();
        }
        if (incoming.get(3)) {
            struct.frontPhoto = iprot.readString();
        }
        if (incoming.get(4)) {
            struct.backPhoto = iprot.readString();
        }
        if (incoming.get(5)) {
            struct.purposeCode = iprot.readString();
        }
        if (incoming.get(6)) {
            struct.purposeNote = iprot.readString();
        }
        if (incoming.get(7)) {
            struct.firstName = iprot.readString();
        }
        if (incoming.get(8)) {
            struct.lastName = iprot.readString();
        }
        if (incoming.get(9)) {
            struct.phoneticFirstName = iprot.readString();
        }
        if (incoming.get(10)) {
            struct.phoneticLastName = iprot.readString();
        }
        if (incoming.get(11)) {
            struct.postalCode = iprot.readString();
        }
        if (incoming.get(12)) {
            struct.state = iprot.readString();
        }
        if (incoming.get(13)) {
            struct.address1 = iprot.readString();
        }
        if (incoming.get(14)) {
            struct.address2 = iprot.readString();
        }
        // Bits 15 and 17 also record presence flags for their booleans.
        if (incoming.get(15)) {
            struct.lineMoneyTos = iprot.readBool();
            struct.setLineMoneyTosSet();
        }
        if (incoming.get(16)) {
            struct.importantDisplayBaseOnTheSettlementMethod = iprot.readBool();
        }
        if (incoming.get(17)) {
            struct.lineCashTos = iprot.readBool();
            struct.setLineCashTosSet();
        }
    }
}
