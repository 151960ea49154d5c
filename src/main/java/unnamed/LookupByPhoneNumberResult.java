/*
 * Holds the reply of a lookupByPhoneNumber call: a ResultItem3 in success or a ServiceException in
 * exception, each counted as set when non-null. read and write dispatch through the SCHEMES
 * registry to a standard or tuple scheme factory, and Java serialization reuses them over a
 * TCompactProtocol stream. equals, compareTo and toString treat unset fields the same way the
 * arguments struct does.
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

public class LookupByPhoneNumberResult implements Serializable,
		Cloneable, Comparable, TBase {

	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
			"lookupByPhoneNumber_result");
	/**
	 * success uses id 0 and the exception id 1 under the wire name e; both carry type 12, a
	 * struct.
	 */
	static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"success", (byte) 12, (short) 0);
	static final org.apache.thrift.protocol.TField EXCEPTION_FIELD_DESC = new org.apache.thrift.protocol.TField(
			"e", (byte) 12, (short) 1);
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
	public ResultItem3 success;
	public ServiceException exception;
	public static final Map<LookupByPhoneNumberResultField, FieldMetaData> metaDataMap;
	static {
		SCHEMES.put(StandardScheme.class,
				new LookupByPhoneNumberResultStandardSchemeFactory((byte) 0));
		SCHEMES.put(TupleScheme.class,
				new LookupByPhoneNumberResultTupleSchemeFactory((byte) 0));
		Map tmpMap = new EnumMap(
				LookupByPhoneNumberResultField.class);
		// success metadata names the ResultItem3 class, while e records only the type code.
		tmpMap.put(LookupByPhoneNumberResultField.SUCCESS, new FieldMetaData(
				"success", (byte) 3, new StructMetaData(
						ResultItem3.class)));
		tmpMap.put(LookupByPhoneNumberResultField.E, new FieldMetaData(
				"e", (byte) 3, new FieldValueMetaData((byte) 12)));
		metaDataMap =

				Collections.unmodifiableMap(tmpMap);

		FieldMetaData
				.addStructMetaDataMap(LookupByPhoneNumberResult.class, metaDataMap);
	}

	/**
	 * Orders by class name, then success, then exception, with unset before set. Example: both
	 * have equal success values and only this one has exception set, so the exception step gives
	 * 1.
	 */
	public int compareTo(Object other) {
		LookupByPhoneNumberResult typedOther = (LookupByPhoneNumberResult) other;

		int lastComparison = 0;
		if (!getClass().equals(typedOther.getClass())) {
			lastComparison = getClass().getName().compareTo(
					typedOther.getClass().getName());
		} else {
			lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(
					Boolean.valueOf(typedOther.isSetSuccess()));
			if (lastComparison == 0) {
				if (isSetSuccess()) {
					lastComparison = TBaseHelper.compareTo(
							this.success, typedOther.success);
					if (lastComparison != 0) {
						return lastComparison;
					}
				}
				lastComparison = Boolean.valueOf(isSetException())
						.compareTo(Boolean.valueOf(typedOther
								.isSetException()));
				if (lastComparison == 0) {
					if (isSetException()) {
						lastComparison = TBaseHelper.compareTo(this.exception,
								typedOther.exception);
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

	public final boolean isSetSuccess() {
		return this.success != null;
	}

	public final boolean isSetException() {
		return this.exception != null;
	}

	/**
	 * A result with only success set never equals one with only exception set, since each field
	 * must be set on both or on neither.
	 */
	public boolean equals(Object that) {
		if ((that == null)
				|| (!(that instanceof LookupByPhoneNumberResult))) {
			return false;
		}
		LookupByPhoneNumberResult that1 = (LookupByPhoneNumberResult) that;
		if (that1 == null) {
			return false;
		}

		boolean this_present_success = isSetSuccess();
		boolean that_present_success = that1.isSetSuccess();
		if ((this_present_success) || (that_present_success)) {
			if ((!this_present_success) || (!that_present_success)) {
				return false;
			}
			if (!this.success.equals(that1.success)) {
				return false;
			}
		}

		boolean this_present_exception = isSetException();
		boolean that_present_exception = that1.isSetException();
		if ((this_present_exception) || (that_present_exception)) {
			if ((!this_present_exception) || (!that_present_exception)) {
				return false;
			}
			if (!this.exception.equals(that1.exception)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * The same value for every instance, which stays consistent with equals.
	 */
	public int hashCode() {
		return 0;
	}

	@Override
	public final void read(org.apache.thrift.protocol.TProtocol iprot)
			throws org.apache.thrift.protocol.TProtocolException {
		// Throws NullPointerException unless the protocol's key is one of the two registered
		// scheme classes.
		SCHEMES.get(iprot.u()).getScheme().read(iprot, this);
	}

	@Override
	public final void write(org.apache.thrift.protocol.TProtocol oprot) {
		SCHEMES.get(oprot.u()).getScheme().write(oprot, this);
	}

	/**
	 * The exception prints under its wire name, e.g. lookupByPhoneNumber_result(success:null,
	 * e:...).
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("lookupByPhoneNumber_result(");

		sb.append("success:");
		if (this.success == null) {
			sb.append("null");
		} else {
			sb.append(this.success);
		}
		sb.append(", ");
		sb.append("e:");
		if (this.exception == null) {
			sb.append("null");
		} else {
			sb.append(this.exception);
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Only a set success is checked, through ResultItem3's static validate; the exception field is
	 * not checked here.
	 */
	public final void validate() {
		if (this.success != null) {
			ResultItem3.validate();
		}
	}

	/**
	 * Writes through the Thrift compact protocol, and any TException becomes an IOException with
	 * no message.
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
	 * Restores both fields by reading the compact protocol back from the object stream.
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
