/*
 * Tuple form of the argument-free struct: write emits nothing and read consumes nothing, so no
 * presence bits are exchanged.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocol;

final class GetAllContactIdsArgsTupleScheme extends TupleScheme {

	private GetAllContactIdsArgsTupleScheme() {}
	@Override
	public final void write(TProtocol protocol, TBase struct) {}
	@Override
	public final void read(TProtocol protocol, TBase struct) {}
	GetAllContactIdsArgsTupleScheme(byte b) { this(); }
}
