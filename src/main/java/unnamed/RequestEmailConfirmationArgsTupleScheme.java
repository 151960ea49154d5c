/*
 * Tuple form for RequestEmailConfirmationArgs. write passes a one-bit presence set, bit 0 for
 * emailConfirmation, then lets the EmailInfo write itself only when present. read takes one bit
 * back and, when it is on, creates and fills a new EmailInfo; when it is off, the target keeps its
 * previous value. Unlike the standard scheme, neither path calls validate.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class RequestEmailConfirmationArgsTupleScheme extends TupleScheme {
	@Override
	public final void write(TProtocol prot, TBase struct)
    {
		RequestEmailConfirmationArgs requestTask = (RequestEmailConfirmationArgs)struct;
		TTupleProtocol oprot = (TTupleProtocol)prot;
		BitSet optionals = new BitSet();
		if (requestTask.hasEmailConfirmation()){
			optionals.set(0);
		}
		oprot.a(optionals, 1);
		if (requestTask.hasEmailConfirmation()){
			requestTask.emailConfirmation.write(oprot);
		}
    }

	@Override
	public final void read(TProtocol prot, TBase struct)
      throws TProtocolException
    {
		RequestEmailConfirmationArgs requestTask = (RequestEmailConfirmationArgs)struct;
		TTupleProtocol iprot = (TTupleProtocol)prot;
		java.util.BitSet incoming = iprot.b(1);
		if (incoming.get(0)){
			requestTask.emailConfirmation = new EmailInfo();
			requestTask.emailConfirmation.read(iprot);
		}
    }

	private RequestEmailConfirmationArgsTupleScheme() {}

	RequestEmailConfirmationArgsTupleScheme(byte b) {
		this();
	}
}
