/*
 * Encodes TryFriendRequestArgs as id-tagged fields and decodes them. read loops until a field
 * whose b is TType.STOP and assigns by the id in c, so fields may arrive in any order. write emits
 * only non-null fields, so an unset field is absent on the wire and the reader leaves that field
 * untouched.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

final class TryFriendRequestArgsStandardScheme extends StandardScheme {
  @Override
  public final void read(TProtocol iprot, TBase struct) {
    TryFriendRequestArgs tf = (TryFriendRequestArgs) struct;
    iprot.f();
    TField schemeField;
    while (true) {
      schemeField = iprot.h();
      if (schemeField.b == TType.STOP) {
        break;
      }
      // Unknown ids, and known ids whose b is not the expected TType, are skipped rather than
      // rejected, which leaves that field as it was.
      switch (schemeField.c) {
        case 1: // MID
          if (schemeField.b == TType.STRING) {
            tf.mid = iprot.r();
          } else {
            TProtocolUtil.skip(iprot, schemeField.b);
          }
          break;
        case 2: // METHOD
          if (schemeField.b == TType.I32) {
            // The wire carries the enum's int value; FriendRequestType.findByValue maps it back,
            // the reverse of the getValue call in write.
            tf.method = FriendRequestType.findByValue(iprot.o());
          } else {
            TProtocolUtil.skip(iprot, schemeField.b);
          }
          break;
        case 3: // FRIEND_REQUEST_PARAMS
          if (schemeField.b == TType.STRING) {
            tf.friendRequestParams = iprot.r();
          } else {
            TProtocolUtil.skip(iprot, schemeField.b);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.b);
      }
    }
    iprot.g();
    TryFriendRequestArgs.validate();
  }

  @Override
  public final void write(TProtocol oprot, TBase struct) {
    TryFriendRequestArgs tf = (TryFriendRequestArgs) struct;
    TryFriendRequestArgs.validate();

    oprot.a();
    if (tf.mid != null) {
      oprot.writeFieldBegin(TryFriendRequestArgs.MID_FIELD_DESC);
      oprot.writeString(tf.mid);
    }
    if (tf.method != null) {
      oprot.writeFieldBegin(TryFriendRequestArgs.METHOD_FIELD_DESC);
      oprot.writeI32(tf.method.getValue());
    }
    if (tf.friendRequestParams != null) {
      oprot.writeFieldBegin(TryFriendRequestArgs.FRIEND_REQUEST_PARAMS_FIELD_DESC);
      oprot.writeString(tf.friendRequestParams);
    }
    oprot.c();
    oprot.b();
  }

}
