/*
 * Writes and reads StickerProperty in field-tagged form, with one header per boolean. Writing
 * sends both fields every time, whatever their isset bits say. Reading sets a field and its bit
 * only when the field arrives with the expected type. It skips anything else until a header whose
 * b is 0 ends the loop.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class StickerPropertyStandardScheme extends StandardScheme {

	private StickerPropertyStandardScheme() {
	}

	StickerPropertyStandardScheme(byte b) {
		this();
	}

	@Override
	public final void write(TProtocol oprot, TBase tBase) {
		StickerProperty struct = (StickerProperty) tBase;
		StickerProperty.validate();
		TStruct structDesc = StickerProperty.STRUCT_DESC;
		oprot.a();
		oprot.writeFieldBegin(StickerProperty.HAS_ANIMATION_FIELD_DESC);
		oprot.writeBool(struct.hasAnimation);
		oprot.writeFieldBegin(StickerProperty.HAS_SOUND_FIELD_DESC);
		oprot.writeBool(struct.hasSound);
		oprot.c();
		oprot.b();
	}

	@Override
	public final void read(TProtocol iprot, TBase tBase) {
		StickerProperty struct = (StickerProperty) tBase;
		iprot.f();
		do {
			TField tfield = iprot.h();
			if (tfield.b == 0) {
				break;
			}
			switch (tfield.c) {
			case 1:
				// Nothing is cleared before reading, so a field that is absent from the input
				// keeps its earlier value and bit.
				if (tfield.b == 2) {
					struct.hasAnimation = iprot.l();
					struct.setHasAnimationIsSet();
				} else {
					TProtocolUtil.skip(iprot, tfield.b);
				}
				break;
			case 2:
				if (tfield.b == 2) {
					struct.hasSound = iprot.l();
					struct.setHasSoundIsSet();
				} else {
					TProtocolUtil.skip(iprot, tfield.b);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, tfield.b);
				break;
			}
		} while (true);
		iprot.g();
		StickerProperty.validate();
	}
}
