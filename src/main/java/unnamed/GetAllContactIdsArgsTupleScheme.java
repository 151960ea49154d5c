package unnamed;

import org.apache.thrift.protocol.f;

final class GetAllContactIdsArgsTupleScheme extends TupleScheme {

	private GetAllContactIdsArgsTupleScheme() {}
	/**
	 * With no fields, the tuple encoding has nothing to write or read.
	 */
	@Override
	public final void write(f protocol, TBase struct) {}
	@Override
	public final void read(f protocol, TBase struct) {}
	GetAllContactIdsArgsTupleScheme(byte b) { this(); }
}
