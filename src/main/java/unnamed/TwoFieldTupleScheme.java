package unnamed;

import java.util.BitSet;

final class TwoFieldTupleScheme
	extends TupleScheme {

	private TwoFieldTupleScheme() {
	}

	// The byte only sets this constructor apart from the private one.
	TwoFieldTupleScheme(byte unused) {
		this();
	}

	// Reads the fields flagged in the leading bit set.
	@Override
	public final void b(org.apache.thrift.protocol.TProtocol prot, TBase struct)
		throws org.apache.thrift.protocol.TProtocolException {
		GetRichMenuContentsResult result = (GetRichMenuContentsResult) struct;
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// The width 2 must match the writer. Bit 0 flags success and bit 1 the exception.
		BitSet incoming = oprot.b(2);
		if (incoming.get(0)) {
			result.success = new BuddyRichMenuContents();
			result.success.a(oprot);
		}
		if (incoming.get(1)) {
			result.exception = new ServiceException();
			result.exception.a(oprot);
		}
	}

	// Writes a bit set of the set fields, then those fields.
	@Override
	public final void a(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
		GetRichMenuContentsResult result = (GetRichMenuContentsResult) struct;
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		if (result.isSetSuccess()) {
			optionals.set(0);
		}
		if (result.isSetException()) {
			optionals.set(1);
		}
		// Fields follow in bit order with no ids, so both sides must keep this order. For example,
		// only an exception set gives bits {1} and one struct after them.
		oprot.a(optionals, 2);
		if (result.isSetSuccess()) {
			result.success.b(oprot);
		}
		if (result.isSetException()) {
			result.exception.b(oprot);
		}
	}
}
