/*
 * Encodes the arguments in Thrift's tuple form, a leading bit set of which fields are present
 * followed by only those values, so reader and writer must agree on field order.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetLastE2EEGroupSharedKeyArgsTupleScheme
  extends TupleScheme
{
  @Override
  public final void write(TProtocol prot, TBase base)
  {
    GetLastE2EEGroupSharedKeyArgs struct = (GetLastE2EEGroupSharedKeyArgs)base;
    TTupleProtocol oprot = (TTupleProtocol)prot;
    BitSet optionals = new BitSet();
    if (struct.isSetVersion()) {
      optionals.set(0);
    }
    if (struct.isSetChatMid()) {
      optionals.set(1);
    }
    // Two bits, bit 0 for version and bit 1 for chatMid; e.g. with only chatMid set this writes
    // bits {1} and then the string alone.
    oprot.writeBitSet(optionals, 2);
    if (struct.isSetVersion()) {
      oprot.writeI32(struct.version);
    }
    if (struct.isSetChatMid()) {
      oprot.writeString(struct.chatMid);
    }
  }
  
  @Override
  public final void read(TProtocol prot, TBase base)
  {
    GetLastE2EEGroupSharedKeyArgs struct = (GetLastE2EEGroupSharedKeyArgs)base;
    TTupleProtocol iprot = (TTupleProtocol)prot;
    // Must read the same two-bit width the writer used; values follow in the same order, version
    // before chatMid, and a clear bit leaves that field as it was.
    BitSet incoming = iprot.readBitSet(2);
    if (incoming.get(0))
    {
      struct.version = iprot.readI32();
      struct.setVersionIsSet();
    }
    if (incoming.get(1)) {
      struct.chatMid = iprot.readString();
    }
  }
  
  private GetLastE2EEGroupSharedKeyArgsTupleScheme() {}
  
  GetLastE2EEGroupSharedKeyArgsTupleScheme(byte b)
  {
    this();
  }
}
