/*
 * Standard-scheme codec for the field-less ThemeProperty. write validates and then makes three
 * protocol calls without any field data. read reads fields until one has b equal to 0, skips each
 * through TProtocolUtil, and validates at the end.
 */
package unnamed;

final class ThemePropertyStandardScheme extends StandardScheme {

    ThemePropertyStandardScheme() {
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase struct) {
      ThemeProperty.validate();
      org.apache.thrift.protocol.TStruct structDesc = ThemeProperty.STRUCT_DESC;

      oprot.a();
      oprot.c();
      oprot.b();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase struct) {
      iprot.f();
      // the struct has no fields, so every field up to the stop marker is skipped
      while (true)
      {
        org.apache.thrift.protocol.TField schemeField = iprot.h();
        if (schemeField.b == 0) {
          break;
        }
        org.apache.thrift.protocol.TProtocolUtil.a(iprot, schemeField.b);
      }
      iprot.g();

      ThemeProperty.validate();
    }

  }
