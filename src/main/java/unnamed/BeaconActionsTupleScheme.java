/*
 * Writes and reads BeaconActions in the tuple protocol's compact form: a two-bit presence mask
 * comes first, then only the fields whose bit is set, in a fixed order. Nothing on the wire names
 * the fields, so read() must consume exactly what write() produced. The bit positions and field
 * order in both methods have to stay in step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class BeaconActionsTupleScheme extends TupleScheme {

	private BeaconActionsTupleScheme() {}

	@Override
	public final void write(TProtocol prot, TBase struct) {
		BeaconActions struct2 = (BeaconActions)struct;
		TTupleProtocol oprot = (TTupleProtocol)prot;
		BitSet optionals = new BitSet();
		if (struct2.isSetActionUrls()) {
			optionals.set(0);
		}
		if (struct2.isSetCacheTtl()) {
			optionals.set(1);
		}
		// Bit 0 is actionUrls and bit 1 is cacheTtl. For example, with only cacheTtl set the mask
		// holds bit 1 alone, and the URL list is left out entirely.
		oprot.writeBitSet(optionals, 2);
		if (struct2.isSetActionUrls()) {
			// The count comes before the elements so the reader knows how many strings follow. An
			// empty list still writes a count of 0.
			oprot.writeI32(struct2.actionUrls.size());
			Iterator iterator = struct2.actionUrls.iterator();
			while (iterator.hasNext()) {
				String url = (String)iterator.next();
				oprot.writeString(url);
			}
		}
		if (struct2.isSetCacheTtl()) {
			oprot.a(struct2.cacheTtl);
		}
	}

	@Override
	public final void read(TProtocol prot, TBase struct) {
		BeaconActions struct2 = (BeaconActions)struct;
		TTupleProtocol iprot = (TTupleProtocol)prot;
		BitSet incoming = iprot.readBitSet(2);
		if (incoming.get(0)) {
			{
				// Rebuilds the list from the count written by write(). The element type code 11 is
				// supplied here rather than read from the stream.
				TList list = new TList((byte)11, iprot.readI32());
				struct2.actionUrls = new ArrayList(list.b);

				for (int i = 0; i < list.b; ++i) {
					String element;
					element = iprot.readString();
					struct2.actionUrls.add(element);
				}
			}
		}
		if (incoming.get(1)) {
			struct2.cacheTtl = iprot.p();
			// Records that cacheTtl was received, alongside storing its value.
			struct2.setCacheTtlIsSet();
		}
	}

	// Used by the scheme factory.
	BeaconActionsTupleScheme(byte x0) {
		this();
	}
}
