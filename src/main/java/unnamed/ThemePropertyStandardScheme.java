package unnamed;

/**
 * Writes an empty struct. On read it discards whatever fields arrive, since ThemeProperty stores
 * none.
 */
final class ThemePropertyStandardScheme extends StandardThriftScheme {

    ThemePropertyStandardScheme() {
    }

    @Override
    public final void write(org.apache.thrift.protocol.f oprot, ThriftStruct struct) {
      ThemeProperty.validate();
      org.apache.thrift.protocol.j structDesc = ThemeProperty.STRUCT_DESC;

      oprot.a();
      oprot.c();
      oprot.b();
    }

    @Override
    public final void read(org.apache.thrift.protocol.f iprot, ThriftStruct struct) {
      iprot.f();
      // the struct has no fields, so every field up to the stop marker is skipped
      while (true)
      {
        org.apache.thrift.protocol.b schemeField = iprot.h();
        // A value of 0 ends the loop. Every other field goes to the skip call and is dropped.
        if (schemeField.b == 0) {
          break;
        }
        org.apache.thrift.protocol.h.a(iprot, schemeField.b);
      }
      iprot.g();

      ThemeProperty.validate();
    }

  }
