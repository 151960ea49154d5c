/*
 * Encodes GetContactResult as a two-bit presence set, bit 0 for success and bit 1 for exception,
 * followed by each set struct in that order; read takes the BitSet from iprot.b(2) and rebuilds
 * only the flagged structs. With only exception set, the bits are {1}, the writer emits just the
 * exception, and the reader leaves success alone. Both methods must keep the same bit positions
 * and order, and both require a TTupleProtocol.
 */
package unnamed;

import java.util.BitSet;

final class GetContactResultTupleScheme extends TupleScheme {

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol prot, TBase tBase) {
    GetContactResult struct = (GetContactResult) tBase;
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    if (struct.isSetException()) {
      optionals.set(1);
    }
    oprot.a(optionals, 2);
    if (struct.isSetSuccess()) {
      struct.success.write(oprot);
    }
    if (struct.isSetException()) {
      struct.exception.write(oprot);
    }
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol prot, TBase tBase) throws org.apache.thrift.protocol.TProtocolException {
    GetContactResult struct = (GetContactResult) tBase;
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet incoming = iprot.b(2);
    if (incoming.get(0)) {
      struct.success = new Contact3();
      struct.success.read(iprot);
    }
    if (incoming.get(1)) {
      struct.exception = new ServiceException();
      struct.exception.read(iprot);
    }
  }
}
