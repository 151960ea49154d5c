/*
 * Writes and reads RegisterWithSnsIdResult in tuple form: a three-bit presence mask, then only the
 * present values in field order, with no per-field tags. Nothing else in the stream marks which
 * value is which, so reader and writer must agree on bit positions and order.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class RegisterWithSnsIdResultTupleScheme extends TupleScheme {

    @Override
    public final void write(TProtocol prot, TBase struct) {
        RegisterWithSnsIdResult struct2 = (RegisterWithSnsIdResult) struct;
        // The protocol must be a TTupleProtocol, or this cast throws ClassCastException.
        TTupleProtocol oprot = (TTupleProtocol) prot;
        // Bit 0 is the token, bit 1 userCreated and bit 2 recommendEmailRegistration. For example,
        // if the token and recommendEmailRegistration are set, bits 0 and 2 are set, followed by
        // one string and one boolean.
        BitSet optionals = new BitSet();
        if (struct2.isSetAuthToken()) {
            optionals.set(0);
        }
        if (struct2.isSetUserCreated()) {
            optionals.set(1);
        }
        if (struct2.isSetRecommendEmailRegistration()) {
            optionals.set(2);
        }
        // Width 3 must match readBitSet(3) in read.
        oprot.writeBitSet(optionals, 3);
        if (struct2.isSetAuthToken()) {
            oprot.writeString(struct2.authToken);
        }
        // Unlike the standard scheme, a boolean whose isset bit is clear is not written at all.
        if (struct2.isSetUserCreated()) {
            oprot.writeBool(struct2.userCreated);
        }
        if (struct2.isSetRecommendEmailRegistration()) {
            oprot.writeBool(struct2.recommendEmailRegistration);
        }
    }

    @Override
    public final void read(TProtocol prot, TBase struct) {
        RegisterWithSnsIdResult struct2 = (RegisterWithSnsIdResult) struct;
        TTupleProtocol iprot = (TTupleProtocol) prot;
        // Values are consumed in the same bit order write used. Fields whose bit is clear keep
        // their current values and isset bits.
        BitSet incoming = iprot.readBitSet(3);
        if (incoming.get(0)) {
            struct2.authToken = iprot.readString();
        }
        if (incoming.get(1)) {
            struct2.userCreated = iprot.readBool();
            struct2.setUserCreatedIsSet();
        }
        if (incoming.get(2)) {
            struct2.recommendEmailRegistration = iprot.readBool();
            struct2.setRecommendEmailRegistrationIsSet();
        }
    }
}
