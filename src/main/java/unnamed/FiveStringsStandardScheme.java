/*
 * Encodes and decodes the five string arguments of VerifyPhoneNumberArgs, writing a header before
 * each field. write runs VerifyPhoneNumberArgs.validate, then emits every non-null string in
 * ascending id order. read consumes field headers until the stop marker, assigns each string by
 * its id, and runs validate once the loop ends. Both methods read and assign the argument object's
 * public fields directly.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Field-tagged encoding for the verifyPhoneNumber arguments. Each present string is written with its descriptor, so a
 * reader can skip ids it does not know.
 */
final class FiveStringsStandardScheme extends StandardScheme {
  private FiveStringsStandardScheme() {}

  FiveStringsStandardScheme(byte marker) {
    this();
  }

  @Override
  public final void write(TProtocol protocol, TBase base) {
    // The cast throws ClassCastException if any other TBase is passed in.
    VerifyPhoneNumberArgs args = (VerifyPhoneNumberArgs)base;
    VerifyPhoneNumberArgs.validate();
    TStruct structDesc = VerifyPhoneNumberArgs.STRUCT_DESC;
    protocol.a();
    // A null field writes nothing at all, so a reader given this output leaves that field as it
    // was.
    if (args.sessionId != null) {
      protocol.writeFieldBegin(VerifyPhoneNumberArgs.SESSION_ID_FIELD_DESC);
      protocol.writeString(args.sessionId);
    }
    if (args.pinCode != null) {
      protocol.writeFieldBegin(VerifyPhoneNumberArgs.PIN_CODE_FIELD_DESC);
      protocol.writeString(args.pinCode);
    }
    if (args.udidHash != null) {
      protocol.writeFieldBegin(VerifyPhoneNumberArgs.UDID_HASH_FIELD_DESC);
      protocol.writeString(args.udidHash);
    }
    if (args.migrationPincodeSessionId != null) {
      protocol.writeFieldBegin(VerifyPhoneNumberArgs.MIGRATION_PINCODE_SESSION_ID_FIELD_DESC);
      protocol.writeString(args.migrationPincodeSessionId);
    }
    if (args.oldUdidHash != null) {
      protocol.writeFieldBegin(VerifyPhoneNumberArgs.OLD_UDID_HASH_FIELD_DESC);
      protocol.writeString(args.oldUdidHash);
    }
    protocol.c();
    protocol.b();
  }

  @Override
  public final void read(TProtocol protocol, TBase base) {
    VerifyPhoneNumberArgs args = (VerifyPhoneNumberArgs)base;
    protocol.f();
    while (true)
    {
      TField field = protocol.readFieldBegin();
      // Type 0 is Thrift's stop marker and ends the field list; every other header goes through
      // the switch below.
      if (field.type == 0)
      {
        break;
      }
      // Ids 2 to 6 map to sessionId through oldUdidHash. Only type 11 is read as a string.
      switch (field.id)
      {
      case 2:
        // A known id arriving with a non-string type is skipped, not rejected, and the field keeps
        // its previous value.
        if (field.type == 11)
        {
          // If the same id appears twice, the later value overwrites the earlier one.
          args.sessionId = protocol.readString();
          continue;
        }
        TProtocolUtil.skip(protocol, field.type);
        continue;
      case 3:
        if (field.type == 11)
        {
          args.pinCode = protocol.readString();
          continue;
        }
        TProtocolUtil.skip(protocol, field.type);
        continue;
      case 4:
        if (field.type == 11)
        {
          args.udidHash = protocol.readString();
          continue;
        }
        TProtocolUtil.skip(protocol, field.type);
        continue;
      case 5:
        if (field.type == 11)
        {
          args.migrationPincodeSessionId = protocol.readString();
          continue;
        }
        TProtocolUtil.skip(protocol, field.type);
        continue;
      case 6:
        if (field.type == 11)
        {
          args.oldUdidHash = protocol.readString();
          continue;
        }
        TProtocolUtil.skip(protocol, field.type);
        continue;
      // Any other id is consumed and dropped without error, so the loop can go on to the stop
      // marker.
      default:
        TProtocolUtil.skip(protocol, field.type);
        continue;
      }
    }
    protocol.g();
    // Validation runs only after the whole struct is read, so it sees every field together.
    VerifyPhoneNumberArgs.validate();
  }
}
