/*
 * Reads and writes SyncContactBySnsIdsResult as tagged fields closed by a stop marker. The writer
 * emits only non-null fields: first the success list, as a header with element type and count
 * followed by each entry, then the error struct. The reader loops over field headers until the
 * stop and decodes id 0 as a list and id 1 as a struct when the types match. It skips mismatched
 * or unknown fields, so extra data from the peer does not break the read.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * SyncContactBySnsIdsResultを標準プロトコルで読み書きするスキーム。
 */
final class SyncContactBySnsIdsResultStandardScheme
                 extends StandardScheme
{
  @Override
  public final void write(TProtocol oprot, TBase base)
  {
    SyncContactBySnsIdsResult struct = (SyncContactBySnsIdsResult) base;

    SyncContactBySnsIdsResult.validate();

    TStruct structDesc = SyncContactBySnsIdsResult.STRUCT_DESC;

    // 構造体の書き込みを開始する
    oprot.a();

    if (struct.success != null)
    {
      oprot.writeFieldBegin(SyncContactBySnsIdsResult.SUCCESS_FIELD_DESC);

      // The count comes from size(); for example, two entries write a count of 2 followed by two
      // struct bodies in list order.
      oprot.writeListBegin(new TList(TType.STRUCT, struct.success.size()));

      for (SnsContactInfo info : struct.success)
      {
        info.write(oprot);
      }
    }

    if (struct.error != null)
    {
      oprot.writeFieldBegin(SyncContactBySnsIdsResult.E_FIELD_DESC);

      struct.error.write(oprot);
    }

    oprot.writeFieldStop();

    oprot.writeStructEnd();
  }

  @Override
  public final void read(TProtocol iprot, TBase base) throws TProtocolException
  {
    SyncContactBySnsIdsResult struct = (SyncContactBySnsIdsResult) base;

    iprot.readStructBegin();

    while (true)
    {
      TField fieldInfo = iprot.readFieldBegin();

      if (fieldInfo.type == TType.STOP)
      {
        break;
      }
      switch (fieldInfo.id)
      {
        case 0:
          if (fieldInfo.type == TType.LIST)
          {
            TList list = iprot.readListBegin();

            // Sized from the header count and assigned fresh, replacing any list already on the
            // struct.
            struct.success =new ArrayList<SnsContactInfo>(list.size);

            // Exactly list.size entries are read in order, so the stream lands just past the list
            // when the loop ends.
            for (int i = 0; i < list.size; i = i + 1)
            {
              SnsContactInfo info;
              info = new SnsContactInfo();

              info.read(iprot);

              struct.success.add(info);
            }
          }
          else
          {
            TProtocolUtil.skip(iprot, fieldInfo.type);
          }

          break;
        case 1:
          // An error field of a different type is skipped, leaving the error untouched.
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
          // Unknown ids are skipped according to their type; as the last case it needs no break.
          TProtocolUtil.skip(iprot, fieldInfo.type);
      }
    }

    iprot.readStructEnd();

    SyncContactBySnsIdsResult.validate();
  }
}
