/*
 * Writes VerifyTTSPinCodeArgs as a three-bit presence set followed by only the strings that are
 * set, and reads them back in the same order.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class VerifyTTSPinCodeArgsTupleScheme extends TupleScheme
{
	@Override
	public final void write(TProtocol prot, TBase base)
	{
		VerifyTTSPinCodeArgs struct = (VerifyTTSPinCodeArgs) base;
		TTupleProtocol tuple = (TTupleProtocol)prot;
		BitSet optionals = new BitSet();
		if (struct.isSetIssueSeq()) {
			optionals.set(0);
		}
		if (struct.isSetPinCode()) {
			optionals.set(1);
		}
		if (struct.isSetAuthToken()) {
			optionals.set(2);
		}
		// Bits 0 to 2 map to issueSeq, pinCode and authToken. For example, with issueSeq and
		// authToken set but pinCode null, bits 0 and 2 go out followed by two strings. read then
		// assigns the second string to authToken because bit 1 is off.
		tuple.writeBitSet(optionals, 3);
		if (struct.isSetIssueSeq()) {
			tuple.writeString(struct.issueSeq);
		}
		if (struct.isSetPinCode()) {
			tuple.writeString(struct.pinCode);
		}
		if (struct.isSetAuthToken()) {
			tuple.writeString(struct.authToken);
		}
	}

	@Override
	public final void read(TProtocol prot, TBase base)
	{
		VerifyTTSPinCodeArgs struct = (VerifyTTSPinCodeArgs) base;
		TTupleProtocol tuple = (TTupleProtocol)prot;
		BitSet incoming = tuple.b(3);
		if (incoming.get(0)) {
			struct.issueSeq = tuple.r();
		}
		if (incoming.get(1)) {
			struct.pinCode = tuple.r();
		}
		if (incoming.get(2)) {
			struct.authToken = tuple.r();
		}
	}

	private VerifyTTSPinCodeArgsTupleScheme() {}

	VerifyTTSPinCodeArgsTupleScheme(byte b)
	{
		this();
	}
}
