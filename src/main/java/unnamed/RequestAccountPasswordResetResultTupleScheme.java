/*
 * Tuple form for RequestAccountPasswordResetResult. A one-bit presence set for error goes first,
 * then the ServiceException writes itself only when set. read asks for one bit and, if bit 0 is
 * on, builds and reads a new ServiceException; if it is off, the target's error is left untouched.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class RequestAccountPasswordResetResultTupleScheme extends TupleScheme {
	@Override
	public final void write(TProtocol prot, TBase struct)
    {
		RequestAccountPasswordResetResult requestTask = (RequestAccountPasswordResetResult)struct;
		TTupleProtocol oprot = (TTupleProtocol)prot;
		BitSet optionals = new BitSet();
		if (requestTask.hasError()){
			optionals.set(0);
		}
		oprot.a(optionals, 1);
		if (requestTask.hasError()){
			requestTask.error.write(oprot);
		}
    }

	@Override
	public final void read(TProtocol prot, TBase struct)
      throws TProtocolException
    {
		RequestAccountPasswordResetResult requestTask = (RequestAccountPasswordResetResult)struct;
		TTupleProtocol iprot = (TTupleProtocol)prot;
		java.util.BitSet incoming = iprot.b(1);
		if (incoming.get(0)){
			requestTask.error = new ServiceException();
			requestTask.error.read(iprot);
		}
    }

	private RequestAccountPasswordResetResultTupleScheme() {}

	RequestAccountPasswordResetResultTupleScheme(byte b) {
		this();
	}
}
