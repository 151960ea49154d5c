package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Compact encoding with no field ids on the wire. Field order is the only contract between write
 * and read.
 */
final class FiveStringsTupleScheme extends TupleScheme {
  private FiveStringsTupleScheme() {}

  FiveStringsTupleScheme(byte marker) {
    this();
  }

  @Override
  public final void write(TProtocol protocol, TBase base) {
    FiveStrings fiveStrings = (FiveStrings)base;
    TTupleProtocol tuple = (TTupleProtocol)protocol;
    // Bit i marks the (i+1)th field as present. For example, if only second and fifth are set,
    // bits 1 and 4 are on.
    BitSet bits = new BitSet();
    if (fiveStrings.isSetFirst()) {
      bits.set(0);
    }
    if (fiveStrings.isSetSecond()) {
      bits.set(1);
    }
    if (fiveStrings.isSetThird()) {
      bits.set(2);
    }
    if (fiveStrings.isSetFourth()) {
      bits.set(3);
    }
    if (fiveStrings.isSetFifth()) {
      bits.set(4);
    }
    // Exactly 5 bits are written, and read must request the same width.
    tuple.writeBitSet(bits, 5);
    // Values follow in bit order, and absent fields write nothing.
    if (fiveStrings.isSetFirst()) {
      tuple.writeString(fiveStrings.first);
    }
    if (fiveStrings.isSetSecond()) {
      tuple.writeString(fiveStrings.second);
    }
    if (fiveStrings.isSetThird()) {
      tuple.writeString(fiveStrings.third);
    }
    if (fiveStrings.isSetFourth()) {
      tuple.writeString(fiveStrings.fourth);
    }
    if (fiveStrings.isSetFifth()) {
      tuple.writeString(fiveStrings.fifth);
    }
  }

  @Override
  public final void read(TProtocol protocol, TBase base) {
    FiveStrings fiveStrings = (FiveStrings)base;
    TTupleProtocol tuple = (TTupleProtocol)protocol;
    // Fields whose bit is clear keep their previous values.
    BitSet bits = tuple.readBitSet(5);
    if (bits.get(0)) {
      fiveStrings.first = tuple.readString();
    }
    if (bits.get(1)) {
      fiveStrings.second = tuple.readString();
    }
    if (bits.get(2)) {
      fiveStrings.third = tuple.readString();
    }
    if (bits.get(3)) {
      fiveStrings.fourth = tuple.readString();
    }
    if (bits.get(4)) {
      fiveStrings.fifth = tuple.readString();
    }
  }
}
