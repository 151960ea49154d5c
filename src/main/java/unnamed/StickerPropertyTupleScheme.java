/*
 * Encodes StickerProperty for TTupleProtocol as a 2-bit presence set followed by the present
 * booleans in id order. Reading takes them back in the same order.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class StickerPropertyTupleScheme extends TupleScheme {

	private StickerPropertyTupleScheme() {
	}

	StickerPropertyTupleScheme(byte byte1) {
		this();
	}

	@Override
	public final void write(TProtocol prot, TBase struct) {
		StickerProperty struct2 = (StickerProperty) struct;
		TTupleProtocol oprot = (TTupleProtocol) prot;
		// Only fields whose isset bit is on are sent. A value assigned to the public field without
		// its set...IsSet call is left out here, although the standard scheme would write it.
		BitSet optionals = new BitSet();
		if (struct2.isSetHasAnimation()) {
			optionals.set(0);
		}
		if (struct2.isSetHasSound()) {
			optionals.set(1);
		}
		oprot.writeBitSet(((BitSet) (optionals)), 2);
		if (struct2.isSetHasAnimation()) {
			oprot.writeBool(struct2.hasAnimation);
		}
		if (struct2.isSetHasSound()) {
			oprot.writeBool(struct2.hasSound);
		}
	}

	@Override
	public final void read(TProtocol prot, TBase struct) {
		StickerProperty struct2 = (StickerProperty) struct;
		TTupleProtocol iprot = (TTupleProtocol) prot;
		// A flag whose bit is clear is not touched and keeps its earlier value.
		BitSet incoming = iprot.readBitSet(2);
		if (incoming.get(0)) {
			struct2.hasAnimation = iprot.l();
			struct2.setHasAnimationIsSet();
		}
		if (incoming.get(1)) {
			struct2.hasSound = iprot.l();
			struct2.setHasSoundIsSet();
		}
	}
}
