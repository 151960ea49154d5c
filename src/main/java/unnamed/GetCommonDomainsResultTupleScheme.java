/*
 * Encodes a GetCommonDomainsResult for the tuple protocol as a two-bit presence mask followed by
 * the present values, success first and error second; read mirrors that layout.
 */
package unnamed;

import java.util.BitSet;

final class GetCommonDomainsResultTupleScheme extends TupleScheme {
	private GetCommonDomainsResultTupleScheme() {
	}

	@Override
	public final void read(org.apache.thrift.protocol.TProtocol prot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
		GetCommonDomainsResult struct2 = (GetCommonDomainsResult) struct;
		// Requires a tuple protocol; any other protocol fails the cast with ClassCastException.
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// The width of 2 must match the writer; bit 0 is success and bit 1 is error, and a clear
		// bit leaves that field unchanged.
		BitSet incoming = iprot.readBitSet(2);
		if (incoming.get(0)) {
			struct2.success = new CommonDomains();
			struct2.success.read(iprot);
		}

		if (incoming.get(1)) {
			struct2.error = new ApiException2();
			struct2.error.read(iprot);
		}

	}

	@Override
	public final void write(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
		GetCommonDomainsResult struct2 = (GetCommonDomainsResult) struct;
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		if (struct2.isSetSuccess()) {
			optionals.set(0);
		}

		if (struct2.isSetError()) {
			optionals.set(1);
		}

		// Example: with both fields set, the mask is {0, 1}, followed by the CommonDomains struct
		// and then the error. Reordering the values breaks the reader.
		oprot.writeBitSet(optionals, 2);
		if (struct2.isSetSuccess()) {
			struct2.success.write(oprot);
		}

		if (struct2.isSetError()) {
			struct2.error.write(oprot);
		}

	}

	GetCommonDomainsResultTupleScheme(byte b) {
		this();
	}
}
