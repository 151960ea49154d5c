/*
 * Compact tuple form for RequestAccountPasswordResetArgs. A three-bit presence set goes first,
 * with bit 0 for provider, bit 1 for identifier and bit 2 for locale, followed only by the present
 * values in that same bit order. read mirrors this, so reader and writer must agree on bit
 * positions and count. Example: with identifier and locale set, bits 1 and 2 are on and two
 * strings follow.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class RequestAccountPasswordResetArgsTupleScheme extends TupleScheme {
	@Override
	public final void write(TProtocol prot, TBase struct)
    {
		RequestAccountPasswordResetArgs requestTask = (RequestAccountPasswordResetArgs)struct;
		TTupleProtocol oprot = (TTupleProtocol)prot;
		BitSet optionals = new BitSet();
		if (requestTask.hasProvider()){
			optionals.set(0);
		}
		if (requestTask.hasIdentifier()){
			optionals.set(1);
		}
		if (requestTask.hasLocale()){
			optionals.set(2);
		}
		oprot.a(optionals, 3);
		if (requestTask.hasProvider()){
			oprot.a(requestTask.provider.getValue());
		}
		if (requestTask.hasIdentifier()){
			oprot.a(requestTask.identifier);
		}
		if (requestTask.hasLocale()){
			oprot.a(requestTask.locale);
		}
    }

	@Override
	public final void read(TProtocol prot, TBase struct)
    {
		RequestAccountPasswordResetArgs requestTask = (RequestAccountPasswordResetArgs)struct;
		TTupleProtocol iprot = (TTupleProtocol)prot;
		java.util.BitSet incoming = iprot.b(3);
		if (incoming.get(0)){
			requestTask.provider = CredentialInfo.findByValue(iprot.o());
		}
		if (incoming.get(1)){
			requestTask.identifier = iprot.r();
		}
		// A field whose bit is off keeps its previous value on the target struct.
		if (incoming.get(2)){
			requestTask.locale = iprot.r();
		}
    }

	private RequestAccountPasswordResetArgsTupleScheme() {}

	RequestAccountPasswordResetArgsTupleScheme(byte b) {
		this();
	}
}
