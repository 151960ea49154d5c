/*
 * Encodes UpdatePublicKeychainArgs as a one-bit presence set followed by the keychain struct when
 * present, and decodes the same layout without calling validate.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class UpdatePublicKeychainArgsTupleScheme extends TupleScheme
{
  @Override
  public final void write(TProtocol prot, TBase tbase)
  {
    UpdatePublicKeychainArgs struct = (UpdatePublicKeychainArgs)tbase;
    TTupleProtocol oprot = (TTupleProtocol)prot;
    BitSet optionals = new BitSet();
    if (struct.isSetPublicKeychain()) {
      optionals.set(0);
    }
    // Example: a null keychain writes an empty one-bit set and nothing more, and read then leaves
    // publicKeychain as it was.
    oprot.writeBitSet(optionals, 1);
    if (struct.isSetPublicKeychain())
      struct.publicKeychain.write(oprot);
  }

  @Override
  public final void read(TProtocol prot, TBase tbase)
    throws TProtocolException
  {
    UpdatePublicKeychainArgs struct = (UpdatePublicKeychainArgs)tbase;
    TTupleProtocol iprot = (TTupleProtocol)prot;
    BitSet incoming = iprot.readBitSet(1);
    if (incoming.get(0)) {
      // A new PublicKeychain is created and reads itself from the same tuple protocol.
      struct.publicKeychain = new PublicKeychain();
      struct.publicKeychain.read(iprot);
    }
  }

  private UpdatePublicKeychainArgsTupleScheme() {  } 

  UpdatePublicKeychainArgsTupleScheme(byte ignored) {
    this();
  }
}
