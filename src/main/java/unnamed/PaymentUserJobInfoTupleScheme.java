/*
 * Encodes a PaymentUserJobInfo as a two-bit presence mask followed by the set strings in field
 * order, and decodes the same layout. Bit 0 stands for jobId and bit 1 for jobName. No field ids
 * are written, so reader and writer must keep this exact order.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class PaymentUserJobInfoTupleScheme
  extends TupleScheme
{
  private PaymentUserJobInfoTupleScheme() {}
  
  PaymentUserJobInfoTupleScheme(byte unused) {
    this();
  }
  
  @Override
  public final void write(TProtocol protocol, TBase base)
  {
    PaymentUserJobInfo struct = (PaymentUserJobInfo)base;
    TTupleProtocol tuple = (TTupleProtocol)protocol;
    // the bit set records which fields follow
    BitSet bitSet = new BitSet();
    if (struct.isSetJobId()) {
      bitSet.set(0);
    }
    if (struct.isSetJobName()) {
      bitSet.set(1);
    }
    // The 2 is the mask width; it must equal the width passed to tuple.b on the read side.
    tuple.writeBitSet(bitSet, 2);
    if (struct.isSetJobId()) {
      tuple.writeString(struct.jobId);
    }
    if (struct.isSetJobName()) {
      tuple.writeString(struct.jobName);
    }
  }
  
  @Override
  public final void read(TProtocol protocol, TBase base)
  {
    PaymentUserJobInfo struct = (PaymentUserJobInfo)base;
    TTupleProtocol tuple = (TTupleProtocol)protocol;
    // The mask decides which strings follow. If only jobName was set, only bit 1 is on, so a
    // single string is read and stored in jobName.
    BitSet bitSet = tuple.b(2);
    if (bitSet.get(0)) {
      struct.jobId = tuple.r();
    }
    if (bitSet.get(1)) {
      struct.jobName = tuple.r();
    }
  }
}
