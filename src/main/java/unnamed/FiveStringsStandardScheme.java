package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Field-tagged encoding for FiveStrings. Each present string is written with its descriptor, so a
 * reader can skip ids it does not know.
 */
final class FiveStringsStandardScheme extends StandardScheme {
  private FiveStringsStandardScheme() {}

  FiveStringsStandardScheme(byte marker) {
    this();
  }

  @Override
  public final void write(TProtocol protocol, TBase base) {
    FiveStrings fiveStrings = (FiveStrings)base;
    FiveStrings.validate();
    TStruct structDesc = FiveStrings.STRUCT_DESC;
    protocol.a();
    // A null field is left out of the output entirely, so a reader keeps whatever value it already
    // held.
    if (fiveStrings.first != null) {
      protocol.writeFieldBegin(FiveStrings.FIRST_FIELD_DESC);
      protocol.writeString(fiveStrings.first);
    }
    if (fiveStrings.second != null) {
      protocol.writeFieldBegin(FiveStrings.SECOND_FIELD_DESC);
      protocol.writeString(fiveStrings.second);
    }
    if (fiveStrings.third != null) {
      protocol.writeFieldBegin(FiveStrings.THIRD_FIELD_DESC);
      protocol.writeString(fiveStrings.third);
    }
    if (fiveStrings.fourth != null) {
      protocol.writeFieldBegin(FiveStrings.FOURTH_FIELD_DESC);
      protocol.writeString(fiveStrings.fourth);
    }
    if (fiveStrings.fifth != null) {
      protocol.writeFieldBegin(FiveStrings.FIFTH_FIELD_DESC);
      protocol.writeString(fiveStrings.fifth);
    }
    protocol.c();
    protocol.b();
  }

  @Override
  public final void read(TProtocol protocol, TBase base) {
    FiveStrings fiveStrings = (FiveStrings)base;
    protocol.f();
    // Fields may arrive in any order. A field of type 0 ends the struct.
    while (true)
    {
      TField field = protocol.readFieldBegin();
      if (field.type == 0)
      {
        break;
      }
      // Ids 2 to 6 map to first through fifth. Only type 11 is read as a string.
      switch (field.id)
      {
      case 2:
        if (field.type == 11)
        {
          fiveStrings.first = protocol.readString();
          continue;
        }
        // A known id with an unexpected type is skipped instead of failing, which keeps the stream
        // aligned on the next field.
        TProtocolUtil.skip(protocol, field.type);
        continue;
      case 3:
        if (field.type == 11)
        {
          fiveStrings.second = protocol.readString();
          continue;
        }
        TProtocolUtil.skip(protocol, field.type);
        continue;
      case 4:
        if (field.type == 11)
        {
          fiveStrings.third = protocol.readString();
          continue;
        }
        TProtocolUtil.skip(protocol, field.type);
        continue;
      case 5:
        if (field.type == 11)
        {
          fiveStrings.fourth = protocol.readString();
          continue;
        }
        TProtocolUtil.skip(protocol, field.type);
        continue;
      case 6:
        if (field.type == 11)
        {
          fiveStrings.fifth = protocol.readString();
          continue;
        }
        TProtocolUtil.skip(protocol, field.type);
        continue;
      // Unknown ids are skipped the same way.
      default:
        TProtocolUtil.skip(protocol, field.type);
        continue;
      }
    }
    protocol.g();
    FiveStrings.validate();
  }
}
