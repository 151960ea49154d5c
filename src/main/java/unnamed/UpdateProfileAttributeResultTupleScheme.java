/*
 * Encodes UpdateProfileAttributeResult as a one-bit presence set followed by the error struct when
 * it is present, and decodes the same layout.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class UpdateProfileAttributeResultTupleScheme extends TupleScheme
{
  @Override
  public final void write(TProtocol prot, TBase tbase)
  {
    UpdateProfileAttributeResult struct = (UpdateProfileAttributeResult)tbase;
    TTupleProtocol oprot = (TTupleProtocol)prot;
    BitSet optionals = new BitSet();
    if (struct.isSetError()) {
      optionals.set(0);
    }
    // Example: a null error writes an empty one-bit set and nothing else, and read then leaves
    // error untouched.
    oprot.writeBitSet(optionals, 1);
    if (struct.isSetError())
      struct.error.write(oprot);
  }

  @Override
  public final void read(TProtocol prot, TBase tbase)
    throws TProtocolException
  {
    UpdateProfileAttributeResult struct = (UpdateProfileAttributeResult)tbase;
    TTupleProtocol iprot = (TTupleProtocol)prot;
    BitSet incoming = iprot.readBitSet(1);
    if (incoming.get(0)) {
      // A new ServiceException is created and reads itself from the tuple protocol.
      struct.error = new ServiceException();
      struct.error.read(iprot);
    }
  }

  private UpdateProfileAttributeResultTupleScheme() {  } 

  UpdateProfileAttributeResultTupleScheme(byte ignored) {
    this();
  }
}
