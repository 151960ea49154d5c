/*
 * Encodes and decodes CancelGroupInvitationArgs field by field, each value preceded by its field
 * descriptor. write emits reqSeq every time, but groupId and contactIds only when non-null. read
 * loops over incoming field headers until one has type 0, dispatches on the field id, and skips
 * anything whose id or type code it does not expect, so the unknown data leaves the struct
 * unchanged.
 */
package unnamed;

import java.util.ArrayList;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class CancelGroupInvitationArgsStandardScheme extends StandardScheme
{
  @Override
  public final void write(TProtocol oprot, TBase struct)
  {
    CancelGroupInvitationArgs struct1 = (CancelGroupInvitationArgs)struct;
    CancelGroupInvitationArgs.validate();

    TStruct structDesc = CancelGroupInvitationArgs.STRUCT_DESC;
    oprot.a();

    oprot.a(CancelGroupInvitationArgs.REQ_SEQ_FIELD_DESC);
    // Unlike the other two fields, reqSeq is written whether or not its set bit is on, so a reader
    // of this output always sees it as set.
    oprot.a(struct1.reqSeq);
    // A null field is left out entirely, and the reader then keeps its own null.
    if (struct1.groupId != null)
    {
      oprot.a(CancelGroupInvitationArgs.GROUP_ID_FIELD_DESC);
      oprot.a(struct1.groupId);
    }
    if (struct1.contactIds != null)
    {
      oprot.a(CancelGroupInvitationArgs.CONTACT_IDS_FIELD_DESC);

      // The list header carries element type 11, matching the String elements, and the element
      // count; the items follow in list order.
      oprot.a(new TList((byte)11, struct1.contactIds.size()));
      for (String item : struct1.contactIds)
      {
        oprot.a(item);
      }
    }

    oprot.c();
    oprot.b();
  }

  @Override
  public final void read(TProtocol iprot, TBase struct) {
    CancelGroupInvitationArgs struct2 = (CancelGroupInvitationArgs)struct;

    iprot.f();
    while (true)
    {
      TField schemeField = iprot.h();
      // A header with type 0 marks the end of the struct's fields and stops the loop.
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id)
      {
      case 1:
        if (schemeField.type == 8)
        {
          // Storing the value alone would leave isSetReqSeq false, so the bit is turned on as
          // well.
          struct2.reqSeq = iprot.o();
          struct2.setReqSeqIsSet();
        } else {
          // An id that is known but has an unexpected type code is skipped rather than misread.
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 2:
        if (schemeField.type == 11)
        {
          struct2.groupId = iprot.r();
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 3:
        if (schemeField.type == 15)
        {
          TList list = iprot.j();
          // Presized to the declared count; an empty list yields an empty ArrayList, not null.
          struct2.contactIds = new ArrayList(list.size);
          for (int i = 0; i < list.size; i++)
          {
            String element = iprot.r();
            struct2.contactIds.add(element);
          }
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      default:
        TProtocolUtil.skip(iprot, schemeField.type);
      }
    }

    iprot.g();
    // Runs after the closing call on iprot, once every field has been consumed.
    CancelGroupInvitationArgs.validate();
  }

  private CancelGroupInvitationArgsStandardScheme() {}

  CancelGroupInvitationArgsStandardScheme(byte unused) {
    this();
  }
}
