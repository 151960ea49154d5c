/*
 * Writes and reads RequestResendMessageResult in the tuple form: a one-bit BitSet that marks
 * whether error follows, then the ServiceException itself when the bit is set.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TProtocolException;

final class RequestResendMessageResultTupleScheme extends TupleScheme {

  private RequestResendMessageResultTupleScheme() {
  }

  @Override
  public final void write(TProtocol prot, TBase struct) {
    RequestResendMessageResult result = (RequestResendMessageResult) struct;
    TTupleProtocol tprot = (TTupleProtocol) prot;
    BitSet optionals = new BitSet();

    if (result.isSetError())
      optionals.set(0);

    tprot.a(optionals, 1);
    if (result.isSetError())
      result.error.write(tprot);
  }

  @Override
  public final void read(TProtocol prot, TBase struct) throws TProtocolException {
    RequestResendMessageResult result = (RequestResendMessageResult) struct;
    TTupleProtocol tprot = (TTupleProtocol) prot;
    // Width 1 and bit 0 must match write. When the bit is clear, error keeps whatever value the
    // target object already held.
    BitSet incoming = tprot.b(1);
    if (incoming.get(0)) {
      result.error = new ServiceException();
      result.error.read(tprot);
    }
  }

  RequestResendMessageResultTupleScheme(byte minorVersion) {
    this();
  }
}
