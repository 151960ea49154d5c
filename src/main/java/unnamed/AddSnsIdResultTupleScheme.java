/*
 * Writes and reads AddSnsIdResult in tuple form, casting the protocol to TTupleProtocol. A two-bit
 * BitSet comes first, bit 0 for success and bit 1 for error, then only the set values in bit
 * order, with the error going through its own write and read. Neither side calls validate.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class AddSnsIdResultTupleScheme extends TupleScheme {

	private AddSnsIdResultTupleScheme() {}

	AddSnsIdResultTupleScheme(byte marker) {
		this();
	}

	@Override
	public final void write(TProtocol prot, TBase base) {
		  AddSnsIdResult struct = (AddSnsIdResult) base;
		  TTupleProtocol oprot = (TTupleProtocol) prot;
	      BitSet optionals = new BitSet();
	      if (struct.isSetSuccess()) {
	      optionals.set(0);
	      }
	      if (struct.isSetError()) {
	      optionals.set(1);
	      }
	      oprot.a(optionals, 2);
	      if (struct.isSetSuccess()) {
	      oprot.a(struct.success);
	      }
	      if (struct.isSetError()) {
	      struct.error.write(oprot);
	      }
	      }

	@Override
	public final void read(TProtocol prot, TBase base) throws TProtocolException {
	    AddSnsIdResult struct = (AddSnsIdResult) base;
	    TTupleProtocol iprot = (TTupleProtocol) prot;
	      BitSet incoming = iprot.b(2);
	      if (incoming.get(0)) {
	      struct.success = iprot.r();
	      }
	      if (incoming.get(1)) {
	      // A fresh ServiceException replaces any error the object already held before the read
	      // fills it; a clear bit leaves the field untouched.
	      struct.error = new ServiceException();
	      struct.error.read(iprot);
	      }
	      }
	 
}
