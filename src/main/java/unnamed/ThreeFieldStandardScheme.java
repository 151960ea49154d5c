/*
 * Reads and writes a ThreeFieldStruct field by field under the standard scheme. b loops over
 * incoming fields until the end marker, stores each of the three known fields and marks it set,
 * and passes everything else to TProtocolUtil.a. a writes all three fields with their descriptors,
 * whether or not they are set.
 */
package unnamed;

final class ThreeFieldStandardScheme extends StandardScheme {

  private ThreeFieldStandardScheme() {
  }

  /**
   * The byte argument is ignored. It gives the factory a constructor it can reach while the
   * no-argument one stays private.
   */
  ThreeFieldStandardScheme(byte b) {
    this();
  }

  @Override
  public final void b(org.apache.thrift.protocol.TProtocol iprot, TBase base) {
    ThreeFieldStruct struct = (ThreeFieldStruct) base;
    org.apache.thrift.protocol.TField schemeField;

    iprot.f();

    // Fields may arrive in any order and may repeat. A later copy overwrites the earlier value.
    while (true) {
      schemeField = iprot.h();
      // field type 0 marks the end of the struct
      if (schemeField.b == 0) {
        break;
      }

      // field type 8 is a 32-bit integer
      switch (schemeField.c) {
          case 1: // FIELD1
              // A known case label with a type byte other than 8 is not stored, and the field's
              // isset flag stays untouched.
              if (schemeField.b == 8) {
                  struct.field1 = iprot.o();
                  struct.setField1();
              } else {
                  org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
              }
              break;
          case 2: // FIELD2
              if (schemeField.b == 8) {
                  struct.field2 = iprot.o();
                  struct.setField2();
              } else {
                  org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
              }
              break;
          case 3: // FIELD3
              if (schemeField.b == 8) {
                  struct.field3 = iprot.o();
                  struct.setField3();
              } else {
                org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
              }
              break;
        // Case labels other than 1 to 3 are handed to TProtocolUtil.a, so extra fields do not stop
        // the read.
        default:
          org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
      }
    }

      iprot.g();
      // Runs only after the end of the struct has been read.
      ThreeFieldStruct.validate();
  }

  @Override
  public final void a(org.apache.thrift.protocol.TProtocol oprot, TBase base) {
      ThreeFieldStruct struct = (ThreeFieldStruct) base;
      ThreeFieldStruct.validate();

    // Every field is written even when its isset flag is clear, unlike the tuple scheme, which
    // writes only the set fields.
    oprot.a();
      oprot.a(ThreeFieldStruct.FIELD1_FIELD_DESC);
      oprot.a(struct.field1);
      oprot.a(ThreeFieldStruct.FIELD2_FIELD_DESC);
      oprot.a(struct.field2);
      oprot.a(ThreeFieldStruct.FIELD3_FIELD_DESC);
      oprot.a(struct.field3);
    oprot.c();
    oprot.b();
  }

}
