/*
 * Encodes and decodes VerifyPhoneNumberResult in tuple form. A 2-bit presence mask comes first,
 * then each set field in the order success, e, and each field is written by the nested struct
 * itself.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class VerifyPhoneNumberResultTupleScheme extends TupleScheme {
  private VerifyPhoneNumberResultTupleScheme() {}

  VerifyPhoneNumberResultTupleScheme(byte marker) {
    this();
  }

  @Override
  public final void write(TProtocol protocol, TBase base) {
    VerifyPhoneNumberResult result = (VerifyPhoneNumberResult)base;
    TTupleProtocol tuple = (TTupleProtocol)protocol;
    BitSet bits = new BitSet();
    if (result.isSetSuccess()) {
      bits.set(0);
    }
    if (result.isSetE()) {
      bits.set(1);
    }
    // Example: with only e set, bit 1 alone is written, followed by the ServiceException and
    // nothing for success.
    tuple.writeBitSet(bits, 2);
    if (result.isSetSuccess()) {
      result.success.write(tuple);
    }
    if (result.isSetE())
      result.e.write(tuple);
  }

  @Override
  public final void read(TProtocol protocol, TBase base)
    throws org.apache.thrift.protocol.TProtocolException
  {
    VerifyPhoneNumberResult result = (VerifyPhoneNumberResult)base;
    TTupleProtocol tuple = (TTupleProtocol)protocol;
    BitSet bits = tuple.readBitSet(2);
    if (bits.get(0)) {
      result.success = new PhoneVerificationResponse();
      result.success.read(tuple);
    }
    // A clear bit leaves its field untouched, and a new object is built before each nested read.
    if (bits.get(1)) {
      result.e = new ServiceException();
      result.e.read(tuple);
    }
  }
}
