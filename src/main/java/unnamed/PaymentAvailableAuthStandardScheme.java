/*
 * Reads and writes a PaymentAvailableAuth as tagged fields. The reader loops until a field of type
 * 0, rebuilds the methods list from integer values and skips anything unknown or wrongly typed.
 * The writer emits only non-null fields, in id order, using the descriptors held by
 * PaymentAvailableAuth.
 */
package unnamed;

import java.util.ArrayList;

final class PaymentAvailableAuthStandardScheme extends StandardScheme {

    private PaymentAvailableAuthStandardScheme() {
    }

    // package-visible entry to the private constructor
    PaymentAvailableAuthStandardScheme(byte ignored) {
      this();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase base) {
      PaymentAvailableAuth struct = (PaymentAvailableAuth) base;
      org.apache.thrift.protocol.TField schemeField;
      iprot.f();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { // end of fields
          break;
        }
        // Unknown ids and known ids carrying an unexpected type are skipped, leaving the matching
        // field at its prior value.
        switch (schemeField.id) {
          case 1: // METHODS
            if (schemeField.type == 15) { // list
              {
                // A previously held list is replaced, not appended to. The element type in the
                // list header is not checked, and each of the list.size elements is read as an
                // i32. A negative size makes the ArrayList constructor throw
                // IllegalArgumentException.
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.methods = new ArrayList<AuthMethod>(list.size);
                AuthMethod element;
                for (int i = 0; i < list.size; ++i)
                {
                  // The result of findByValue is added even when it is null, so the list length
                  // matches list.size.
                  element = AuthMethod.findByValue(iprot.readI32());
                  struct.methods.add(element);
                }
              }
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // AUTH_TOKEN
            if (schemeField.type == 11) { // string
              struct.authToken = iprot.readString();
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
      }
      iprot.g();

      PaymentAvailableAuth.validate();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol oprot, TBase base) {
      PaymentAvailableAuth struct = (PaymentAvailableAuth) base;
      PaymentAvailableAuth.validate();

      org.apache.thrift.protocol.TStruct structDesc = PaymentAvailableAuth.STRUCT_DESC;
      oprot.a();
      // Only a non-null list is written. An empty list still writes the field with size 0, so it
      // reads back as an empty list rather than null.
      if (struct.methods != null) {
        oprot.writeFieldBegin(PaymentAvailableAuth.METHODS_FIELD_DESC);
        {
          // enum values travel as i32
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 8, struct.methods.size()));
          // Each method is written as its integer value, the inverse of the findByValue lookup in
          // the reader.
          for (final AuthMethod authMethod : struct.methods)
          {
            oprot.writeI32(authMethod.getValue());
          }
        }
      }
      if (struct.authToken != null) {
        oprot.writeFieldBegin(PaymentAvailableAuth.AUTH_TOKEN_FIELD_DESC);
        oprot.writeString(struct.authToken);
      }
      oprot.c();
      oprot.b();
    }

}
