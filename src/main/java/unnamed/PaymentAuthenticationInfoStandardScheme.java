/*
 * Reads and writes a PaymentAuthenticationInfo field by field, with each field tagged by its id
 * and type. The reader loops over incoming fields until one of type 0 and dispatches on the id.
 * The writer emits only the non-null fields, in id order, using the descriptors held by
 * PaymentAuthenticationInfo.
 */
package unnamed;

final class PaymentAuthenticationInfoStandardScheme extends StandardScheme {

    private PaymentAuthenticationInfoStandardScheme() {
    }

    // package-visible entry to the private constructor
    PaymentAuthenticationInfoStandardScheme(byte ignored) {
      this();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase base) {
      PaymentAuthenticationInfo struct = (PaymentAuthenticationInfo) base;
      org.apache.thrift.protocol.TField schemeField;
      iprot.f();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { // end of fields
          break;
        }
        // Unknown ids are skipped, so data carrying extra fields still reads. A known id with an
        // unexpected type is skipped too, which leaves that field at whatever value it held before
        // the read.
        switch (schemeField.id) {
          case 1: // AUTH_TOKEN
            if (schemeField.type == 11) { // string
              struct.authToken = iprot.readString();
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CONFIRM_MESSAGE
            if (schemeField.type == 11) { // string
              struct.confirmMessage = iprot.readString();
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
      }
      iprot.g();

      // validate runs only after the loop, so it sees the object with every incoming field
      // applied.
      PaymentAuthenticationInfo.validate();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase base) {
      PaymentAuthenticationInfo struct = (PaymentAuthenticationInfo) base;
      PaymentAuthenticationInfo.validate();

      org.apache.thrift.protocol.TStruct structDesc = PaymentAuthenticationInfo.STRUCT_DESC;
      oprot.a();
      // A null field is left out of the output entirely rather than written as an empty value. The
      // reader then sees it as absent and keeps that field's prior value.
      if (struct.authToken != null) {
        oprot.writeFieldBegin(PaymentAuthenticationInfo.AUTH_TOKEN_FIELD_DESC);
        oprot.writeString(struct.authToken);
      }
      if (struct.confirmMessage != null) {
        oprot.writeFieldBegin(PaymentAuthenticationInfo.CONFIRM_MESSAGE_FIELD_DESC);
        oprot.writeString(struct.confirmMessage);
      }
      oprot.c();
      oprot.b();
    }

}
