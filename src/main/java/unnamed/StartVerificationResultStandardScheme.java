/*
 * Reads and writes StartVerificationResult as a tagged field sequence. Each present field gets a
 * header carrying its id and type, and a stop marker ends the struct. The reader loops over
 * headers until the stop, fills the fields whose id and type it knows and skips everything else,
 * so unknown or mistyped fields from the peer are passed over rather than failing the read.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * StartVerificationResultを標準プロトコルで読み書きするスキーム。
 */
final class StartVerificationResultStandardScheme
                 extends StandardScheme
{
  @Override
  public final void read(TProtocol iprot, TBase base) throws TProtocolException
  {
    StartVerificationResult struct = (StartVerificationResult) base;

    iprot.readStructBegin();

    while (true)
    {
      TField fieldInfo = iprot.readFieldBegin();

      // The stop marker is the only way out of this loop.
      if (fieldInfo.type == TType.STOP)
      {
        break;
      }

      switch (fieldInfo.id)
      {
        case 0:
          // A field with the right id but a different type is skipped rather than read, leaving
          // success unchanged.
          if (fieldInfo.type == TType.STRUCT)
          {
            struct.success = new VerificationResult();

            struct.success.read(iprot);
          }
          else
          {
            TProtocolUtil.skip(iprot, fieldInfo.type);
          }

          break;
        case 1:
          if (fieldInfo.type == TType.STRUCT)
          {
            struct.error = new ServiceException();

            struct.error.read(iprot);
          }
          else
          {
            TProtocolUtil.skip(iprot, fieldInfo.type);
          }

          break;
        default:
          TProtocolUtil.skip(iprot, fieldInfo.type);

          break;
      }
    }

    iprot.readStructEnd();

    // Runs only after the whole struct, including its stop marker, has been consumed.
    struct.validate();
  }

  @Override
  public final void write(TProtocol oprot, TBase base)
  {
    StartVerificationResult struct = (StartVerificationResult) base;

    struct.validate();

    TStruct structDesc = StartVerificationResult.STRUCT_DESC;

    // 構造体の書き込みを開始する
    oprot.a();

    // Null fields are left out of the output entirely; the reader then leaves the matching field
    // untouched.
    if (struct.success != null)
    {
      oprot.writeFieldBegin(StartVerificationResult.SUCCESS_FIELD_DESC);

      struct.success.write(oprot);
    }

    if (struct.error != null)
    {
      oprot.writeFieldBegin(StartVerificationResult.E_FIELD_DESC);

      struct.error.write(oprot);
    }

    oprot.writeFieldStop();

    oprot.writeStructEnd();
  }
}
