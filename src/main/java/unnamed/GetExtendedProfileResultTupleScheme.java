/*
 * Tuple encoding for GetExtendedProfileResult: a two-bit BitSet records which fields are set, then
 * the set values follow in a fixed order, success before error. read mirrors write, so both sides
 * must keep the same bit numbers and the same order.
 */
package unnamed;

import java.util.BitSet;

final class GetExtendedProfileResultTupleScheme
    extends TupleScheme {

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol prot,
      TBase base) {
    GetExtendedProfileResult struct = (GetExtendedProfileResult) base;
    org.apache.thrift.protocol.TTupleProtocol oprot =
        (org.apache.thrift.protocol.TTupleProtocol) prot;
    // Example: with only error set, the bits are {1}. The reader sees bit 0 clear, skips success,
    // and reads the next value straight into a new ServiceException.
    BitSet bitSet = new BitSet();
    if (struct.isSetSuccess()) {
      bitSet.set(0);
    }
    if (struct.isSetError()) {
      bitSet.set(1);
    }
    oprot.a(bitSet, 2);
    if (struct.isSetSuccess()) {
      struct.success.write(oprot);
    }
    if (struct.isSetError()) {
      struct.error.write(oprot);
    }
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol prot,
      TBase base) throws org.apache.thrift.protocol.TProtocolException {
    GetExtendedProfileResult struct = (GetExtendedProfileResult) base;
    // The cast requires a TTupleProtocol; any other protocol throws ClassCastException here, as it
    // does in write.
    org.apache.thrift.protocol.TTupleProtocol iprot =
        (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet bitSet = iprot.b(2);
    // A field whose bit is clear is not touched, so it keeps whatever value the struct already
    // held.
    if (bitSet.get(0)) {
      struct.success = new ExtendedProfile();
      struct.success.read(iprot);
    }
    if (bitSet.get(1)) {
      struct.error = new ServiceException();
      struct.error.read(iprot);
    }
  }

  private GetExtendedProfileResultTupleScheme() {
  }

  GetExtendedProfileResultTupleScheme(byte marker) {
    this();
  }
}
