/*
 * Encodes VerifyPasswordStrengthResult compactly as a one-bit presence set, followed by the error
 * struct when it is set. read consumes the same set and builds a new PayException only when bit 0
 * is on, leaving error untouched otherwise.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class VerifyPasswordStrengthResultTupleScheme
		extends TupleScheme
{
	@Override
	public final void write(TProtocol prot, TBase base){
		VerifyPasswordStrengthResult struct = (VerifyPasswordStrengthResult) base;
		TTupleProtocol tuple = (TTupleProtocol)prot;
		BitSet optionals = new BitSet();
		if (struct.isSetError()) {
			optionals.set(0);
		}
		// Bit 0 stands for error; reader and writer must agree on this position and on the width
		// 1.
		tuple.writeBitSet(optionals, 1);
		if (struct.isSetError()) {
			struct.error.write(tuple);
		}
	}

	@Override
	public final void read(TProtocol prot, TBase base)
			throws org.apache.thrift.protocol.TProtocolException
	{
		VerifyPasswordStrengthResult struct = (VerifyPasswordStrengthResult) base;
		TTupleProtocol tuple = (TTupleProtocol)prot;
		BitSet incoming = tuple.b(1);
		if (incoming.get(0)) {
			struct.error = new PayException();
			struct.error.read(tuple);
		}
	}

	private VerifyPasswordStrengthResultTupleScheme() {}

	VerifyPasswordStrengthResultTupleScheme(byte b) {
		this();
	}
}
