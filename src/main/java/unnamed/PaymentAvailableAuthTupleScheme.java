/*
 * Writes a PaymentAvailableAuth without field ids or types: a two-bit presence set, then the set
 * fields in fixed order. The list is a bare i32 size followed by one i32 per method. The reader
 * must mirror that layout exactly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;

final class PaymentAvailableAuthTupleScheme extends TupleScheme {

    private PaymentAvailableAuthTupleScheme() {
    }

    // package-visible entry to the private constructor
    PaymentAvailableAuthTupleScheme(byte ignored) {
      this();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
      PaymentAvailableAuth struct = (PaymentAvailableAuth) base;
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit 0 marks methods and bit 1 marks authToken. For example, an empty list with no token
      // sets only bit 0 and writes a single i32 of 0.
      BitSet optionals = new BitSet();
      if (struct.isSetMethods()) {
        optionals.set(0);
      }
      if (struct.isSetAuthToken()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      // No element type is written for the list, only its size. This differs from the standard
      // scheme's list header, so the two formats cannot be mixed.
      if (struct.isSetMethods()) {
        {
          oprot.writeI32(struct.methods.size());
          for (final AuthMethod authMethod : struct.methods)
          {
            oprot.writeI32(authMethod.getValue());
          }
        }
      }
      if (struct.isSetAuthToken()) {
        oprot.writeString(struct.authToken);
      }
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) {
      PaymentAvailableAuth struct = (PaymentAvailableAuth) base;
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // The width 2 must match the writer's. A field whose bit is clear keeps its prior value.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          int size = iprot.readI32();
          // This TList only carries the size just read; its type byte comes from no input. A
          // negative size makes the ArrayList constructor throw IllegalArgumentException.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 8, size);
          struct.methods = new ArrayList<AuthMethod>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            // As in the standard reader, an unknown value is added as whatever findByValue
            // returns.
            AuthMethod element = AuthMethod.findByValue(iprot.readI32());
            struct.methods.add(element);
          }
        }
      }
      if (incoming.get(1)) {
        struct.authToken = iprot.readString();
      }
    }
}
