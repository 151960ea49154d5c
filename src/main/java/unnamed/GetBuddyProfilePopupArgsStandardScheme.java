/*
 * Reads and writes the args struct field by field, storing buddyMid only from a field with id 4
 * whose b is 11.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

final class GetBuddyProfilePopupArgsStandardScheme
  extends StandardScheme
{

  @Override
  public final void read(TProtocol iprot, TBase base)
  {
    iprot.f();
    GetBuddyProfilePopupArgs struct = (GetBuddyProfilePopupArgs) base;
    while (true) {
      org.apache.thrift.protocol.TField schemeField = iprot.h();
      if (schemeField.b == 0) {
        break;
      }
      // Any other id, or id 4 with a b other than 11, goes to TProtocolUtil.a and leaves buddyMid
      // unchanged.
      switch (schemeField.c) {
      case 4:
        if (schemeField.b == 11) {
          // A repeated id-4 field overwrites the earlier value.
          struct.buddyMid = iprot.r();
        } else {
          TProtocolUtil.a(iprot, schemeField.b);
        }
        break;
      default:
        TProtocolUtil.a(iprot, schemeField.b);
      }
    }
    iprot.g();

    // Static and empty, so this step adds no checks after reading.
    GetBuddyProfilePopupArgs.validate();
  }

  @Override
  public final void write(TProtocol oprot, TBase base)
  {
    GetBuddyProfilePopupArgs struct = (GetBuddyProfilePopupArgs) base;
    GetBuddyProfilePopupArgs.validate();

    org.apache.thrift.protocol.TStruct tstruct = GetBuddyProfilePopupArgs.STRUCT_DESC;
    oprot.a();
    // An unset buddyMid writes no field, so a reader never assigns buddyMid from this data.
    if (struct.buddyMid != null) {
      oprot.a(GetBuddyProfilePopupArgs.BUDDY_MID_FIELD_DESC);
      oprot.a(struct.buddyMid);
    }
    oprot.c();
    oprot.b();
  }
}
