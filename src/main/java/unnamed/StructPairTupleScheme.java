/*
 * Writes GetContactRegistrationResult as a two-bit presence set, bit 0 for success and bit 1 for
 * exception, then each set struct in that order. It reads the result back by building a
 * ContactBatch or ServiceException only for the flagged bits. With both set, the bits are {0, 1}
 * and both structs follow, success first. Both methods cast to TTupleProtocol, so any other
 * protocol throws ClassCastException.
 */
package unnamed;

import java.util.BitSet;

final class StructPairTupleScheme extends TupleScheme {

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol prot, TBase tBase) {
    GetContactRegistrationResult struct = (GetContactRegistrationResult) tBase;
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
    GetContactRegistrationResult struct = (GetContactRegistrationResult) tBase;
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet incoming = iprot.b(2);
    if (incoming.get(0)) {
      struct.success = new ContactBatch();
      struct.success.read(iprot);
    }
    if (incoming.get(1)) {
      struct.exception = new ServiceException();
      struct.exception.read(iprot);
    }
  }
}
