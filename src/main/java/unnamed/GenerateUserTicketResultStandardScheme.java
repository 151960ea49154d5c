/*
 * Writes a GenerateUserTicketResult as a tagged struct holding only its non-null fields. Reading
 * loops over field headers until it meets the stop marker. Both directions call the result's
 * validate: before writing starts and once reading is finished.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GenerateUserTicketResultStandardScheme extends StandardScheme
{
  @Override
  public final void write(TProtocol protocol, TBase struct)
  {
	GenerateUserTicketResult localGenerateUserTicketResult = (GenerateUserTicketResult)struct;
	localGenerateUserTicketResult.validate();
    TStruct structDesc = GenerateUserTicketResult.STRUCT_DESC;
    protocol.a();
    // With both success and error set, both are written, success first; with neither set, only the
    // stop marker goes out.
    if (localGenerateUserTicketResult.success != null)
    {
      protocol.writeFieldBegin(GenerateUserTicketResult.SUCCESS_FIELD_DESC);
      localGenerateUserTicketResult.success.write(protocol);
    }
    if (localGenerateUserTicketResult.error != null)
    {
      protocol.writeFieldBegin(GenerateUserTicketResult.ERROR_FIELD_DESC);
      localGenerateUserTicketResult.error.write(protocol);
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  @Override
  public final void read(TProtocol protocol, TBase struct) throws org.apache.thrift.protocol.TProtocolException
  {
	GenerateUserTicketResult localGenerateUserTicketResult = (GenerateUserTicketResult)struct;
    protocol.readStructBegin();
    while (true)
    {
      TField field = protocol.readFieldBegin();
      // Type 0 is the stop marker.
      if (field.type == 0)
        break;
      switch (field.id)
      {
      default:
        TProtocolUtil.skip(protocol, field.type);
        break;
      case 0:
        // Field 0 is read into a new UserTicket only when its type is 12, the struct type; any
        // other type is skipped so the stream stays aligned.
        if (field.type == 12)
        {
          localGenerateUserTicketResult.success = new UserTicket();
          localGenerateUserTicketResult.success.read(protocol);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 1:
        // Field 1 follows the same rule and fills a new ServiceException.
        if (field.type == 12)
        {
          localGenerateUserTicketResult.error = new ServiceException();
          localGenerateUserTicketResult.error.read(protocol);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
      }
    }
    protocol.readStructEnd();
    // Runs after the whole struct has been consumed, so it sees whichever fields the stream
    // supplied.
    localGenerateUserTicketResult.validate();
  }
}
