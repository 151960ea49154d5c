/*
 * Writes and reads the result in tuple form: a one-bit mask telling whether e is present, then,
 * only if it is, e's own encoding. Reader and writer must use the same one-bit width, because no
 * field ids or types are sent.
 */
package unnamed;

import java.util.BitSet;

final class ChangeAgreementStatusResultTupleScheme extends TupleScheme {

	
	@Override
	public final void write(org.apache.thrift.protocol.TProtocol prot, TBase tBase) {
		
		ChangeAgreementStatusResult struct = (ChangeAgreementStatusResult) tBase;
		
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		
		BitSet optionals = new BitSet();
		
		if (struct.isSetE())
			optionals.set(0);

		// Mask 1 when e is set and 0 when it is not; the reader reads the same single bit.
		oprot.writeBitSet(optionals, 1);
		
		if (struct.isSetE()) 
			struct.e.write(oprot);
	}

	@Override
	public final void read(org.apache.thrift.protocol.TProtocol prot, TBase tBase) throws org.apache.thrift.protocol.TProtocolException {
		
		ChangeAgreementStatusResult struct = (ChangeAgreementStatusResult) tBase;
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol)prot;
		
		BitSet incoming = iprot.readBitSet(1);
		
		// When the bit is clear, e is left as it was rather than reset to null.
		if (incoming.get(0)) {
			
			struct.e = new PayException();
			struct.e.read(iprot);
		}
	}
	
	
	private ChangeAgreementStatusResultTupleScheme() {
	}

	ChangeAgreementStatusResultTupleScheme(byte ignored) {
		this();
	}

}
