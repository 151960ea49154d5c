/*
 * Encodes StartVerificationResult compactly, with no field headers. A two-bit presence set comes
 * first, bit 0 for success and bit 1 for the error, followed by only the present fields in that
 * fixed order.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * StartVerificationResultをタプルプロトコルで読み書きするスキーム。
 */
final class StartVerificationResultTupleScheme extends TupleScheme
{
  @Override
  public final void read(TProtocol prot, TBase base) throws TProtocolException
  {
    StartVerificationResult struct = (StartVerificationResult) base;

    TTupleProtocol iprot = (TTupleProtocol) prot;

    // Must consume the same two bits and then the fields in the order the writer used; for
    // example, bits {1} alone mean only an error follows.
    BitSet incoming = iprot.readBitSet(2);

    // Fields whose bit is clear are not touched, so they keep whatever the struct held before
    // read.
    if (incoming.get(0))
    {
      struct.success = new VerificationResult();

      struct.success.read(iprot);
    }

    if (incoming.get(1))
    {
      struct.error = new ServiceException();

      struct.error.read(iprot);
    }
  }

  @Override
  public final void write(TProtocol prot, TBase base)
  {
    StartVerificationResult struct = (StartVerificationResult) base;

    TTupleProtocol oprot = (TTupleProtocol) prot;

    BitSet optionals = new BitSet();

    if (struct.isSetSuccess())
    {
      optionals.set(0);
    }

    if (struct.isSetError())
    {
      optionals.set(1);
    }

    oprot.writeBitSet(optionals, 2);

    if (struct.isSetSuccess())
    {
      struct.success.write(oprot);
    }

    if (struct.isSetError())
    {
      struct.error.write(oprot);
    }
  }
}
