/*
 * Encodes SearchByCategoryResult as a two-bit presence set followed by the present values in order
 * success, error, with no field headers. read consumes exactly what write produced, and both cast
 * the protocol to TTupleProtocol.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class SearchByCategoryResultTupleScheme extends TupleScheme
{
  private SearchByCategoryResultTupleScheme()
  {
  }

  SearchByCategoryResultTupleScheme(byte marker)
  {
    this();
  }

  @Override
  public final void write(TProtocol prot, TBase tbase)
  {
    SearchByCategoryResult struct = (SearchByCategoryResult) tbase;
    TTupleProtocol oprot = (TTupleProtocol)prot;
    // Bit 0 marks success and bit 1 marks error; with only error set, the set is {1} and the body
    // is the error alone.
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    if (struct.isSetError()) {
      optionals.set(1);
    }
    oprot.writeBitSet(optionals, 2);
    if (struct.isSetSuccess())
      struct.success.write(oprot);
    if (struct.isSetError())
      struct.error.write(oprot);
  }

  @Override
  public final void read(TProtocol prot, TBase tbase) throws org.apache.thrift.protocol.TProtocolException
  {
    SearchByCategoryResult struct = (SearchByCategoryResult) tbase;
    TTupleProtocol iprot = (TTupleProtocol)prot;
    // Must use the same width of 2 as write. No validate call follows, unlike the standard scheme.
    BitSet incoming = iprot.b(2);
    if (incoming.get(0)) {
      struct.success = new SearchResponse();
      struct.success.read(iprot);
    }
    if (incoming.get(1)) {
      struct.error = new ServiceError();
      struct.error.read(iprot);
    }
  }
}
