/*
 * Carries the three string arguments of a TTS pin-code check, issueSeq, pinCode and authToken,
 * under field ids 1 to 3; each is optional and absent when null. read and write pick a factory
 * from SCHEMES by the key the protocol reports and hand the object to the standard or tuple
 * scheme, which access the public fields directly. Java serialization reuses that path over a
 * compact protocol. equals, compareTo and toString walk the fields in id order.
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

public class VerifyTTSPinCodeArgs implements Serializable, Cloneable, Comparable, TBase
{
	static final TStruct STRUCT_DESC = new TStruct("verifyTTSPinCode_args");
	/**
	 * Each descriptor pairs a wire name with type code 11, the Thrift string type, and with the
	 * same id the fields enum uses.
	 */
	static final TField ISSUE_SEQ_FIELD_DESC = new TField("issueSeq", (byte)11, (short)1);
	static final TField PIN_CODE_FIELD_DESC = new TField("pinCode", (byte)11, (short)2);
	static final TField AUTH_TOKEN_FIELD_DESC = new TField("authToken", (byte)11, (short)3);
	/**
	 * Keyed by scheme base class; read and write resolve their scheme here on every call.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory>
		SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static
	{
		SCHEMES.put(StandardScheme.class, new VerifyTTSPinCodeArgsStandardSchemeFactory((byte) 0));
		SCHEMES.put(TupleScheme.class, new VerifyTTSPinCodeArgsTupleSchemeFactory((byte) 0));
	}
	public String issueSeq;
	public String pinCode;
	public String authToken;
	/**
	 * Read-only map from each field constant to its metadata, registered with FieldMetaData under
	 * this class when the class loads.
	 */
	public static final Map<VerifyTTSPinCodeArgsFields, FieldMetaData> metaDataMap;
	static
	{
		Map<VerifyTTSPinCodeArgsFields, FieldMetaData> map = new EnumMap<VerifyTTSPinCodeArgsFields, FieldMetaData>(
			VerifyTTSPinCodeArgsFields.class);
		map.put(VerifyTTSPinCodeArgsFields.ISSUE_SEQ,
			new FieldMetaData("issueSeq", (byte) 3, new FieldValueMetaData((byte) 11)));
		map.put(VerifyTTSPinCodeArgsFields.PIN_CODE,
			new FieldMetaData("pinCode", (byte) 3, new FieldValueMetaData((byte) 11)));
		map.put(VerifyTTSPinCodeArgsFields.AUTH_TOKEN,
			new FieldMetaData("authToken", (byte) 3, new FieldValueMetaData((byte) 11)));
		metaDataMap = Collections.unmodifiableMap(map);
		FieldMetaData.addStructMetaDataMap(VerifyTTSPinCodeArgs.class, metaDataMap);
	}

	public VerifyTTSPinCodeArgs() {}

	@Override
	public boolean equals(Object other)
	{
		if (other == null) {
			return false;
		}
		if ((other instanceof VerifyTTSPinCodeArgs)) {
			VerifyTTSPinCodeArgs that = (VerifyTTSPinCodeArgs)other;
			boolean thisPresent = isSetIssueSeq();
			boolean thatPresent = that.isSetIssueSeq();
			// For each field, a mismatch in presence, or two present values that differ, makes the
			// objects unequal; a field absent on both sides is passed over.
			if (((thisPresent || thatPresent)) && ((!thisPresent || !thatPresent) || (!this.issueSeq.equals(that.issueSeq)))) {
				return false;
			}
			thisPresent = isSetPinCode();
			thatPresent = that.isSetPinCode();
			if (((thisPresent || thatPresent)) && ((!thisPresent || !thatPresent) || (!this.pinCode.equals(that.pinCode)))) {
				return false;
			}
			thisPresent = isSetAuthToken();
			thatPresent = that.isSetAuthToken();
			if (((thisPresent || thatPresent)) && ((!thisPresent || !thatPresent) || (!this.authToken.equals(that.authToken)))) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Returns 0 for every instance, so objects that equals accepts always share a hash code.
		return 0;
	}

	@Override
	public int compareTo(Object other)
	{
		// The cast precedes the class check, so an argument of another type throws
		// ClassCastException; only subclasses reach the class-name comparison.
		VerifyTTSPinCodeArgs that = (VerifyTTSPinCodeArgs)other;
		int comparison;
		if (!getClass().equals(that.getClass())) {
			return getClass().getName().compareTo(that.getClass().getName());
		}
		// Fields are compared in id order, unset before set. For example, with equal issueSeq
		// values where only the other object has a pinCode, the pinCode step returns -1.
		comparison = Boolean.valueOf(isSetIssueSeq()).compareTo(Boolean.valueOf(that.isSetIssueSeq()));
		if (comparison != 0) {
			return comparison;
		}
		if (isSetIssueSeq())
		{
			comparison = TBaseHelper.compareTo(this.issueSeq, that.issueSeq);
			if (comparison != 0) {
				return comparison;
			}
		}
		comparison = Boolean.valueOf(isSetPinCode()).compareTo(Boolean.valueOf(that.isSetPinCode()));
		if (comparison != 0) {
			return comparison;
		}
		if (isSetPinCode())
		{
			comparison = TBaseHelper.compareTo(this.pinCode, that.pinCode);
			if (comparison != 0) {
				return comparison;
			}
		}
		comparison = Boolean.valueOf(isSetAuthToken()).compareTo(Boolean.valueOf(that.isSetAuthToken()));
		if (comparison != 0) {
			return comparison;
		}
		if (isSetAuthToken())
		{
			comparison = TBaseHelper.compareTo(this.authToken, that.authToken);
			if (comparison != 0) {
				return comparison;
			}
		}
		return 0;
	}

	public static void validate() {}

	private void readObject(ObjectInputStream in)
		throws IOException
	{
		try
		{
			// Java serialization hook: decodes the fields from the stream through read, and wraps
			// TException, which this method cannot declare, in IOException.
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
			// Encodes the fields into the serialization stream through the same scheme path used
			// on the wire.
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
		// A protocol whose key has no SCHEMES entry makes get return null, and this call then
		// throws NullPointerException.
		SCHEMES.get(prot.u()).getScheme().read(prot, this);
	}

	public final boolean isSetIssueSeq()
	{
		return this.issueSeq != null;
	}

	@Override
	public final void write(TProtocol prot)
	{
		SCHEMES.get(prot.u()).getScheme().write(prot, this);
	}

	public final boolean isSetPinCode()
	{
		return this.pinCode != null;
	}

	public final boolean isSetAuthToken()
	{
		return this.authToken != null;
	}

	@Override
	public String toString()
	{
		// Prints every field in id order and writes null for each absent one.
		StringBuilder builder = new StringBuilder("verifyTTSPinCode_args(");
		builder.append("issueSeq:");
		if (this.issueSeq == null) {
			builder.append("null");
		} else {
			builder.append(this.issueSeq);
		}
		builder.append(", ");
		builder.append("pinCode:");
		if (this.pinCode == null) {
			builder.append("null");
		} else {
			builder.append(this.pinCode);
		}
		builder.append(", ");
		builder.append("authToken:");
		if (this.authToken == null) {
			builder.append("null");
		} else {
			builder.append(this.authToken);
		}
		builder.append(")");
		return builder.toString();
	}

}
