/*
 * Encodes an RsaKeyInfo in Thrift's tuple form: a four-bit presence mask, then the set strings in
 * bit order keynm, nvalue, evalue, sessionKey. read decodes the mask and reads the values in that
 * same order, so reordering either side breaks the stream.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class KeyValueRequestTupleScheme extends TupleScheme {
  private KeyValueRequestTupleScheme() {
  }

  // Entry point used by the factory.
  KeyValueRequestTupleScheme(byte b) {
    this();
  }

  @Override
  public final void write(TProtocol protocol, TBase tBase) {
    RsaKeyInfo keyInfo = (RsaKeyInfo) tBase;
    TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
    BitSet bitSet = new BitSet();
    if (keyInfo.isSetKeynm()) {
      bitSet.set(0);
    }

    if (keyInfo.isSetNvalue()) {
      bitSet.set(1);
    }

    if (keyInfo.isSetEvalue()) {
      bitSet.set(2);
    }

    if (keyInfo.isSetSessionKey()) {
      bitSet.set(3);
    }

    // For example, only keynm and sessionKey set gives mask {0, 3}, then exactly two strings.
    tupleProtocol.writeBitSet(bitSet, 4);
    if (keyInfo.isSetKeynm()) {
      tupleProtocol.writeString(keyInfo.keynm);
    }

    if (keyInfo.isSetNvalue()) {
      tupleProtocol.writeString(keyInfo.nvalue);
    }

    if (keyInfo.isSetEvalue()) {
      tupleProtocol.writeString(keyInfo.evalue);
    }

    if (keyInfo.isSetSessionKey()) {
      tupleProtocol.writeString(keyInfo.sessionKey);
    }

  }

  @Override
  public final void read(TProtocol protocol, TBase tBase) {
    RsaKeyInfo keyInfo = (RsaKeyInfo) tBase;
    TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
    // The width 4 must match the writer's; each set bit consumes one string, in order.
    BitSet incoming = tupleProtocol.readBitSet(4);
    if (incoming.get(0)) {
      keyInfo.keynm = tupleProtocol.readString();
    }

    if (incoming.get(1)) {
      keyInfo.nvalue = tupleProtocol.readString();
    }

    if (incoming.get(2)) {
      keyInfo.evalue = tupleProtocol.readString();
    }

    if (incoming.get(3)) {
      keyInfo.sessionKey = tupleProtocol.readString();
    }

  }
}
