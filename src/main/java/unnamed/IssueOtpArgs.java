/*
 * Holds the single optional channelId string sent when issuing an OTP, and converts it to and from
 * a Thrift protocol. read and write look up one of two scheme factories, keyed by
 * StandardScheme.class and TupleScheme.class in the static block, and hand this object to a new
 * scheme from that factory. The same static block registers the field metadata once when the class
 * loads. Java serialization is routed through write and read with a compact protocol over the
 * object stream, and no default serialization of the fields takes place.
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

public class IssueOtpArgs implements Serializable, Cloneable, Comparable, TBase {
	static final TStruct STRUCT_DESC = new TStruct("issueOTP_args");
	/**
	 * The standard scheme writes this descriptor before channelId; its id 2 must match case 2 in
	 * that scheme's reader and the id in IssueOtpArgsField.
	 */
	static final TField CHANNEL_ID_FIELD_DESC = new TField("channelId",
			TType.STRING, (short) 2);
	/**
	 * Filled once in the static block and used by read and write; a lookup key with no entry
	 * returns null, and the call then fails with NullPointerException.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	public static final Map<IssueOtpArgsField, FieldMetaData> metaDataMap;
	/**
	 * Null means unset: isSetChannelId, equals, compareTo and both schemes treat null as absent
	 * rather than as a value.
	 */
	public String channelId;

	static {
		// Each factory is built through its package-visible byte constructor, because its
		// no-argument constructor is private.
		SCHEME_FACTORIES.put(StandardScheme.class,
				new IssueOtpArgsStandardSchemeFactory((byte) 0));
		SCHEME_FACTORIES.put(TupleScheme.class, new IssueOtpArgsTupleSchemeFactory((byte)0));
		Map<IssueOtpArgsField, FieldMetaData> map = new EnumMap<IssueOtpArgsField, FieldMetaData>(
				IssueOtpArgsField.class);
		map.put(IssueOtpArgsField.CHANNEL_ID, new FieldMetaData(
				"channelId", (byte) 3, new FieldValueMetaData((byte) 11,
						"ChannelId")));
		// Wrapped read-only so that callers of the public metaDataMap cannot change the entry.
		metaDataMap = Collections.unmodifiableMap(map);
		FieldMetaData.addStructMetaDataMap(IssueOtpArgs.class,
				IssueOtpArgs.metaDataMap);
	}

	/**
	 * Different classes are ordered by class name; otherwise unset sorts before set, and then the
	 * values decide. Example: channelId null against "a" compares Boolean false with true, which
	 * gives -1, so the unset instance comes first. An argument of another type fails the cast with
	 * ClassCastException.
	 */
	@Override
	public int compareTo(Object object) {
		IssueOtpArgs issueOtpArgs = (IssueOtpArgs) object;
		int lastComparison = 0;
		if (!this.getClass().equals(issueOtpArgs.getClass())) {
			lastComparison = this.getClass().getName()
					.compareTo(issueOtpArgs.getClass().getName());
		} else {
			lastComparison = Boolean.valueOf(this.isSetChannelId())
					.compareTo(Boolean.valueOf(issueOtpArgs.isSetChannelId()));
			if (lastComparison == 0) {
				if (this.isSetChannelId()) {
					lastComparison = TBaseHelper.compareTo(this.channelId,
							issueOtpArgs.channelId);
					if (lastComparison != 0) {
						return lastComparison;
					}
				}
				lastComparison = 0;
			}
		}
		return lastComparison;
	}

	public final boolean isSetChannelId() {
		return this.channelId != null;
	}

	/**
	 * Equal when both channelId values are null, or both are non-null and String.equals holds; two
	 * new instances are therefore equal.
	 */
	@Override
	public boolean equals(Object object) {
		boolean retValue = false;
		if (object != null && object instanceof IssueOtpArgs) {
			IssueOtpArgs issueOtpArgs = (IssueOtpArgs) object;
			if (issueOtpArgs != null) {
				boolean expValue = this.isSetChannelId();
				boolean actValue = issueOtpArgs.isSetChannelId();
				if (!expValue && !actValue
						|| expValue
						&& actValue
						&& this.channelId.equals(issueOtpArgs.channelId)) {
					retValue = true;
				}
			}
		}
		return retValue;
	}

	/**
	 * Returns 0 for every instance, which stays consistent with equals because equal objects get
	 * the same code.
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

	@Override
	public String toString() {
		StringBuilder retValue = new StringBuilder("issueOTP_args(");
		retValue.append("channelId:");
		if (this.channelId == null) {
			retValue.append("null");
		} else {
			retValue.append(this.channelId);
		}
		retValue.append(")");
		return retValue.toString();
	}

	/**
	 * The standard scheme calls this before writing and after reading; it holds no checks, so a
	 * null channelId passes in both directions.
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
	 * Rebuilds channelId by reading from the object stream with the same protocol that writeObject
	 * uses; the two methods must stay paired, or the stream is read with the wrong layout.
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
