/*
 * Encodes and decodes VerifyQrcodeArgs in tuple form, with no field ids: a 2-bit presence mask,
 * then the set strings in the order verifier, pinCode.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class VerifyQrcodeArgsTupleScheme extends TupleScheme
{
  @Override
  public final void write(TProtocol protocol, TBase base)
  {
    VerifyQrcodeArgs args = (VerifyQrcodeArgs)base;
    TTupleProtocol tuple = (TTupleProtocol)protocol;
    BitSet bits = new BitSet();
    if (args.isSetVerifier()) {
      bits.set(0);
    }
    if (args.isSetPinCode()) {
      bits.set(1);
    }
    // Example: with only pinCode set, bit 1 is written and then one string, which read assigns to
    // pinCode because bit 0 is clear.
    tuple.writeBitSet(bits, 2);
    if (args.isSetVerifier()) {
      tuple.writeString(args.verifier);
    }
    if (args.isSetPinCode())
      tuple.writeString(args.pinCode);
  }

  @Override
  public final void read(TProtocol protocol, TBase base)
  {
    VerifyQrcodeArgs args = (VerifyQrcodeArgs)base;
    TTupleProtocol tuple = (TTupleProtocol)protocol;
    // A clear bit leaves its field untouched; the cast to TTupleProtocol above throws
    // ClassCastException for any other protocol.
    BitSet bits = tuple.readBitSet(2);
    if (bits.get(0)) {
      args.verifier = tuple.readString();
    }
    if (bits.get(1))
      args.pinCode = tuple.readString();
  }

  private VerifyQrcodeArgsTupleScheme() {}

  VerifyQrcodeArgsTupleScheme(byte marker) {
    this();
  }
}
