/*
 * Encodes GetBuddyProfilePopupResult for the tuple protocol as a two-bit presence set, followed by
 * only the fields that are set, in id order.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetBuddyProfilePopupResultTupleScheme extends TupleScheme {

    @Override
    public final void read(TProtocol prot, TBase base)
      throws TProtocolException
    {
      GetBuddyProfilePopupResult struct = (GetBuddyProfilePopupResult) base;
      TTupleProtocol iprot = (TTupleProtocol)prot;
      // Bit 0 stands for success and bit 1 for error, the positions write sets; this path never
      // calls validate.
      BitSet incoming = iprot.b(2);
      if (incoming.get(0)) {
        struct.success = new BuddyProfilePopup();
        struct.success.read(iprot);
      }
      if (incoming.get(1)) {
        struct.error = new ServiceException();
        struct.error.read(iprot);
      }
    }

    @Override
    public final void write(TProtocol prot, TBase base)
    {
      GetBuddyProfilePopupResult struct = (GetBuddyProfilePopupResult) base;
      TTupleProtocol oprot = (TTupleProtocol)prot;
      // The bits go out before any value so the reader knows what follows. For example, with both
      // fields set the set is {0, 1}, written with width 2, followed by success and then error.
      BitSet optionals = new BitSet();
      if (struct.isSetSuccess()) {
        optionals.set(0);
      }
      if (struct.isSetError()) {
        optionals.set(1);
      }
      oprot.a(optionals, 2);
      if (struct.isSetSuccess()) {
        struct.success.write(oprot);
      }
      if (struct.isSetError())
        struct.error.write(oprot);
    }
}
