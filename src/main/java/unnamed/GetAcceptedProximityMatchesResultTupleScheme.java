/*
 * Writes and reads the result struct in tuple form: a two-bit presence set, then success as a
 * count followed by its strings, then the exception as a nested struct. No field tags are written,
 * so both methods must agree on the bit positions and on success coming before the exception.
 */
package unnamed;

import java.util.BitSet;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TTupleProtocol;

final class GetAcceptedProximityMatchesResultTupleScheme extends TupleScheme {

	private GetAcceptedProximityMatchesResultTupleScheme() {}

	@Override
	public final void write(TProtocol protocol, TBase struct) {
		GetAcceptedProximityMatchesResult matchesResult = (GetAcceptedProximityMatchesResult) struct;
		TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
		BitSet bitSet = new BitSet();
		if (matchesResult.isSetSuccess()) bitSet.set(0);
		if (matchesResult.isSetException()) bitSet.set(1);
		// Bit 0 is success and bit 1 is the exception; with only success set, only bit 0 is on and
		// no exception data follows.
		tupleProtocol.a(bitSet, 2);
		if (matchesResult.isSetSuccess()) {
			// read uses the count written here to decide how many strings to take.
			tupleProtocol.a(matchesResult.success.size());
			Iterator<String> it = matchesResult.success.iterator();
			while (it.hasNext()) {
				tupleProtocol.a(it.next());
			}
		}
		if (matchesResult.isSetException()) matchesResult.exception.write(tupleProtocol);
	}

	@Override
	public final void read(TProtocol protocol, TBase struct) throws TProtocolException {
		GetAcceptedProximityMatchesResult matchesResult = (GetAcceptedProximityMatchesResult) struct;
		TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
		BitSet bitSet = tupleProtocol.b(2);
		if (bitSet.get(0)) {
			// The TSet wraps code 11 and the value from o(); its b bounds the loop, and the set is
			// sized at twice that.
			TSet setMetadata = new TSet((byte) 11, tupleProtocol.o());
			matchesResult.success = new HashSet<String>(2 * setMetadata.b);
			for (int i = 0; i < setMetadata.b; i++) {
				matchesResult.success.add(tupleProtocol.r());
			}
		}
		// A clear bit leaves the field as it already was on the target instead of setting it to
		// null.
		if (bitSet.get(1)) {
			matchesResult.exception = new ServiceException();
			matchesResult.exception.read(tupleProtocol);
		}
	}

	GetAcceptedProximityMatchesResultTupleScheme(byte b) {
		this();
	}
}
