/*
 * Encodes ShowcaseV2 for TTupleProtocol. A 3-bit presence set comes first, then only the present
 * fields, in id order and without field headers. Reading must use the same bit positions and the
 * same order as writing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.ListIterator;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;

final class ShowcaseV2TupleScheme extends TupleScheme {

	private ShowcaseV2TupleScheme() {
	}

	ShowcaseV2TupleScheme(byte b) {
		this();
	}

	@Override
	public final void write(TProtocol prot, TBase struct) {
		ShowcaseV2 structv2 = (ShowcaseV2) struct;
		TTupleProtocol oprot = (TTupleProtocol) prot;
		// Bits 0, 1 and 2 stand for productList, continuationToken and totalSize. For example, a
		// list and a totalSize with a null token set bits 0 and 2. The output is then the bits,
		// the count and the elements, and then the long.
		BitSet optionals = (new BitSet());
		if (structv2.isSetProductList()) {
			optionals.set(0);
		}
		if (structv2.isSetContinuationToken()) {
			optionals.set(1);
		}
		if (structv2.isSetTotalSize()) {
			optionals.set(2);
		}
		oprot.writeBitSet(optionals, 3);
		if (structv2.isSetProductList()) {
			oprot.writeI32(structv2.productList.size());
			ListIterator iterator = structv2.productList.listIterator();
			while (iterator.hasNext()) {
				((ProductDetail) iterator.next()).write(oprot);
			}
		}
		if (structv2.isSetContinuationToken()) {
			oprot.writeBinary(structv2.continuationToken);
		}
		if (structv2.isSetTotalSize()) {
			oprot.writeI64(structv2.totalSize);
		}
	}

	@Override
	public final void read(TProtocol prot, TBase struct) throws TProtocolException {
		TTupleProtocol iprot = (TTupleProtocol) prot;
		ShowcaseV2 structv2 = (ShowcaseV2) struct;
		// Fields whose bit is clear are not touched, so they keep whatever the struct already
		// held.
		BitSet incoming = iprot.readBitSet(3);
		if (incoming.get(0)) {
			// The count is read first, which mirrors the writeI32 of the list size on the write
			// side.
			TList listV2 = new TList((byte) 12, iprot.o());
			structv2.productList = new ArrayList<>(listV2.b);
			for (int i = 0; i < listV2.b; i++) {
				ProductDetail product = new ProductDetail();
				product.read(iprot);
				structv2.productList.add(i, product);
			}

		}
		if (incoming.get(1)) {
			structv2.continuationToken = iprot.s();
		}
		if (incoming.get(2)) {
			structv2.totalSize = iprot.p();
			structv2.setTotalSizeIsSet();
		}
	}
}
