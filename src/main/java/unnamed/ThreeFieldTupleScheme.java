/*
 * Writes and reads a ThreeFieldStruct in tuple form. The writer builds a BitSet, with bits 0 to 2
 * marking field1 to field3 as set, and passes it with 3 to oprot.a before passing only the set
 * fields, in field order. The reader takes a BitSet from iprot.b(3) and fills and marks each field
 * whose bit is on, so both sides must agree on bit positions and field order.
 */
package unnamed;

import java.util.BitSet;

final class ThreeFieldTupleScheme extends TupleScheme {
    private ThreeFieldTupleScheme() {
    }

    ThreeFieldTupleScheme(byte b) {
        this();
    }

  @Override
  public final void a(org.apache.thrift.protocol.TProtocol prot, TBase base) {
    ThreeFieldStruct struct = (ThreeFieldStruct) base;
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetField1()) {
          optionals.set(0);
      }
      if (struct.isSetField2()) {
          optionals.set(1);
      }
      if (struct.isSetField3()) {
          optionals.set(2);
      }
    // For example, if only field2 is set, just bit 1 is on and exactly one value follows.
    oprot.a(optionals, 3);
      if (struct.isSetField1()) {
          oprot.a(struct.field1);
      }
      if (struct.isSetField2()) {
          oprot.a(struct.field2);
      }
      if (struct.isSetField3()) {
          oprot.a(struct.field3);
      }
  }

  @Override
  public final void b(org.apache.thrift.protocol.TProtocol prot, TBase base) {
    ThreeFieldStruct struct = (ThreeFieldStruct) base;
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    // Fields whose bit is clear keep whatever value and isset flag the struct already had.
    BitSet incoming = iprot.b(3);
      if (incoming.get(0)) {
          struct.field1 = iprot.o();
          struct.setField1();
      }
      if (incoming.get(1)) {
          struct.field2 = iprot.o();
          struct.setField2();
      }
      if (incoming.get(2)) {
          struct.field3 = iprot.o();
          struct.setField3();
      }
  }
}
