/*
 * Encodes LookupByPhoneNumberArgs compactly: a two-bit presence mask first, then only the set
 * strings, with no field ids.
 */
package unnamed;

import java.util.BitSet;

final class LookupByPhoneNumberArgsTupleScheme extends TupleScheme {

	private LookupByPhoneNumberArgsTupleScheme() {
	}

	LookupByPhoneNumberArgsTupleScheme(byte marker) {
		this();
	}

	@Override
	public final void write(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
		LookupByPhoneNumberArgs args = (LookupByPhoneNumberArgs) struct;
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// Bit 0 marks countryAreaCode and bit 1 phoneNumber; e.g. only phoneNumber set gives bits
		// {1}, so the mask is followed by that one string.
		BitSet optionals = new BitSet();
		if (args.isSetCountryAreaCode()) {
			optionals.set(0);
		}
		if (args.isSetPhoneNumber()) {
			optionals.set(1);
		}
		oprot.a(optionals, 2);
		if (args.isSetCountryAreaCode()) {
			oprot.a(args.countryAreaCode);
		}
		if (args.isSetPhoneNumber()) {
			oprot.a(args.phoneNumber);
		}
	}

	@Override
	public final void read(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
		LookupByPhoneNumberArgs args = (LookupByPhoneNumberArgs) struct;
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// Must use the same width, 2, and order as write; a field whose bit is clear is left
		// unchanged, not set to null.
		BitSet incoming = iprot.b(2);
		if (incoming.get(0)) {
			args.countryAreaCode = iprot.r();
		}
		if (incoming.get(1)) {
			args.phoneNumber = iprot.r();
		}
	}
}
