/*
 * Writes and reads a PaymentUserJobInfo as a struct of tagged fields. write emits only the
 * non-null fields, each with its descriptor, between the call a() and the closing calls c() and
 * b(). read loops over protocol.h() until a field whose b is 0. It stores the string for case 1 or
 * 2 when b is 11 and skips everything else.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class PaymentUserJobInfoStandardScheme
  extends StandardScheme
{
  private PaymentUserJobInfoStandardScheme() {}
  
  /**
   * This is the only constructor the factory can reach; the byte argument is ignored.
   */
  PaymentUserJobInfoStandardScheme(byte unused) {
    this();
  }
  
  @Override
  public final void write(TProtocol protocol, TBase base)
  {
    PaymentUserJobInfo struct = (PaymentUserJobInfo)base;
    PaymentUserJobInfo.validate();
    
    TStruct structDesc = PaymentUserJobInfo.STRUCT_DESC;
    protocol.a();
    // only fields that are set are written
    if (struct.jobId != null) {
      protocol.writeFieldBegin(PaymentUserJobInfo.JOB_ID_FIELD_DESC);
      protocol.writeString(struct.jobId);
    }
    if (struct.jobName != null) {
      protocol.writeFieldBegin(PaymentUserJobInfo.JOB_NAME_FIELD_DESC);
      protocol.writeString(struct.jobName);
    }
    protocol.c();
    protocol.b();
  }
  
  @Override
  public final void read(TProtocol protocol, TBase base) {
    PaymentUserJobInfo struct = (PaymentUserJobInfo)base;
    
    protocol.f();
    for (;;) {
      TField field = protocol.h();
      // a field of type 0 ends the struct
      if (field.b == 0) {
        break;
      }
      // An unknown id, or a known id whose b is not 11, goes to TProtocolUtil.skip, so such a
      // field is consumed and does not end the read.
      switch (field.c) {
      case 1: 
        if (field.b == 11) {
          struct.jobId = protocol.r();
        } else {
          TProtocolUtil.skip(protocol, field.b);
        }
        break;
      case 2: 
        if (field.b == 11) {
          struct.jobName = protocol.r();
        } else
          TProtocolUtil.skip(protocol, field.b);
        break;
      default: 
        TProtocolUtil.skip(protocol, field.b);
      }
    }
    // A field missing from the input keeps whatever value the object already held, because read
    // never clears fields.
    protocol.g();
    PaymentUserJobInfo.validate();
  }
}
