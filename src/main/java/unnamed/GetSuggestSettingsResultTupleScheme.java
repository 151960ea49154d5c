/*
 * Encodes a GetSuggestSettingsResult compactly for tuple protocols. It writes a two-bit presence
 * set, then each present struct in field order, with no headers or ids.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetSuggestSettingsResultTupleScheme extends TupleScheme {
	private GetSuggestSettingsResultTupleScheme() {
	}

	/** Package-level constructor; the argument is ignored. */
	GetSuggestSettingsResultTupleScheme(final byte marker) {
		this();
	}

	/** {@inheritDoc} */
	@Override
	public void read(TProtocol prot, TBase struct_) throws TProtocolException {
		GetSuggestSettingsResult struct = (GetSuggestSettingsResult) struct_;
		TTupleProtocol iprot = (TTupleProtocol) prot;
		// Both sides must agree on width 2 and on bit order, bit 0 for success and bit 1 for e,
		// since nothing else on the wire says which value follows.
		BitSet incoming = iprot.readBitSet(2);
		if (incoming.get(0)) {
			struct.success = new SuggestSettings();
			struct.success.read(iprot);
		}
		if (incoming.get(1)) {
			struct.exception = new ServiceException();
			struct.exception.read(iprot);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void write(final TProtocol prot, final TBase struct_) {
		GetSuggestSettingsResult struct = (GetSuggestSettingsResult) struct_;
		TTupleProtocol oprot = (TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetSuccess()) {
			optionals.set(0);
		}
		if (struct.isSetException()) {
			optionals.set(1);
		}
		// Example: if only an exception is set, the bits are {1}, so the bitset is followed by the
		// exception struct alone.
		oprot.writeBitSet(optionals, 2);
		if (struct.isSetSuccess()) {
			struct.success.write(oprot);
		}
		if (struct.isSetException()) {
			struct.exception.write(oprot);
		}
	}
}
