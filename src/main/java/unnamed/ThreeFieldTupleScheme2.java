package unnamed;

import java.util.BitSet;

final class ThreeFieldTupleScheme2
	extends TupleScheme {

	private ThreeFieldTupleScheme2() {
	}

	// The byte only sets this constructor apart from the private one.
	ThreeFieldTupleScheme2(byte unused) {
		this();
	}

	// Reads the fields flagged in the leading bit set.
	@Override
	public final void b(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
		ThreeFieldArgs args = (ThreeFieldArgs) struct;
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// The width 3 must match the writer. Bits 0, 1 and 2 flag first, second and third.
		BitSet incoming = iprot.b(3);
		if (incoming.get(0)) {
			args.first = iprot.r();
		}
		if (incoming.get(1)) {
			args.second = iprot.o();
			args.setSecondIsSet();
		}
		if (incoming.get(2)) {
			args.third = iprot.r();
		}
	}

	// Writes a bit set of the set fields, then those fields.
	@Override
	public final void a(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
		ThreeFieldArgs args = (ThreeFieldArgs) struct;
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		if (args.isSetFirst()) {
			optionals.set(0);
		}
		if (args.isSetSecond()) {
			optionals.set(1);
		}
		if (args.isSetThird()) {
			optionals.set(2);
		}
		// Only flagged fields follow, in bit order and without ids. For example, first and third
		// set gives bits {0, 2} and two values after them.
		oprot.a(optionals, 3);
		if (args.isSetFirst()) {
			oprot.a(args.first);
		}
		if (args.isSetSecond()) {
			oprot.a(args.second);
		}
		if (args.isSetThird()) {
			oprot.a(args.third);
		}
	}
}
