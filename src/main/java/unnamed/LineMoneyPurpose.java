/*
 * Holds a record of two strings, a purpose code and a description, and connects it to Thrift
 * serialization. Reads and writes look up a factory in a map keyed by scheme class, which the
 * static block fills, using whatever the protocol's u() returns as the key. Each call builds a new
 * scheme object. Java serialization reuses the same path over a compact protocol wrapped around
 * the object stream. Comparison, equality, printing and both schemes treat a null field as unset.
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
import org.apache.thrift.protocol.TStruct;

public class LineMoneyPurpose implements Serializable, Cloneable, Comparable, TBase {
	static final TStruct STRUCT_DESC = new TStruct("LineMoneyPurpose");
	/**
	 * Field id 1 with Thrift type 11, the string type; the standard scheme writes this header
	 * before the code value.
	 */
	static final TField PURPOSE_CODE_FIELD_DESC = new TField("purposeCode",
			(byte) 11, (short) 1);
	static final TField PURPOSE_DESCRIPTION_FIELD_DESC = new TField(
			"purposeDescription", (byte) 11, (short) 2);
	/**
	 * Keys are scheme classes; if the protocol's u() result has no entry, get returns null and the
	 * read or write fails with a NullPointerException.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

	public static final Map<LineMoneyPurposeField, FieldMetaData> metaDataMap;

	/**
	 * Null means unset: such a field is left out when writing and sorts before any set value.
	 */
	public String purposeCode;
	public String purposeDescription;

	@Override
	public int compareTo(Object rhs) {
		// A non-LineMoneyPurpose argument throws ClassCastException here, so the class-name
		// comparison below only separates subclasses.
		LineMoneyPurpose other = (LineMoneyPurpose) rhs;
		int i = 0;
		if (!(getClass().equals(other.getClass())))
			return getClass().getName()
					.compareTo(other.getClass().getName());
		// false sorts before true, so an unset code comes first: a null code against "A" gives -1
		// without looking at descriptions.
		i = Boolean.valueOf(isSetPurposeCode()).compareTo(
				Boolean.valueOf(other.isSetPurposeCode()));
		if (i != 0)
			return i;
		if (isSetPurposeCode()) {
			// Both codes are set here; a nonzero result from TBaseHelper.a settles the order,
			// otherwise the description decides.
			i = TBaseHelper.a(purposeCode, other.purposeCode);
			if (i != 0)
				return i;
		}
		i = Boolean.valueOf(isSetPurposeDescription()).compareTo(
				Boolean.valueOf(other.isSetPurposeDescription()));
		if (i != 0)
			return i;
		if (isSetPurposeDescription()) {
			i = TBaseHelper.a(purposeDescription,
					other.purposeDescription);
			if (i != 0)
				return i;
		}
		return 0;
	}

	public final boolean isSetPurposeCode() {
		return this.purposeCode != null;
	}

	public final boolean isSetPurposeDescription() {
		return this.purposeDescription != null;
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (!(that instanceof LineMoneyPurpose))
			return false;
		LineMoneyPurpose other = (LineMoneyPurpose) that;
		boolean this_present_purposeCode = isSetPurposeCode();
		boolean that_present_purposeCode = other.isSetPurposeCode();
		// Fails when exactly one side has a code or when both codes differ; two null codes count
		// as equal.
		if ((this_present_purposeCode || that_present_purposeCode)
				&& ((!this_present_purposeCode) || (!that_present_purposeCode) || (!this.purposeCode
						.equals(other.purposeCode))))
			return false;
		boolean this_present_purposeDescription = isSetPurposeDescription();
		boolean that_present_purposeDescription = other
				.isSetPurposeDescription();
		// Same rule for the description: equal presence, and equal text when both are set.
		return (this_present_purposeDescription == that_present_purposeDescription)
				&& ((!this_present_purposeDescription) || (!that_present_purposeDescription) || (this.purposeDescription
						.equals(other.purposeDescription)));
	}

	@Override
	public int hashCode() {
		// A constant keeps hashCode consistent with equals for every pair of instances.
		return 0;
	}

	@Override
	public final void a(TProtocol protocol) throws org.apache.thrift.protocol.TProtocolException {
		// Reads into this object: the scheme built by the matching factory fills the fields in its
		// b, and readObject relies on this.
		schemes.get(protocol.u()).a().b(protocol, this);
	}

	@Override
	public final void b(TProtocol protocol) {
		// Writes this object through the scheme's a, the mirror of the read above.
		schemes.get(protocol.u()).a().a(protocol, this);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("LineMoneyPurpose(");

		builder.append("purposeCode:");
		// Null fields print as the word null, e.g. LineMoneyPurpose(purposeCode:X,
		// purposeDescription:null).
		if (this.purposeCode == null)
			builder.append("null");
		else {
			builder.append(this.purposeCode);
		}
		builder.append(", ");
		builder.append("purposeDescription:");
		if (this.purposeDescription == null)
			builder.append("null");
		else {
			builder.append(this.purposeDescription);
		}
		builder.append(")");
		return builder.toString();
	}

	/**
	 * Empty; the standard scheme calls it before writing and after reading, so checks added here
	 * run on both paths.
	 */
	public static void validate()  {
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			// never runs; keeps the TException handler legal for the compiler
			if (false) {
				throw (TException) null;
			}
			// The compact protocol wraps the object stream so Java serialization carries the
			// Thrift encoding; any TException surfaces as IOException.
			b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(
					out), (byte) 0));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException {
		try {
			// Must use the same protocol as writeObject, or the bytes written there cannot be read
			// back.
			a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	static {
		// Both factories must be registered before any read or write looks them up in schemes.
		schemes.put(StandardScheme.class,
				new LineMoneyPurposeStandardSchemeFactory());
		schemes.put(TupleScheme.class,
				new LineMoneyPurposeTupleSchemeFactory());
		// Per-field metadata keyed by the field enum; type byte 11 matches the one in the field
		// descriptors above.
		Map tmpMap = new EnumMap(
				LineMoneyPurposeField.class);
		tmpMap.put(LineMoneyPurposeField.PURPOSE_CODE,
				new FieldMetaData("purposeCode", (byte) 3,
						new FieldValueMetaData((byte) 11)));
		tmpMap.put(LineMoneyPurposeField.PURPOSE_DESCRIPTION,
				new FieldMetaData("purposeDescription", (byte) 3,
						new FieldValueMetaData((byte) 11)));
		// Wrapped as unmodifiable so callers cannot change the public map.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.a(LineMoneyPurpose.class, metaDataMap);
	}
}
