/*
 * Encodes GetSettingsAttributesArgs for the tuple protocol as a one-bit presence mask, followed by
 * the i32 only when it is present. read consumes the same width and order: a set value 5 travels
 * as mask {0} then 5, while an unset one travels as the mask alone.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetSettingsAttributesArgsTupleScheme extends TupleScheme
{
  public final void write(TProtocol prot, TBase struct)
  {
    GetSettingsAttributesArgs structz = (GetSettingsAttributesArgs)struct;

    TTupleProtocol tup = (TTupleProtocol)prot;

    BitSet bitset = new BitSet();
    if (structz.isSetAttrBitset()) {
      bitset.set(0);
    }

    tup.writeBitSet(bitset, 1);

    if (structz.isSetAttrBitset())
      tup.writeI32(structz.attrBitset);
  }

  public final void read(TProtocol prot, TBase sstruct)
  {
    GetSettingsAttributesArgs struct = (GetSettingsAttributesArgs)sstruct;
    TTupleProtocol tup = (TTupleProtocol)prot;

    BitSet bits = tup.readBitSet(1);
    if (bits.get(0)) {
      struct.attrBitset = tup.readI32();
      // Raises the presence bit so that isSetAttrBitset on the receiver matches the sender.
      struct.setAttrBitsetIsSet();
    }
  }

  private GetSettingsAttributesArgsTupleScheme()
  {
  }

  GetSettingsAttributesArgsTupleScheme(byte b)
  {
    this();
  }
}
