/*
 * Encodes and decodes a FinishUpdateVerificationResult as a field-tagged struct. Writing emits e
 * only when it is non-null and then a stop marker. Reading walks the field headers until it meets
 * that stop marker and keeps field 1 only when it is struct-typed.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class FinishUpdateVerificationResultStandardScheme extends StandardScheme
{
  @Override
  public final void write(TProtocol protocol, TBase struct)
  {
	FinishUpdateVerificationResult localFinishUpdateVerificationResult = (FinishUpdateVerificationResult)struct;
	FinishUpdateVerificationResult.validate();
    TStruct structDesc = FinishUpdateVerificationResult.STRUCT_DESC;
    protocol.a();
    // An absent error writes no field at all, so a reader leaves error null.
    if (localFinishUpdateVerificationResult.error != null)
    {
      protocol.writeFieldBegin(FinishUpdateVerificationResult.ERROR_FIELD_DESC);
      localFinishUpdateVerificationResult.error.write(protocol);
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  @Override
  public final void read(TProtocol protocol, TBase struct) throws org.apache.thrift.protocol.TProtocolException
  {
	FinishUpdateVerificationResult localFinishUpdateVerificationResult = (FinishUpdateVerificationResult)struct;
    protocol.readStructBegin();
    while (true)
    {
      TField field = protocol.readFieldBegin();
      // Type 0 is the stop marker that ends the struct.
      if (field.type == 0)
        break;
      switch (field.id)
      {
      default:
        // Unknown ids are skipped according to their declared type, so the stream stays aligned
        // for the next header.
        TProtocolUtil.skip(protocol, field.type);
        break;
      case 1:
        if (field.type == 12)
        {
          // A new ServiceException is created for each occurrence, so if field 1 appears twice the
          // last one read wins.
          localFinishUpdateVerificationResult.error = new ServiceException();
          localFinishUpdateVerificationResult.error.read(protocol);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
      }
    }
    protocol.readStructEnd();
    FinishUpdateVerificationResult.validate();
  }
}
