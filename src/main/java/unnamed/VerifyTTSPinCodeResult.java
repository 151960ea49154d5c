/*
 * Holds the reply to a TTS pin-code check: a VerifyTTSPinCodeSuccess under field id 0 or a
 * PayException under id 1, each absent when null. read and write pick a factory from SCHEMES by
 * the key the protocol reports and delegate to the matching scheme, which fills or emits the
 * public fields. Java serialization goes through the same path over a compact protocol. The
 * instance validate hook runs before a standard write and after a standard read.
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

public class VerifyTTSPinCodeResult implements Serializable, Cloneable, Comparable, TBase
{
	static final TStruct STRUCT_DESC = new TStruct("verifyTTSPinCode_result");
	/**
	 * Both fields carry type code 12, the Thrift struct type; success uses id 0 and e uses id 1.
	 */
	static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
	static final TField E_FIELD_DESC = new TField("e", (byte)12, (short)1);
	private static final Map<Class<? extends IScheme>, SchemeFactory>
		SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static
	{
		SCHEMES.put(StandardScheme.class, new VerifyTTSPinCodeResultStandardSchemeFactory((byte) 0));
		SCHEMES.put(TupleScheme.class, new VerifyTTSPinCodeResultTupleSchemeFactory((byte) 0));
	}
	public VerifyTTSPinCodeSuccess success;
	public PayException error;
	/**
	 * success is described with StructMetaData for VerifyTTSPinCodeSuccess, while e gets only a
	 * bare type code. The map is read-only and registered under this class.
	 */
	public static final Map<VerifyTTSPinCodeResultFields, FieldMetaData> metaDataMap;
	static
	{
		Map<VerifyTTSPinCodeResultFields, FieldMetaData> map = new EnumMap<VerifyTTSPinCodeResultFields, FieldMetaData>(
			VerifyTTSPinCodeResultFields.class);
		map.put(VerifyTTSPinCodeResultFields.SUCCESS,
			new FieldMetaData("success", (byte) 3, new StructMetaData(VerifyTTSPinCodeSuccess.class)));
		map.put(VerifyTTSPinCodeResultFields.E,
			new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
		metaDataMap = Collections.unmodifiableMap(map);
		FieldMetaData.addStructMetaDataMap(VerifyTTSPinCodeResult.class, metaDataMap);
	}

	public VerifyTTSPinCodeResult() {}

	@Override
	public boolean equals(Object other)
	{
		if (other == null) {
			return false;
		}
		if ((other instanceof VerifyTTSPinCodeResult)) {
			VerifyTTSPinCodeResult that = (VerifyTTSPinCodeResult)other;
			boolean thisPresent = isSetSuccess();
			boolean thatPresent = that.isSetSuccess();
			// Unequal when exactly one side has a field, or when both have it with different
			// values; success is checked before error.
			if (((thisPresent || thatPresent)) && ((!thisPresent || !thatPresent) || (!this.success.equals(that.success)))) {
				return false;
			}
			thisPresent = isSetError();
			thatPresent = that.isSetError();
			if (((thisPresent || thatPresent)) && ((!thisPresent || !thatPresent) || (!this.error.equals(that.error)))) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Every instance hashes to 0, which stays consistent with equals for any pair it accepts.
		return 0;
	}

	@Override
	public int compareTo(Object other)
	{
		// A foreign argument fails the cast with ClassCastException before the class check.
		// Otherwise success is compared before error, with unset ordered ahead of set.
		VerifyTTSPinCodeResult that = (VerifyTTSPinCodeResult)other;
		int comparison;
		if (!getClass().equals(that.getClass())) {
			return getClass().getName().compareTo(that.getClass().getName());
		}
		comparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(that.isSetSuccess()));
		if (comparison != 0) {
			return comparison;
		}
		if (isSetSuccess())
		{
			comparison = TBaseHelper.compareTo(this.success, that.success);
			if (comparison != 0) {
				return comparison;
			}
		}
		comparison = Boolean.valueOf(isSetError()).compareTo(Boolean.valueOf(that.isSetError()));
		if (comparison != 0) {
			return comparison;
		}
		if (isSetError())
		{
			comparison = TBaseHelper.compareTo(this.error, that.error);
			if (comparison != 0) {
				return comparison;
			}
		}
		return 0;
	}

	private void readObject(ObjectInputStream in)
		throws IOException
	{
		try
		{
			// Restores the fields from the stream through read, wrapping TException as IOException
			// for the serialization contract.
			read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
			return;
		}
		catch (TException e)
		{
			throw new IOException(e);
		}
	}

	private void writeObject(ObjectOutputStream out)
		throws IOException
	{
		try
		{
			// write() declares no checked exception; this keeps the catch clause below legal
			if (false) {
				throw (TException) null;
			}
			// Serializes through write into the stream, wrapping TException as IOException.
			write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
			return;
		}
		catch (TException e)
		{
			throw new IOException(e);
		}
	}

	@Override
	public final void read(TProtocol prot)
		throws org.apache.thrift.protocol.TProtocolException
	{
		// A key without a SCHEMES entry leaves get with null, so this call throws
		// NullPointerException.
		SCHEMES.get(prot.u()).getScheme().read(prot, this);
	}

	public final boolean isSetSuccess()
	{
		return this.success != null;
	}

	@Override
	public final void write(TProtocol prot)
	{
		SCHEMES.get(prot.u()).getScheme().write(prot, this);
	}

	public final boolean isSetError()
	{
		return this.error != null;
	}

	/**
	 * Delegates to VerifyTTSPinCodeSuccess.validate only when success is set; with success null,
	 * nothing is checked.
	 */
	public final void validate()
	{
		if (this.success != null) {
			VerifyTTSPinCodeSuccess.validate();
		}
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder("verifyTTSPinCode_result(");
		builder.append("success:");
		if (this.success == null) {
			builder.append("null");
		} else {
			builder.append(this.success);
		}
		builder.append(", ");
		builder.append("e:");
		if (this.error == null) {
			builder.append("null");
		} else {
			builder.append(this.error);
		}
		builder.append(")");
		return builder.toString();
	}
}
