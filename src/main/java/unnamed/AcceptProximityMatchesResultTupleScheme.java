/*
 * Writes the result as a one-bit presence mask followed, when bit 0 is set, by e's own encoding.
 * Reading checks the same bit before it builds a ServiceException.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class AcceptProximityMatchesResultTupleScheme extends TupleScheme {

	@Override
	public final void a(final TProtocol prot, final TBase base) {
		final AcceptProximityMatchesResult struct = (AcceptProximityMatchesResult) base;
		final TTupleProtocol oprot = (TTupleProtocol) prot;
		final BitSet optionals = new BitSet();
		if (struct.isSetE()) {
			optionals.set(0);
		}
		// The width 1 must equal the width the reader passes to iprot.b, or the mask will not line
		// up.
		oprot.writeBitSet(optionals, 1);
		if (struct.isSetE()) {
			struct.e.b(oprot);
		}
	}

	@Override
	public final void b(final TProtocol prot, final TBase base) throws org.apache.thrift.protocol.TProtocolException {
		final AcceptProximityMatchesResult struct = (AcceptProximityMatchesResult) base;
		final TTupleProtocol iprot = (TTupleProtocol) prot;
		final BitSet incoming = iprot.b(1);
		// When bit 0 is clear, e keeps whatever value it already held.
		if (incoming.get(0)) {
			struct.e = new ServiceException();
			struct.e.a(iprot);
		}
	}

}
