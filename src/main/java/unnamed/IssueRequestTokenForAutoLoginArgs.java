/*
 * Holds three optional strings for requesting an auto-login token: channelId, otpId and
 * redirectUrl, with ids 2, 3 and 4. read and write take a new scheme from one of two factories in
 * SCHEME_FACTORIES, chosen by the key the protocol supplies; the static block fills that map and
 * the field metadata once when the class loads. equals and compareTo walk the fields in the fixed
 * order channelId, otpId, redirectUrl and treat null as unset. Java serialization is routed
 * through write and read with a compact protocol over the object stream.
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
import org.apache.thrift.protocol.TType;

public class IssueRequestTokenForAutoLoginArgs implements Serializable,
		Cloneable, Comparable, TBase {
	static final TStruct STRUCT_DESC = new TStruct(
			"issueRequestTokenForAutoLogin_args");
	/**
	 * The ids 2 to 4 in these descriptors must match the case labels in the standard scheme's
	 * reader and the ids in IssueRequestTokenForAutoLoginArgsField.
	 */
	static final TField CHANNEL_ID_FIELD_DESC = new TField("channelId",
			TType.STRING, (short) 2);
	static final TField OTP_ID_FIELD_DESC = new TField("otpId", TType.STRING,
			(short) 3);
	static final TField REDIRECT_URL_FIELD_DESC = new TField("redirectUrl",
			TType.STRING, (short) 4);
	/**
	 * Keyed by scheme class; a lookup key with no entry returns null, and read or write then fails
	 * with NullPointerException.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	public static final Map<IssueRequestTokenForAutoLoginArgsField, FieldMetaData> metaDataMap;
	/**
	 * Each string field uses null for unset; an empty string counts as set and is written.
	 */
	public String channelId;
	public String otpId;
	public String redirectUrl;

	static {
		SCHEME_FACTORIES.put(StandardScheme.class,
				new IssueRequestTokenForAutoLoginArgsStandardSchemeFactory(
						(byte) 0));
		SCHEME_FACTORIES.put(TupleScheme.class,
				new IssueRequestTokenForAutoLoginArgsTupleSchemeFactory(
						(byte) 0));
		Map<IssueRequestTokenForAutoLoginArgsField, FieldMetaData> map = new EnumMap<IssueRequestTokenForAutoLoginArgsField, FieldMetaData>(
				IssueRequestTokenForAutoLoginArgsField.class);
		// Only channelId carries the extra "ChannelId" name in its value metadata; the other two
		// fields are plain type code 11.
		map.put(IssueRequestTokenForAutoLoginArgsField.CHANNEL_ID,
				new FieldMetaData("channelId", (byte) 3,
						new FieldValueMetaData((byte) 11, "ChannelId")));
		map.put(IssueRequestTokenForAutoLoginArgsField.OTP_ID,
				new FieldMetaData("otpId", (byte) 3, new FieldValueMetaData(
						(byte) 11)));
		map.put(IssueRequestTokenForAutoLoginArgsField.REDIRECT_URL,
				new FieldMetaData("redirectUrl", (byte) 3,
						new FieldValueMetaData((byte) 11)));
		metaDataMap = Collections
				.unmodifiableMap(map);
		FieldMetaData.addStructMetaDataMap(
				IssueRequestTokenForAutoLoginArgs.class,
				IssueRequestTokenForAutoLoginArgs.metaDataMap);
	}

	/**
	 * Checks presence and then value for channelId, then otpId, then redirectUrl, and returns the
	 * first nonzero result. Example: with equal channelIds, this otpId "b" against the other's "a"
	 * gives a positive result from the string comparison, and redirectUrl is never looked at.
	 * Instances of different classes are ordered by class name instead.
	 */
	@Override
	public int compareTo(Object object) {
		IssueRequestTokenForAutoLoginArgs issueRequestTokenForAutoLoginArgs = (IssueRequestTokenForAutoLoginArgs) object;
		int lastComparison = 0;
		if (!this.getClass().equals(issueRequestTokenForAutoLoginArgs.getClass())) {
			lastComparison = this.getClass().getName()
					.compareTo(issueRequestTokenForAutoLoginArgs.getClass().getName());
		} else {
			lastComparison = Boolean.valueOf(this.isSetChannelId()).compareTo(
					Boolean.valueOf(issueRequestTokenForAutoLoginArgs
							.isSetChannelId()));
			if (lastComparison == 0) {
				if (this.isSetChannelId()) {
					lastComparison = TBaseHelper.compareTo(this.channelId,
							issueRequestTokenForAutoLoginArgs.channelId);
					if (lastComparison != 0) {
						return lastComparison;
					}
				}
				lastComparison = Boolean.valueOf(this.isSetOtpId()).compareTo(
						Boolean.valueOf(issueRequestTokenForAutoLoginArgs
								.isSetOtpId()));
				if (lastComparison == 0) {
					if (this.isSetOtpId()) {
						lastComparison = TBaseHelper.compareTo(this.otpId,
								issueRequestTokenForAutoLoginArgs.otpId);
						if (lastComparison != 0) {
							return lastComparison;
						}
					}
					lastComparison = Boolean.valueOf(this.isSetRedirectUrl())
							.compareTo(Boolean.valueOf(issueRequestTokenForAutoLoginArgs
									.isSetRedirectUrl()));
					if (lastComparison == 0) {
						if (this.isSetRedirectUrl()) {
							lastComparison = TBaseHelper.compareTo(this.redirectUrl,
									issueRequestTokenForAutoLoginArgs.redirectUrl);
							if (lastComparison != 0) {
								return lastComparison;
							}
						}
						lastComparison = 0;
					}
				}
			}
		}
		return lastComparison;
	}

	public final boolean isSetChannelId() {
		return this.channelId != null;
	}

	public final boolean isSetOtpId() {
		return this.otpId != null;
	}

	public final boolean isSetRedirectUrl() {
		return this.redirectUrl != null;
	}

	/**
	 * Stops at the first field that differs and returns true only when all three pairs are both
	 * null or equal strings. Example: the same channelId and otpId, with one redirectUrl null and
	 * the other set, returns false.
	 */
	@Override
	public boolean equals(Object object) {
		boolean retValue = false;
		if (object != null && object instanceof IssueRequestTokenForAutoLoginArgs) {
			IssueRequestTokenForAutoLoginArgs issueRequestTokenForAutoLoginArgs = (IssueRequestTokenForAutoLoginArgs) object;
			if (issueRequestTokenForAutoLoginArgs != null) {
				boolean expValue = this.isSetChannelId();
				boolean actValue = issueRequestTokenForAutoLoginArgs
						.isSetChannelId();
				if (!expValue && !actValue
						|| expValue
						&& actValue
						&& this.channelId.equals(issueRequestTokenForAutoLoginArgs.channelId)) {
					expValue = this.isSetOtpId();
					actValue = issueRequestTokenForAutoLoginArgs
							.isSetOtpId();
					if (!expValue
							&& !actValue
							|| expValue
							&& actValue
							&& this.otpId
									.equals(issueRequestTokenForAutoLoginArgs.otpId)) {
						expValue = this.isSetRedirectUrl();
						actValue = issueRequestTokenForAutoLoginArgs
								.isSetRedirectUrl();
						if (!expValue
								&& !actValue
								|| expValue
								&& actValue
								&& this.redirectUrl
										.equals(issueRequestTokenForAutoLoginArgs.redirectUrl)) {
							retValue = true;
						}
					}
				}
			}
		}
		return retValue;
	}

	/**
	 * Returns 0 for every instance, which agrees with equals because equal instances share that
	 * value.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public final void read(TProtocol tProtocol) throws TProtocolException {
		SCHEME_FACTORIES.get(tProtocol.u()).getScheme().read(tProtocol, this);
	}

	@Override
	public final void write(TProtocol tProtocol) {
		SCHEME_FACTORIES.get(tProtocol.u()).getScheme().write(tProtocol, this);
	}

	/**
	 * Prints each field as name:value, with the text null for an unset field, in declaration
	 * order.
	 */
	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder(
				"issueRequestTokenForAutoLogin_args(");
		stringBuilder.append("channelId:");
		if (this.channelId == null) {
			stringBuilder.append("null");
		} else {
			stringBuilder.append(this.channelId);
		}
		stringBuilder.append(", ");
		stringBuilder.append("otpId:");
		if (this.otpId == null) {
			stringBuilder.append("null");
		} else {
			stringBuilder.append(this.otpId);
		}
		stringBuilder.append(", ");
		stringBuilder.append("redirectUrl:");
		if (this.redirectUrl == null) {
			stringBuilder.append("null");
		} else {
			stringBuilder.append(this.redirectUrl);
		}
		stringBuilder.append(")");
		return stringBuilder.toString();
	}

	/**
	 * The standard scheme calls this around both write and read; it holds no checks, so any
	 * combination of null fields passes.
	 */
	public static void validate() {

	}

	private void writeObject(ObjectOutputStream objectOutputStream)
			throws IOException {
		try {
			// write declares no checked exception; this keeps the catch below valid
			if (false) {
				throw (TException) null;
			}
			// Java serialization goes through this struct's own write. A TException reaches
			// the caller as a bare IOException.
			this.write(new org.apache.thrift.protocol.TCompactProtocol(
					new TIOStreamTransport(objectOutputStream),
					(byte) 0));
			return;
		} catch (TException e) {
			throw new IOException();
		}
	}

	/**
	 * Reads the three fields back with the protocol that writeObject uses; the two methods must
	 * stay paired, and read fills only the fields present in the stream.
	 */
	private void readObject(ObjectInputStream objectInputStream)
			throws IOException {
		try {
			this.read(new org.apache.thrift.protocol.TCompactProtocol(
					new TIOStreamTransport(objectInputStream),
					(byte) 0));
			return;
		} catch (TException e) {
			throw new IOException();
		}
	}
}
