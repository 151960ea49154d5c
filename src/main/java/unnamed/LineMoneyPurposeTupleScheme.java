/*
 * Encodes a LineMoneyPurpose compactly: first a two-bit presence mask, then only the set strings
 * in fixed order, with no field ids or type bytes. Reader and writer must agree on that order and
 * on the mask width.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class LineMoneyPurposeTupleScheme extends TupleScheme {
	@Override
	public final void a(TProtocol protocol, TBase base) {
		LineMoneyPurpose purpose = (LineMoneyPurpose) base;
		TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
		BitSet bitSet = new BitSet();
		if (purpose.isSetPurposeCode())
			bitSet.set(0);
		if (purpose.isSetPurposeDescription())
			bitSet.set(1);
		// Example: with only the description set, the mask is {1} and one string follows, so the
		// reader skips the code.
		tupleProtocol.a(bitSet, 2);
		if (purpose.isSetPurposeCode()) {
			tupleProtocol.a(purpose.purposeCode);
		}
		if (purpose.isSetPurposeDescription())
			tupleProtocol.a(purpose.purposeDescription);
	}

	@Override
	public final void b(TProtocol protocol, TBase base) {
		LineMoneyPurpose purpose = (LineMoneyPurpose) base;
		TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
		// Width 2 must match the writer; a clear bit leaves that field of the target as it was
		// instead of nulling it.
		BitSet bitSet = tupleProtocol.b(2);
		if (bitSet.get(0)) {
			purpose.purposeCode = tupleProtocol.r();
		}
		if (bitSet.get(1))
			purpose.purposeDescription = tupleProtocol.r();
	}
}
