/*
 * Both methods are empty: with no fields there are no presence bits or values to send or receive.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocol;

final class SticonPropertyTupleScheme extends TupleScheme {

	private SticonPropertyTupleScheme() {
	}

	SticonPropertyTupleScheme(byte byte1) {
		this();
	}

	@Override
	public final void write(TProtocol oprot, TBase tbase) {
	}

	@Override
	public final void read(TProtocol iprot, TBase tbase) {
	}

}
