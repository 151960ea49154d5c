/*
 * Writes the argument as a one-bit presence mask followed by the string when bit 0 is set. Reading
 * uses the same one-bit width and checks bit 0 before reading the string.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class AcquireCallRouteArgsTupleScheme extends TupleScheme {

	@Override
	public final void a(final TProtocol prot, final TBase base) {
		final AcquireCallRouteArgs struct = (AcquireCallRouteArgs) base;
		final TTupleProtocol oprot = (TTupleProtocol) prot;
		final BitSet optionals = new BitSet();
		if (struct.isSetTo()) {
			optionals.set(0);
		}
		// The width 1 must equal the width the reader passes to iprot.b.
		oprot.writeBitSet(optionals, 1);
		if (struct.isSetTo()) {
			oprot.writeString(struct.to);
		}
	}

	@Override
	public final void b(final TProtocol prot, final TBase base) {
		final AcquireCallRouteArgs struct = (AcquireCallRouteArgs) base;
		final TTupleProtocol iprot = (TTupleProtocol) prot;
		final BitSet incoming = iprot.b(1);
		// When bit 0 is clear, to keeps whatever value it already held.
		if (incoming.get(0)) {
			struct.to = iprot.r();
		}
	}

}
