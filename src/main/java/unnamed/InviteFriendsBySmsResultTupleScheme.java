/*
 * Encodes InviteFriendsBySmsResult for tuple protocols as a one-bit presence set. The exception
 * struct follows only when bit 0 is set.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class InviteFriendsBySmsResultTupleScheme extends TupleScheme {
	private InviteFriendsBySmsResultTupleScheme() {
	}

	/** Package-level constructor; the argument is ignored. */
	InviteFriendsBySmsResultTupleScheme(final byte marker) {
		this();
	}

	/** {@inheritDoc} */
	@Override
	public void read(TProtocol prot, TBase struct_) throws TProtocolException {
		InviteFriendsBySmsResult struct = (InviteFriendsBySmsResult) struct_;
		TTupleProtocol iprot = (TTupleProtocol) prot;
		// Width 1 must match the writer. When bit 0 is clear, nothing more is read and the
		// exception field keeps its current value.
		BitSet incoming = iprot.readBitSet(1);
		if (incoming.get(0)) {
			struct.exception = new ServiceException();
			struct.exception.read(iprot);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void write(final TProtocol prot, final TBase struct_) {
		InviteFriendsBySmsResult struct = (InviteFriendsBySmsResult) struct_;
		TTupleProtocol oprot = (TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetException()) {
			optionals.set(0);
		}
		oprot.writeBitSet(optionals, 1);
		if (struct.isSetException()) {
			struct.exception.write(oprot);
		}
	}
}
