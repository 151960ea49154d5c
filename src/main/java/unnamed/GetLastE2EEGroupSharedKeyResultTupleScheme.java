/*
 * Encodes the result in Thrift's tuple form: a two-bit presence set, bit 0 for success and bit 1
 * for the exception, followed by the present structs in that order.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetLastE2EEGroupSharedKeyResultTupleScheme
  extends TupleScheme
{
  @Override
  public final void write(TProtocol prot, TBase base)
  {
    GetLastE2EEGroupSharedKeyResult struct = (GetLastE2EEGroupSharedKeyResult)base;
    TTupleProtocol oprot = (TTupleProtocol)prot;
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    if (struct.isSetException()) {
      optionals.set(1);
    }
    // E.g. a failed call with only an exception writes bits {1} and then the exception struct
    // alone.
    oprot.writeBitSet(optionals, 2);
    if (struct.isSetSuccess()) {
      struct.success.write(oprot);
    }
    if (struct.isSetException()) {
      struct.exception.write(oprot);
    }
  }
  
  @Override
  public final void read(TProtocol prot, TBase base)
    throws TProtocolException
  {
    GetLastE2EEGroupSharedKeyResult struct = (GetLastE2EEGroupSharedKeyResult)base;
    TTupleProtocol iprot = (TTupleProtocol)prot;
    // Reads the same width the writer used; a nested object is created only for a set bit and
    // fills itself from the stream, so a field whose bit is clear keeps its current value.
    BitSet incoming = iprot.readBitSet(2);
    if (incoming.get(0))
    {
      struct.success = new E2EEGroupKey();
      struct.success.read(iprot);
    }
    if (incoming.get(1))
    {
      struct.exception = new ServiceException();
      struct.exception.read(iprot);
    }
  }
  
  private GetLastE2EEGroupSharedKeyResultTupleScheme() {}
  
  GetLastE2EEGroupSharedKeyResultTupleScheme(byte b)
  {
    this();
  }
}
