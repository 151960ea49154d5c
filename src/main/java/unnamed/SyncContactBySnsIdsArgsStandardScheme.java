/*
 * Reads and writes SyncContactBySnsIdsArgs as tagged fields ended by a stop marker. Writing always
 * emits reqSeq, even when its presence bit is clear. The modification list is emitted only when
 * non-null, as a list header with the element count followed by each contact. Reading loops over
 * field headers until the stop, decodes ids 1 and 2 when their types match and skips anything
 * else.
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
 * SyncContactBySnsIdsArgsを標準プロトコルで読み書きするスキーム。
 */
final class SyncContactBySnsIdsArgsStandardScheme
                 extends StandardScheme
{
  @Override
  public final void write(TProtocol oprot, TBase base)
  {
    SyncContactBySnsIdsArgs struct = (SyncContactBySnsIdsArgs) base;

    SyncContactBySnsIdsArgs.validate();

    TStruct structDesc = SyncContactBySnsIdsArgs.STRUCT_DESC;

    // 構造体の書き込みを開始する
    oprot.a();

    // Written unconditionally, so an unassigned reqSeq goes out as 0 and the reader will then mark
    // it set.
    oprot.writeFieldBegin(SyncContactBySnsIdsArgs.REQ_SEQ_FIELD_DESC);
    oprot.writeI32(struct.reqSeq);

    if (struct.modifications != null)
    {
      oprot.writeFieldBegin(SyncContactBySnsIdsArgs.MODIFICATIONS_FIELD_DESC);

      // The header carries the element type and the count from size(); for example, three contacts
      // give a count of 3, and three struct bodies follow.
      oprot.writeListBegin(new TList(TType.STRUCT, struct.modifications.size()));

      for (SnsContact contact : struct.modifications)
      {
        contact.write(oprot);
      }
    }

    oprot.writeFieldStop();

    oprot.writeStructEnd();
  }

  @Override
  public final void read(TProtocol iprot, TBase base) throws TProtocolException
  {
    SyncContactBySnsIdsArgs struct = (SyncContactBySnsIdsArgs) base;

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
        case 1:
          if (fieldInfo.type == TType.I32)
          {
            struct.reqSeq = iprot.readI32();

            // Setting the bit here is what later makes isSetReqSeq true; a reqSeq field of another
            // type is skipped and leaves the bit as it was.
            struct.setReqSeqIsSet();
          }
          else
          {
            TProtocolUtil.skip(iprot, fieldInfo.type);
          }

          break;
        case 2:
          if (fieldInfo.type == TType.LIST)
          {
            TList list = iprot.readListBegin();

            // Sized from the header count and assigned fresh, so any earlier list on the struct is
            // replaced.
            struct.modifications = new ArrayList<SnsContact>(list.size);

            for (int i = 0; i < list.size; i = i + 1)
            {
              SnsContact contact;
              contact = new SnsContact();

              contact.read(iprot);

              struct.modifications.add(contact);
            }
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

    SyncContactBySnsIdsArgs.validate();
  }
}
