/*
 * Tuple encoding for GetE2EEPublicKeysResult. A two-bit BitSet flags success at bit 0 and
 * exception at bit 1. If the list is set, its size and then each E2EEPublicKey are written,
 * followed by the exception if set. Reading takes the bits back and rebuilds only the flagged
 * fields, in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;

final class ListStructTupleScheme
    extends TupleScheme {

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base)
      {
    GetE2EEPublicKeysResult struct = (GetE2EEPublicKeysResult) base;
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet bitSet = new BitSet();
    if (struct.isSetSuccess()) {
      bitSet.set(0);
    }
    if (struct.isSetException()) {
      bitSet.set(1);
    }
    oprot.a(bitSet, 2);
    if (struct.isSetSuccess()) {
      // Only the count comes before the elements here; no element byte is written, and the reader
      // supplies 12 itself when it builds the TList.
      oprot.a(struct.success.size());
      for (E2EEPublicKey e2EEPublicKey : struct.success) {
        e2EEPublicKey.write(oprot);
      }
    }
    if (struct.isSetException()) {
      struct.exception.write(oprot);
    }
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base)
      throws org.apache.thrift.protocol.TProtocolException {
    GetE2EEPublicKeysResult struct = (GetE2EEPublicKeysResult) base;
    // The cast requires a TTupleProtocol, as in write; any other protocol throws
    // ClassCastException.
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet bitSet = iprot.b(2);
    // A clear bit leaves that field as it was on the struct. For example, bits {0} with a count of
    // 2 read two keys and leave exception untouched.
    if (bitSet.get(0)) {
      org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(
          (byte) 12, iprot.o());
      struct.success = new ArrayList(list.b);
      for (int i = 0; i < list.b; i++) {
        E2EEPublicKey e2EEPublicKey = new E2EEPublicKey();
        e2EEPublicKey.read(iprot);
        struct.success.add(e2EEPublicKey);
      }
    }
    if (bitSet.get(1)) {
      struct.exception = new ServiceException();
      struct.exception.read(iprot);
    }
  }

  private ListStructTupleScheme() {
  }

  ListStructTupleScheme(byte marker) {
    this();
  }
}
