/*
 * Writes a PaymentAuthenticationInfo compactly, with no field ids or types: a two-bit presence set
 * comes first, then the values of the set fields in fixed order. Reader and writer must agree on
 * the bit width, the bit assignment and the value order.
 */
package unnamed;

import java.util.BitSet;

final class PaymentAuthenticationInfoTupleScheme extends TupleScheme {

    private PaymentAuthenticationInfoTupleScheme() {
    }

    // package-visible entry to the private constructor
    PaymentAuthenticationInfoTupleScheme(byte ignored) {
      this();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
      PaymentAuthenticationInfo struct = (PaymentAuthenticationInfo) base;
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit 0 marks authToken and bit 1 marks confirmMessage. For example, a token with a null
      // message sets only bit 0, and only the token string follows the bit set.
      BitSet optionals = new BitSet();
      if (struct.isSetAuthToken()) {
        optionals.set(0);
      }
      if (struct.isSetConfirmMessage()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetAuthToken()) {
        oprot.writeString(struct.authToken);
      }
      if (struct.isSetConfirmMessage()) {
        oprot.writeString(struct.confirmMessage);
      }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) {
      PaymentAuthenticationInfo struct = (PaymentAuthenticationInfo) base;
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // The width 2 must match the writer's. Fields whose bit is clear are not touched and keep
      // their prior values.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.authToken = iprot.readString();
      }
      if (incoming.get(1)) {
        struct.confirmMessage = iprot.readString();
      }
    }
}
