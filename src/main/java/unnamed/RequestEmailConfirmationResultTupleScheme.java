/*
 * Writes and reads RequestEmailConfirmationResult in the tuple form: a two-bit BitSet saying which
 * fields follow, then only the set fields in bit order. On both sides bit 0 stands for success and
 * bit 1 for error.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TProtocolException;

final class RequestEmailConfirmationResultTupleScheme extends TupleScheme {

  private RequestEmailConfirmationResultTupleScheme() {
  }

  @Override
  public final void write(TProtocol prot, TBase struct) {
    RequestEmailConfirmationResult result = (RequestEmailConfirmationResult) struct;
    TTupleProtocol tupleProtocol = (TTupleProtocol) prot;
    // Example: with only error set the bits are {1}, so the bitset is followed by the
    // ServiceException alone.
    BitSet optionals = new BitSet();
    if (result.isSetSuccess()) {
      optionals.set(0);
    }

    if (result.isSetError()) {
      optionals.set(1);
    }

    tupleProtocol.a(optionals, 2);
    if (result.isSetSuccess()) {
      result.success.write(tupleProtocol);
    }

    if (result.isSetError()) {
      result.error.write(tupleProtocol);
    }

  }

  @Override
  public final void read(TProtocol prot, TBase struct) throws TProtocolException {
    RequestEmailConfirmationResult result = (RequestEmailConfirmationResult) struct;
    TTupleProtocol tupleProtocol = (TTupleProtocol) prot;
    // Read must ask for the same width 2 and check the bits in the same order as write, or a value
    // would be read into the wrong field.
    BitSet incoming = tupleProtocol.b(2);
    if (incoming.get(0)) {
      result.success = new EmailConfirmation();
      result.success.read(tupleProtocol);
    }

    if (incoming.get(1)) {
      result.error = new ServiceException();
      result.error.read(tupleProtocol);
    }

  }

  RequestEmailConfirmationResultTupleScheme(byte minorVersion) {
    this();
  }
}
