/*
 * Writes and reads InviteIntoRoomArgs field by field, tagging each field with its descriptor from
 * InviteIntoRoomArgs. Writing always emits reqSeq, and it emits roomId and contactIds only when
 * they are non-null. Reading loops over incoming fields until one has b equal to 0, and fills the
 * struct's public fields as it goes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

final class InviteIntoRoomArgsStandardScheme extends StandardScheme
{
  @Override
  public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase struct) {
    InviteIntoRoomArgs args = (InviteIntoRoomArgs)struct;
    InviteIntoRoomArgs.validate();
    org.apache.thrift.protocol.TStruct structDesc = InviteIntoRoomArgs.STRUCT_DESC;
    protocol.a();
    protocol.a(InviteIntoRoomArgs.REQ_SEQ_FIELD_DESC);
    protocol.a(args.reqSeq);
    if (args.roomId != null) {
      protocol.a(InviteIntoRoomArgs.ROOM_ID_FIELD_DESC);
      protocol.a(args.roomId);
    }
    if (args.contactIds != null) {
      protocol.a(InviteIntoRoomArgs.CONTACT_IDS_FIELD_DESC);
      // The list header carries 11 and the element count, then each string follows in iteration
      // order, the layout case 3 of read expects.
      protocol.a(new org.apache.thrift.protocol.TList((byte)11, args.contactIds.size()));
      Iterator iterator = args.contactIds.iterator();
      while (iterator.hasNext()) {
        String str = (String)iterator.next();
        protocol.a(str);
      }
    }
    protocol.c();
    protocol.b();
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase struct)
  {
    InviteIntoRoomArgs args = (InviteIntoRoomArgs)struct;
    protocol.f();
    while (true)
    {
      org.apache.thrift.protocol.TField field = protocol.h();
      // Cases match field.c against ids 1 to 3 and field.b against 8, 11 and 15, the numbers the
      // InviteIntoRoomArgs descriptors declare; a mismatch in either goes to TProtocolUtil.a with
      // field.b instead of storing a value.
      if (field.b == 0) {
        break;
      }
      org.apache.thrift.protocol.TList list;
      switch (field.c) {
      case 1:
        if (field.b == 8) {
          args.reqSeq = protocol.o();
          // Only reqSeq needs an explicit flag; the other two fields become present just by being
          // assigned.
          args.setReqSeqIsSet();
        } else {
          org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b); } break;
      case 2:
        if (field.b == 11) {
          args.roomId = protocol.r();
        } else {
          org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b); } break;
      case 3:
        if (field.b == 15) {
          list = protocol.j();
          // A repeated field 3 replaces any list read earlier rather than appending to it.
          args.contactIds = new ArrayList(list.b);
          for (int i = 0; i < list.b; i++) {
            String str = protocol.r();
            args.contactIds.add(str);
          }
        } else {
          org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b); } break;
      default:
        org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
      }
    }
    protocol.g();
    InviteIntoRoomArgs.validate();
  }

  private InviteIntoRoomArgsStandardScheme()
  {
  }

  /**
   * The byte argument is ignored; this constructor only forwards to the private one so a factory
   * in this package can create instances.
   */
  InviteIntoRoomArgsStandardScheme(byte marker)
  {
    this();
  }
}
