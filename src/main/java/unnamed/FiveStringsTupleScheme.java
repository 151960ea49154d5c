/*
 * Encodes and decodes VerifyPhoneNumberArgs in the compact tuple form, which carries no field ids.
 * A 5-bit presence mask comes first, then only the set strings in the fixed order sessionId,
 * pinCode, udidHash, migrationPincodeSessionId, oldUdidHash. read must consume the mask and the
 * strings in exactly the order write produced them.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class FiveStringsTupleScheme extends TupleScheme {
  private FiveStringsTupleScheme() {}

  FiveStringsTupleScheme(byte marker) {
    this();
  }

  @Override
  public final void write(TProtocol protocol, TBase base) {
    VerifyPhoneNumberArgs args = (VerifyPhoneNumberArgs)base;
    // Throws ClassCastException unless the protocol is a TTupleProtocol.
    TTupleProtocol tuple = (TTupleProtocol)protocol;
    BitSet bits = new BitSet();
    if (args.isSetSessionId()) {
      bits.set(0);
    }
    if (args.isSetPinCode()) {
      bits.set(1);
    }
    if (args.isSetUdidHash()) {
      bits.set(2);
    }
    if (args.isSetMigrationPincodeSessionId()) {
      bits.set(3);
    }
    if (args.isSetOldUdidHash()) {
      bits.set(4);
    }
    // Example: with only sessionId and udidHash set, bits 0 and 2 go out, followed by exactly two
    // strings in that order.
    tuple.writeBitSet(bits, 5);
    if (args.isSetSessionId()) {
      tuple.writeString(args.sessionId);
    }
    if (args.isSetPinCode()) {
      tuple.writeString(args.pinCode);
    }
    if (args.isSetUdidHash()) {
      tuple.writeString(args.udidHash);
    }
    if (args.isSetMigrationPincodeSessionId()) {
      tuple.writeString(args.migrationPincodeSessionId);
    }
    if (args.isSetOldUdidHash()) {
      tuple.writeString(args.oldUdidHash);
    }
  }

  @Override
  public final void read(TProtocol protocol, TBase base) {
    VerifyPhoneNumberArgs args = (VerifyPhoneNumberArgs)base;
    TTupleProtocol tuple = (TTupleProtocol)protocol;
    // Fields whose bit is clear are not touched, so they keep whatever value the object already
    // held.
    BitSet bits = tuple.readBitSet(5);
    if (bits.get(0)) {
      args.sessionId = tuple.readString();
    }
    if (bits.get(1)) {
      args.pinCode = tuple.readString();
    }
    if (bits.get(2)) {
      args.udidHash = tuple.readString();
    }
    if (bits.get(3)) {
      args.migrationPincodeSessionId = tuple.readString();
    }
    if (bits.get(4)) {
      args.oldUdidHash = tuple.readString();
    }
  }
}
