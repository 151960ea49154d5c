/*
 * Writes and reads a ReportResult in tuple form. write builds a one-bit BitSet that records
 * whether success is set and passes it to the tuple protocol with width 1, then writes the
 * ServiceException only when it is set. read takes a one-bit BitSet back and rebuilds success only
 * if bit 0 is on, so both sides must agree on the bit count and position.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class PasswordResetTupleScheme extends TupleScheme {
	@Override
	public final void write(TProtocol tprot, TBase struct) {
		ReportResult reportResult = (ReportResult) struct;
		TTupleProtocol oprot = (TTupleProtocol) tprot;
		BitSet optionals = new BitSet();
		if (reportResult.isSetSuccess()) {
			optionals.set(0);
		}
		oprot.a(optionals, 1);
		if (reportResult.isSetSuccess()) {
			reportResult.success.write(oprot);
		}
	}

	@Override
	public final void read(TProtocol prot, TBase tbase) throws TProtocolException {
		ReportResult reportResult = (ReportResult) tbase;
		TTupleProtocol iprot = (TTupleProtocol) prot;
		java.util.BitSet incoming = iprot.b(1);
		// When bit 0 is off, success keeps whatever value the passed struct already had; it is not
		// cleared.
		if (incoming.get(0)) {
			reportResult.success = new ServiceException();
			reportResult.success.read(iprot);
		}
	}

	private PasswordResetTupleScheme() {}

	/**
	 * The byte argument is ignored; this constructor only lets package code reach the private one.
	 */
	PasswordResetTupleScheme(byte b) {
		this();
	}
}
