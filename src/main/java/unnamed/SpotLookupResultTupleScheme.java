/*
 * Encodes ResultItem3 with a one-bit presence mask, then, when spotItems is set, the element count
 * followed by each SpotItem written by the item itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;

final class SpotLookupResultTupleScheme extends TupleScheme {

	private SpotLookupResultTupleScheme() {
	}

	SpotLookupResultTupleScheme(byte marker) {
		this();
	}

	@Override
	public final void write(org.apache.thrift.protocol.TProtocol prot, TBase struct)
			 {
		ResultItem3 listing = (ResultItem3) struct;
		org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		BitSet optionals = new BitSet();
		if (listing.isSetSpotItems()) {
			optionals.set(0);
		}
		oprot.a(optionals, 1);
		if (listing.isSetSpotItems()) {
			// Only the count is written, with no element type; read supplies type 12 itself, so
			// both sides must keep this layout.
			oprot.a(listing.spotItems.size());
			for (SpotItem item : listing.spotItems) {
				item.write(oprot);
			}
		}
	}

	@Override
	public final void read(org.apache.thrift.protocol.TProtocol prot, TBase struct)
			throws org.apache.thrift.protocol.TProtocolException {
		ResultItem3 listing = (ResultItem3) struct;
		org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
		// Reads the same one-bit width; with bit 0 clear, spotItems keeps its previous value.
		// Example: a list of 3 items arrives as mask {0}, count 3, then three SpotItem reads.
		BitSet incoming = iprot.b(1);
		if (incoming.get(0)) {
			org.apache.thrift.protocol.TList listHeader = new org.apache.thrift.protocol.TList(
					(byte) 12, iprot.o());
			listing.spotItems = new ArrayList(listHeader.b);
			for (int i = 0; i < listHeader.b; i++) {
				SpotItem item = new SpotItem();
				item.read(iprot);
				listing.spotItems.add(item);
			}
		}
	}
}
