/*
 * Encodes and decodes a FinishUpdateVerificationArgs carrying one string, sessionId, in field 2 of
 * a tagged struct. Writing emits that field only when sessionId is non-null. Reading loops over
 * field headers until the stop marker and keeps field 2 only when its type is 11, which is read
 * with readString.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class SessionRequestStandardScheme extends StandardScheme
{
  @Override
  public final void write(TProtocol protocol, TBase struct)
  {
	FinishUpdateVerificationArgs localFinishUpdateVerificationArgs = (FinishUpdateVerificationArgs)struct;
	FinishUpdateVerificationArgs.validate();
    TStruct structDesc = FinishUpdateVerificationArgs.STRUCT_DESC;
    protocol.a();
    // A null sessionId writes no field, so a reader leaves it null.
    if (localFinishUpdateVerificationArgs.sessionId != null)
    {
      protocol.writeFieldBegin(FinishUpdateVerificationArgs.SESSION_ID_FIELD_DESC);
      protocol.writeString(localFinishUpdateVerificationArgs.sessionId);
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  @Override
  public final void read(TProtocol protocol, TBase struct)
  {
	FinishUpdateVerificationArgs localFinishUpdateVerificationArgs = (FinishUpdateVerificationArgs)struct;
    protocol.readStructBegin();
    while (true)
    {
      TField field = protocol.readFieldBegin();
      if (field.type == 0)
        break;
      switch (field.id)
      {
      default:
        TProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        // Any other type under id 2, and any other id, is skipped according to its declared type
        // to keep the stream aligned.
        if (field.type == 11)
        {
          localFinishUpdateVerificationArgs.sessionId = protocol.readString();
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
      }
    }
    protocol.readStructEnd();
    FinishUpdateVerificationArgs.validate();
  }
}
