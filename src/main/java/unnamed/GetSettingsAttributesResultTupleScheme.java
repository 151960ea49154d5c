/*
 * Moves GetSettingsAttributesResult through the tuple protocol with no field tags: a two-bit mask
 * (bit 0 success, bit 1 error), then the present structs in that order. read follows exactly the
 * same steps, so the width and order must match write.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetSettingsAttributesResultTupleScheme extends TupleScheme
{
  public final void write(TProtocol prot, TBase struct)
  {
    GetSettingsAttributesResult structz = (GetSettingsAttributesResult)struct;

    TTupleProtocol tup = (TTupleProtocol)prot;

    BitSet bitset = new BitSet();
    if (structz.isSetSuccess()) {
      bitset.set(0);
    }
    if (structz.isSetError()) {
      bitset.set(1);
    }
    // For example, with both set the mask is {0,1}, then the success struct, then the error
    // struct.
    tup.writeBitSet(bitset, 2);
    if (structz.isSetSuccess()) {
      structz.success.write(tup);
    }
    if (structz.isSetError())
      structz.error.write(tup);
  }

  public final void read(TProtocol prot, TBase sstruct)
    throws TProtocolException
  {
    GetSettingsAttributesResult struct = (GetSettingsAttributesResult)sstruct;
    TTupleProtocol tup = (TTupleProtocol)prot;

    // The width 2 matches write. A clear bit leaves that field of the target as it was.
    BitSet bits = tup.readBitSet(2);
    if (bits.get(0)) {
      struct.success = new Settings2();
      struct.success.read(tup);
    }
    if (bits.get(1)) {
      struct.error = new ServiceException();
      struct.error.read(tup);
    }
  }

  private GetSettingsAttributesResultTupleScheme()
  {
  }

  GetSettingsAttributesResultTupleScheme(byte b)
  {
    this();
  }
}
