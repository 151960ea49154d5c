/*
 * Reads and writes UpdateProfileAttributeArgs as a sequence of tagged fields. read loops over the
 * fields returned by iprot.h() until one has b equal to 0, dispatches on c to fill reqSeq, attr or
 * value, and skips any field whose id is unknown or whose b differs from the expected type code.
 * write emits reqSeq always, and attr and value only when non-null.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class UpdateProfileAttributeArgsStandardScheme extends StandardScheme
{
  @Override
  public final void read(TProtocol iprot, TBase tbase)
  {
    UpdateProfileAttributeArgs struct = (UpdateProfileAttributeArgs)tbase;
    iprot.f();
    while (true)
    {
      TField schemeField = iprot.h();
      if (schemeField.b == 0) {
        break;
      }
      switch (schemeField.c)
      {
      case 1:
        // A field with id 1 but another type code is skipped rather than failing, which leaves
        // reqSeq and its flag untouched.
        if (schemeField.b == 8) {
          struct.reqSeq = iprot.o();
          struct.setReqSeqIsSet();
        } else {
          TProtocolUtil.skip(iprot, schemeField.b);
        }
        break;
      case 2:
        if (schemeField.b == 8) {
          // The wire integer is mapped through ProfileAttribute.findByValue, so what that method
          // returns for an unlisted number becomes attr.
          struct.attr = ProfileAttribute.findByValue(iprot.o());
        } else {
          TProtocolUtil.skip(iprot, schemeField.b);
        }
        break;
      case 3:
        if (schemeField.b == 11) {
          struct.value = iprot.r();
        } else {
          TProtocolUtil.skip(iprot, schemeField.b);
        }
        break;
      default:
        TProtocolUtil.skip(iprot, schemeField.b); break;
      }
    }
    iprot.g();

    UpdateProfileAttributeArgs.validate();
  }

  @Override
  public final void write(TProtocol oprot, TBase tbase)
  {
    UpdateProfileAttributeArgs struct = (UpdateProfileAttributeArgs)tbase;
    UpdateProfileAttributeArgs.validate();
    // The struct descriptor is only read here; the protocol call takes no argument
    TStruct structDesc = UpdateProfileAttributeArgs.STRUCT_DESC;

    oprot.a();
    oprot.writeFieldBegin(UpdateProfileAttributeArgs.REQ_SEQ_FIELD_DESC);
    // reqSeq is written even when its flag is unset, unlike the tuple scheme, which drops it.
    oprot.writeI32(struct.reqSeq);
    if (struct.attr != null) {
      oprot.writeFieldBegin(UpdateProfileAttributeArgs.ATTR_FIELD_DESC);
      oprot.writeI32(struct.attr.getValue());
    }
    if (struct.value != null) {
      oprot.writeFieldBegin(UpdateProfileAttributeArgs.VALUE_FIELD_DESC);
      oprot.writeString(struct.value);
    }
    oprot.c();
    oprot.b();
  }

  private UpdateProfileAttributeArgsStandardScheme() {  } 

  UpdateProfileAttributeArgsStandardScheme(byte ignored) {
    this();
  }
}
