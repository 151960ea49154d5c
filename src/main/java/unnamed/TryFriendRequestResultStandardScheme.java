/*
 * Reads and writes TryFriendRequestResult as id-tagged fields. Only id 1 with a b of TType.STRUCT
 * fills success, and every other field is skipped; write emits the field only when success is
 * non-null.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

final class TryFriendRequestResultStandardScheme extends StandardScheme {

  @Override
  public final void read(TProtocol iprot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
    TryFriendRequestResult tf = (TryFriendRequestResult) struct;
    iprot.f();
    while (true) {
      TField schemeField = iprot.h();
      if (schemeField.b == TType.STOP) {
        break;
      }
      switch (schemeField.c) {
        case 1: // SUCCESS
          if (schemeField.b == TType.STRUCT) {
            // A new ServiceException is built before its own read consumes the nested struct from
            // the same protocol, so an earlier value is replaced rather than merged.
            tf.success = new ServiceException();
            tf.success.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, schemeField.b);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.b);
      }
    }
    iprot.g();
    TryFriendRequestResult.validate();
  }

  @Override
  public final void write(TProtocol oprot, TBase struct) {
    TryFriendRequestResult tf = (TryFriendRequestResult) struct;
    TryFriendRequestResult.validate();

    oprot.a();
    if (tf.success != null) {
      oprot.writeFieldBegin(TryFriendRequestResult.SUCCESS_FIELD_DESC);
      tf.success.write(oprot);
    }
    oprot.c();
    oprot.b();
  }
}
