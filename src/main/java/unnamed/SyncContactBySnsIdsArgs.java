/*
 * Carries the arguments of a syncContactBySnsIds call: a request sequence number and an optional
 * list of SnsContact changes. Because reqSeq is a primitive int, its presence is tracked
 * separately in a bit field, while the list counts as present when non-null. read and write
 * dispatch through the scheme factories registered in the static block. Java serialization reuses
 * them with a compact protocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class SyncContactBySnsIdsArgs
implements
Serializable,
Cloneable,
Comparable,
TBase {
	static final TStruct STRUCT_DESC = new TStruct(
			"syncContactBySnsIds_args");

	/**
	 * reqSeq travels as a 32-bit integer under field id 1 and modifications as a list under id 2;
	 * both ids must match the standard scheme's case labels.
	 */
	static final TField REQ_SEQ_FIELD_DESC = new TField(
			"reqSeq",
			TType.I32,
			(short) 1);

	static final TField MODIFICATIONS_FIELD_DESC = new TField(
			"modifications",
			TType.LIST,
			(short) 2);

	/**
	 * Map from scheme class to factory, filled once in the static block.
	 */
	private static final Map<
	Class<? extends IScheme>,
	SchemeFactory> STRUCT_SCHEMES =
	new HashMap<Class<? extends IScheme>, SchemeFactory>();

	public static final Map<
	SyncContactBySnsIdsArgsField,
	FieldMetaData> METADATA_MAP;

	/**
	 * Holds 0 until assigned; whether it was set comes from the bit field, not from the value.
	 */
	public int reqSeq;

	public List<SnsContact> modifications;

	/** isSetReqSeq()メソッド呼び出しで使用される */
	private byte __isset_bitfield = 0;

	static {
		// Registers both scheme kinds; read and write work only once this block has run.
		STRUCT_SCHEMES.put(StandardScheme.class,
		new SyncContactBySnsIdsArgsStandardSchemeFactory());

		STRUCT_SCHEMES.put(TupleScheme.class,
		new SyncContactBySnsIdsArgsTupleSchemeFactory());

		Map<SyncContactBySnsIdsArgsField, FieldMetaData> tmpMap =
		new EnumMap<SyncContactBySnsIdsArgsField, FieldMetaData>(
		SyncContactBySnsIdsArgsField.class);

		// The metadata records the integer type together with the typedef name RequestSequence.
		tmpMap.put(SyncContactBySnsIdsArgsField.REQ_SEQ,
		new FieldMetaData("reqSeq",
		(byte) 3,
		new FieldValueMetaData((byte) 8, "RequestSequence")));

		tmpMap.put(SyncContactBySnsIdsArgsField.MODIFICATIONS,
		new FieldMetaData("modifications",
		(byte) 3,
		new ListMetaData(
		new StructMetaData(SnsContact.class))));

		METADATA_MAP = Collections.unmodifiableMap(tmpMap);

		FieldMetaData.addStructMetaDataMap(
		SyncContactBySnsIdsArgs.class,
		METADATA_MAP);
	}

	public SyncContactBySnsIdsArgs() {
	}


	/**
	 * Reads bit 0 of the bit field, the only bit setReqSeqIsSet ever sets.
	 */
	public final boolean isSetReqSeq() {
		return EncodingUtils2.isBitSet(__isset_bitfield, 0);
	}

	/**
	 * ORing with 1 turns on bit 0 without touching other bits; only readObject clears it again.
	 */
	public final void setReqSeqIsSet() {
		__isset_bitfield |= 1;
	}

	public final boolean isSetModifications() {
		return modifications != null;
	}

	@Override
	public boolean equals(Object that) {
		boolean result = false;

		if (that != null
				&& that instanceof SyncContactBySnsIdsArgs) {
			SyncContactBySnsIdsArgs other = (SyncContactBySnsIdsArgs) that;

			// reqSeq is compared by value alone; its presence bit plays no part in equality.
			if (other != null && this.reqSeq == other.reqSeq) {
				boolean this_present_modifications = this.isSetModifications();
				boolean that_present_modifications = other.isSetModifications();

				if (!this_present_modifications && !that_present_modifications
						|| this_present_modifications
						&& that_present_modifications
						&& this.modifications.equals(
								other.modifications)) {
					result = true;
				}
			}
		}

		return result;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public int compareTo(Object other) {
		SyncContactBySnsIdsArgs o = (SyncContactBySnsIdsArgs) other;
		int lastComparison = 0;

		if (!getClass().equals(o.getClass())) {
			return getClass().getName().compareTo(
					o.getClass().getName());
		}

		// Ordering looks at the presence bit first: an object with reqSeq unset sorts before one
		// with it set, whatever the values.
		lastComparison = Boolean.valueOf(isSetReqSeq()).compareTo(
				o.isSetReqSeq());

		if (lastComparison != 0) {
			return lastComparison;
		} else if (isSetReqSeq()) {
			lastComparison =
			TBaseHelper.compareTo(
					this.reqSeq,
					o.reqSeq);

			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		lastComparison = Boolean.valueOf(isSetModifications()).compareTo(o.isSetModifications());

		if (lastComparison != 0) {
			return lastComparison;
		} else if (isSetModifications()) {
			// Lists are compared by TBaseHelper only once both sides hold one.
			lastComparison =
			TBaseHelper.compareTo(
					this.modifications,
					o.modifications);

			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		return 0;
	}

	@Override
	public final void read(TProtocol iprot) throws TProtocolException {
		STRUCT_SCHEMES.get(iprot.getScheme())
		.getScheme()
		.read(iprot, this);
	}

	@Override
	public final void write(TProtocol oprot) {
		STRUCT_SCHEMES.get(oprot.getScheme())
		.getScheme()
		.write(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb =
		new StringBuilder("syncContactBySnsIds_args(");

		sb.append("reqSeq:");
		// Printed even when unset, so an unassigned reqSeq shows as 0.
		sb.append(this.reqSeq);

		sb.append(", ");
		sb.append("modifications:");

		if (this.modifications == null) {
			sb.append("null");
		} else {
			sb.append(this.modifications);
		}

		sb.append(")");

		return sb.toString();
	}

	/**
	 * Static and empty, so the schemes' calls to it accept any content.
	 */
	public static void validate() {
		// nothing to do
	}

	/**
	 * Serializes by encoding through write with a compact protocol over the object stream; a
	 * TException becomes an IOException.
	 */
	private void writeObject(ObjectOutputStream out)
	throws IOException {
		try {
			// writeはTExceptionを宣言しないため、catch節を有効にしておく
			if (false) {
				throw (TException) null;
			}

			write(new org.apache.thrift.protocol.TCompactProtocol(
					new TIOStreamTransport(out), (byte) 0));
		} catch (TException e) {
			throw new IOException();
		}
	}

	private void readObject(ObjectInputStream in)
	throws IOException {
		try {
			// 読み込み前にビットフィールドをリセットする
			__isset_bitfield = 0;

			// read only ever sets bit 0, so starting from zero makes the presence flag reflect
			// just what the incoming data carried.
			read(new org.apache.thrift.protocol.TCompactProtocol(
					new TIOStreamTransport(in), (byte) 0));
		} catch (TException e) {
			throw new IOException();
		}
	}
}
