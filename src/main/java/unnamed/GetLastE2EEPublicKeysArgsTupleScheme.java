/*
 * Encodes the public-keys arguments in Thrift's tuple form: a one-bit presence set, then the
 * chatMid string only when that bit is on.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetLastE2EEPublicKeysArgsTupleScheme
  extends TupleScheme
{
  @Override
  public final void write(TProtocol prot, TBase base)
  {
    GetLastE2EEPublicKeysArgs struct = (GetLastE2EEPublicKeysArgs)base;
    TTupleProtocol oprot = (TTupleProtocol)prot;
    BitSet optionals = new BitSet();
    if (struct.isSetChatMid()) {
      optionals.set(0);
    }
    oprot.writeBitSet(optionals, 1);
    if (struct.isSetChatMid()) {
      oprot.writeString(struct.chatMid);
    }
  }
  
  @Override
  public final void read(TProtocol prot, TBase base)
  {
    GetLastE2EEPublicKeysArgs struct = (GetLastE2EEPublicKeysArgs)base;
    TTupleProtocol iprot = (TTupleProtocol)prot;
    // The width of 1 must match the writer; with bit 0 clear nothing more is read and chatMid
    // keeps its current value.
    BitSet incoming = iprot.readBitSet(1);
    if (incoming.get(0)) {
      struct.chatMid = iprot.readString();
    }
  }
  
  private GetLastE2EEPublicKeysArgsTupleScheme() {}
  
  GetLastE2EEPublicKeysArgsTupleScheme(byte b)
  {
    this();
  }
}
