/*
 * Holds the two string arguments of a lookupByPhoneNumber call and moves them to and from a Thrift
 * protocol. read and write pick a scheme factory from SCHEMES by the key the protocol supplies,
 * and the chosen scheme fills or emits the public fields directly. A field counts as set when it
 * is non-null, and equals, compareTo, toString and both schemes follow that rule. Java
 * serialization goes through the same write and read over a TCompactProtocol stream.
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

public class LookupByPhoneNumberArgs implements Serializable, Cloneable,
		Comparable, TBase {

	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
			"lookupByPhoneNumber_args");
	/**
	 * Field ids 2 and 3 here must match LookupByPhoneNumberArgsField and the ids the standard
	 * scheme reads.
	 */
	static final org.apache.thrift.protocol.TField COUNTRY_AREA_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"countryAreaCode", (byte) 11, (short) 2);
	static final org.apache.thrift.protocol.TField PHONE_NUMBER_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"phoneNumber", (byte) 11, (short) 3);
	/**
	 * Filled once in the static block with two entries, keyed by StandardScheme and TupleScheme.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
	public String countryAreaCode;
	public String phoneNumber;
	public static final Map<LookupByPhoneNumberArgsField, FieldMetaData> metaDataMap;
	static {
		SCHEMES.put(StandardScheme.class,
				new LookupByPhoneNumberArgsStandardSchemeFactory((byte) 0));
		SCHEMES.put(TupleScheme.class,
				new LookupByPhoneNumberArgsTupleSchemeFactory((byte) 0));
		// Metadata is built in a mutable EnumMap, then published read-only and registered for this
		// class.
		Map tmpMap = new EnumMap(
				LookupByPhoneNumberArgsField.class);
		tmpMap.put(LookupByPhoneNumberArgsField.COUNTRY_AREA_CODE,
				new FieldMetaData("countryAreaCode", (byte) 3,
						new FieldValueMetaData((byte) 11)));
		tmpMap.put(LookupByPhoneNumberArgsField.PHONE_NUMBER,
				new FieldMetaData("phoneNumber", (byte) 3,
						new FieldValueMetaData((byte) 11)));
		metaDataMap =

				Collections.unmodifiableMap(tmpMap);

		FieldMetaData.addStructMetaDataMap(
				LookupByPhoneNumberArgs.class, metaDataMap);
	}

	/**
	 * Orders by class name, then field by field: an unset field sorts before a set one because
	 * false compares below true, and two set values go to TBaseHelper. Example: countryAreaCode
	 * null here but set in other gives -1 without looking at phoneNumber. Any other argument type
	 * throws ClassCastException.
	 */
	public int compareTo(Object other) {
		LookupByPhoneNumberArgs typedOther = (LookupByPhoneNumberArgs) other;

		int lastComparison = 0;
		if (!getClass().equals(typedOther.getClass())) {
			lastComparison = getClass().getName().compareTo(
					typedOther.getClass().getName());
		} else {
			lastComparison = Boolean.valueOf(isSetCountryAreaCode())
					.compareTo(
							Boolean.valueOf(typedOther.isSetCountryAreaCode()));
			if (lastComparison == 0) {
				if (isSetCountryAreaCode()) {
					lastComparison = TBaseHelper.compareTo(
							this.countryAreaCode,
							typedOther.countryAreaCode);
					if (lastComparison != 0) {
						return lastComparison;
					}
				}
				lastComparison = Boolean.valueOf(isSetPhoneNumber())
						.compareTo(Boolean.valueOf(typedOther
								.isSetPhoneNumber()));
				if (lastComparison == 0) {
					if (isSetPhoneNumber()) {
						lastComparison = TBaseHelper.compareTo(this.phoneNumber,
								typedOther.phoneNumber);
						if (lastComparison != 0) {
							return lastComparison;
						}
					}
					lastComparison = 0;
				}
			}
		}
		return lastComparison;
	}

	public final boolean isSetCountryAreaCode() {
		return this.countryAreaCode != null;
	}

	public final boolean isSetPhoneNumber() {
		return this.phoneNumber != null;
	}

	/**
	 * Each field must be unset on both sides or set on both with equal strings; one set and one
	 * unset makes them unequal.
	 */
	public boolean equals(Object that) {
		if ((that == null) || (!(that instanceof LookupByPhoneNumberArgs))) {
			return false;
		}
		LookupByPhoneNumberArgs that1 = (LookupByPhoneNumberArgs) that;
		if (that1 == null) {
			return false;
		}

		boolean this_present_countryAreaCode = isSetCountryAreaCode();
		boolean that_present_countryAreaCode = that1.isSetCountryAreaCode();
		if ((this_present_countryAreaCode)
				|| (that_present_countryAreaCode)) {
			if ((!this_present_countryAreaCode)
					|| (!that_present_countryAreaCode)) {
				return false;
			}
			if (!this.countryAreaCode.equals(that1.countryAreaCode)) {
				return false;
			}
		}

		boolean this_present_phoneNumber = isSetPhoneNumber();
		boolean that_present_phoneNumber = that1.isSetPhoneNumber();
		if ((this_present_phoneNumber) || (that_present_phoneNumber)) {
			if ((!this_present_phoneNumber) || (!that_present_phoneNumber)) {
				return false;
			}
			if (!this.phoneNumber.equals(that1.phoneNumber)) {
				return false;
			}
		}

		return true;
	}

	public int hashCode() {
		return 0;
	}

	@Override
	public final void read(org.apache.thrift.protocol.TProtocol iprot)
			throws org.apache.thrift.protocol.TProtocolException {
		// The protocol's key must be one of the two classes registered in SCHEMES, or get returns
		// null and this throws NullPointerException.
		SCHEMES.get(iprot.u()).getScheme().read(iprot, this);
	}

	@Override
	public final void write(org.apache.thrift.protocol.TProtocol oprot) {
		SCHEMES.get(oprot.u()).getScheme().write(oprot, this);
	}

	/**
	 * Unset fields print as null, e.g. lookupByPhoneNumber_args(countryAreaCode:44,
	 * phoneNumber:null) when only the area code is set.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("lookupByPhoneNumber_args(");

		sb.append("countryAreaCode:");
		if (this.countryAreaCode == null) {
			sb.append("null");
		} else {
			sb.append(this.countryAreaCode);
		}
		sb.append(", ");
		sb.append("phoneNumber:");
		if (this.phoneNumber == null) {
			sb.append("null");
		} else {
			sb.append(this.phoneNumber);
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Has no checks; the standard scheme calls it before writing and after reading.
	 */
	public static void validate() {
	}

	/**
	 * Any TException becomes an IOException with no message.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			if (false) {
				throw (TException) null;
			}
			write(new org.apache.thrift.protocol.TCompactProtocol(
					new TIOStreamTransport(out), (byte) 0));
		} catch (TException te) {
			throw new IOException();
		}
	}

	/**
	 * Restores the fields by reading the compact protocol back from the object stream.
	 */
	private void readObject(ObjectInputStream in)
			throws IOException {
		try {
			read(new org.apache.thrift.protocol.TCompactProtocol(
					new TIOStreamTransport(in), (byte) 0));
		} catch (TException te) {
			throw new IOException();
		}
	}

}
