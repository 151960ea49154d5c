/*
 * Holds two boolean sticker flags, hasAnimation and hasSound, and serializes them through Thrift
 * protocols. Booleans cannot be null, so __isset_bitfield keeps one bit per field: bit 0 for
 * hasAnimation and bit 1 for hasSound. The readers and the set...IsSet methods turn these bits on.
 * read and write take a scheme factory from the static schemes map by the value of the protocol's
 * u(). Java serialization goes through the same methods over a TCompactProtocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TCompactProtocol;

public class StickerProperty implements Serializable, Cloneable, Comparable, TBase {

	static final TStruct STRUCT_DESC = new TStruct("StickerProperty");
	/**
	 * Ids 1 and 2 match StickerPropertyField. The standard read accepts each field only with the
	 * type code declared here.
	 */
	static final TField HAS_ANIMATION_FIELD_DESC = new TField("hasAnimation", (byte) 2, (short) 1);
	static final TField HAS_SOUND_FIELD_DESC = new TField("hasSound", (byte) 2, (short) 2);

	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
	public boolean hasAnimation;
	public boolean hasSound;
	private byte __isset_bitfield;
	public static final Map<StickerPropertyField, FieldMetaData> META_DATA_MAP;

	static {
		schemes.put(StandardScheme.class, new StickerPropertyStandardSchemeFactory((byte) 0));
		schemes.put(TupleScheme.class, new StickerPropertyTupleSchemeFactory((byte) 0));
		Map tmpMap = new EnumMap<StickerPropertyField, FieldMetaData>((Class<StickerPropertyField>) StickerPropertyField.class);
		tmpMap.put(StickerPropertyField.HAS_ANIMATION, new FieldMetaData("hasAnimation", (byte) 3,
				new FieldValueMetaData((byte) 2)));
		tmpMap.put(StickerPropertyField.HAS_SOUND,
				new FieldMetaData("hasSound", (byte) 3, new FieldValueMetaData((byte) 2)));
		META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaData(StickerProperty.class, META_DATA_MAP);
	}

	/**
	 * When the classes differ, orders by class name. Otherwise, for each field in id order,
	 * compares the isset bit first and then the value. For example, a struct with only
	 * hasAnimation set sorts after one with neither set, because true compares above false.
	 */
	@Override
	public int compareTo(Object other) {
		StickerProperty stickerProperty = (StickerProperty) other;
		int lastComparison = 0;
		if (!getClass().equals(stickerProperty.getClass())) {
			return getClass().getName().compareTo(stickerProperty.getClass().getName());
		} else {
			lastComparison = Boolean.valueOf(isSetHasAnimation())
					.compareTo(Boolean.valueOf(stickerProperty.isSetHasAnimation()));
			if (lastComparison == 0) {
				if (isSetHasAnimation()) {
					lastComparison = TBaseHelper.compareValues(this.hasAnimation, stickerProperty.hasAnimation);
					if (lastComparison != 0) {
						return lastComparison;
					}
				}
				lastComparison = Boolean.valueOf(isSetHasSound())
						.compareTo(Boolean.valueOf(stickerProperty.isSetHasSound()));
				if (lastComparison == 0) {
					if (isSetHasSound()) {
						lastComparison = TBaseHelper.compareValues(this.hasSound, stickerProperty.hasSound);
						if (lastComparison != 0) {
							return lastComparison;
						}
					}
					return 0;
				}
			}
		}
		return lastComparison;
	}

	public StickerProperty() {
		this.__isset_bitfield = (byte) 0;
	}

	public final boolean isSetHasAnimation() {
		return EncodingUtils2.isBitSet(this.__isset_bitfield, 0);
	}

	/**
	 * Mask 1 is bit 0, the bit that isSetHasAnimation tests. setHasSoundIsSet uses mask 2 for bit
	 * 1, so the two flags never overwrite each other.
	 */
	public final void setHasAnimationIsSet() {
		this.__isset_bitfield = (byte) (this.__isset_bitfield | 1);
	}

	public final boolean isSetHasSound() {
		return EncodingUtils2.isBitSet(this.__isset_bitfield, 1);
	}

	public final void setHasSoundIsSet() {
		this.__isset_bitfield = (byte) (this.__isset_bitfield | 2);
	}

	/**
	 * Compares only the two values and ignores the isset bits, so an unset false equals a set
	 * false.
	 */
	@Override
	public boolean equals(Object object) {
		if (object != null && object instanceof StickerProperty) {
			StickerProperty stick = (StickerProperty) object;
			if (stick != null && this.hasAnimation == stick.hasAnimation && this.hasSound == stick.hasSound) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * The value of the protocol's u() selects a factory, which builds a new scheme for this call.
	 */
	@Override
	public final void read(TProtocol iprot) throws TProtocolException {
		schemes.get(iprot.u()).getScheme().read(iprot, this);
	}

	@Override
	public final void write(TProtocol oprot) {
		schemes.get(oprot.u()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("StickerProperty(");
		sb.append("hasAnimation:").append(this.hasAnimation);
		sb.append(", ");
		sb.append("hasSound:").append(this.hasSound);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Has no checks; the standard scheme calls it around both write and read.
	 */
	public static void validate() {
	}

	/**
	 * Encodes through a TCompactProtocol over the object stream and wraps any TException in an
	 * IOException.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			// never taken; keeps the checked TException catch below legal
			if (false) {
				throw (TException) null;
			}
			write(new TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
			return;
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException {
		try {
			// Deserialization bypasses the constructor, so the isset bits are cleared before
			// reading.
			this.__isset_bitfield = (byte) 0;
			read(new TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
			return;
		} catch (TException te) {
			throw new IOException(te);
		}
	}
}
