/*
 * Writes GenerateUserTicketArgs as a tagged struct and reads it back one field at a time. Both
 * fields are written every time, whatever their presence bits say. Reading marks a field present
 * only when both its id and its type match.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GenerateUserTicketArgsStandardScheme extends StandardScheme
{
  @Override
  public final void write(TProtocol protocol, TBase struct)
  {
	GenerateUserTicketArgs localGenerateUserTicketArgs = (GenerateUserTicketArgs)struct;
	GenerateUserTicketArgs.validate();
    TStruct structDesc = GenerateUserTicketArgs.STRUCT_DESC;
    protocol.a();
    // Example: an expirationTime of 0 with its bit clear is still written as field 3 with value 0,
    // so after a round trip through this scheme both bits come back set.
    protocol.writeFieldBegin(GenerateUserTicketArgs.EXPIRATION_TIME_FIELD_DESC);
    protocol.writeI64(localGenerateUserTicketArgs.expirationTime);
    protocol.writeFieldBegin(GenerateUserTicketArgs.MAX_USE_COUNT_FIELD_DESC);
    protocol.writeI32(localGenerateUserTicketArgs.maxUseCount);
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  @Override
  public final void read(TProtocol protocol, TBase struct)
  {
	GenerateUserTicketArgs localGenerateUserTicketArgs = (GenerateUserTicketArgs)struct;
    protocol.readStructBegin();
    while (true)
    {
      TField field = protocol.readFieldBegin();
      // Type 0 is the stop marker that ends the field loop.
      if (field.type == 0)
        break;
      switch (field.id)
      {
      default:
        TProtocolUtil.skip(protocol, field.type);
        break;
      case 3:
        // Field 3 is accepted only with type 10, which is read with readI64; any other type is
        // skipped and its presence bit stays clear.
        if (field.type == 10)
        {
          localGenerateUserTicketArgs.expirationTime = protocol.readI64();
          localGenerateUserTicketArgs.setExpirationTimeIsSet();
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 4:
        // Field 4 needs type 8, which is read with readI32; a mismatched type is skipped in the
        // same way.
        if (field.type == 8)
        {
          localGenerateUserTicketArgs.maxUseCount = protocol.readI32();
          localGenerateUserTicketArgs.setMaxUseCountIsSet();
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
      }
    }
    protocol.readStructEnd();
    GenerateUserTicketArgs.validate();
  }
}
