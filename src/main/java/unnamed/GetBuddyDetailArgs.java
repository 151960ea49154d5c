/*
 * Holds the one optional string argument of the getBuddyDetail call and moves it to and from
 * Thrift protocols. read and write take a scheme factory from the static schemes map, keyed by the
 * protocol's scheme class, and pass this object to the standard or tuple scheme. That scheme reads
 * or fills the public buddyMid field directly. A null buddyMid means unset, and this decides
 * isSetBuddyMid, equals, compareTo and whether the field is written at all. Java serialization
 * goes through the same write and read, using a compact protocol over the object stream.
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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolException;

public class GetBuddyDetailArgs
implements Serializable, Cloneable, Comparable, TBase {
	static final TStruct STRUCT_DESC;
	static final TField BUDDY_MID_FIELD_DESC;
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
	public static final Map<GetBuddyDetailArgsField, FieldMetaData> metaDataMap;
	/**
	 * Null marks the argument as unset; both schemes leave it out when writing and assign it
	 * directly when reading.
	 */
	public String buddyMid;

	static {
		// Static initializers run in textual order, so STRUCT_DESC and BUDDY_MID_FIELD_DESC are
		// assigned only by the later block; nothing in this block may read them.
		schemes = new HashMap();
		schemes.put(StandardScheme.class,
				new GetBuddyDetailArgsStandardSchemeFactory((byte) 0));
		schemes
				.put(TupleScheme.class,
						new GetBuddyDetailArgsTupleSchemeFactory((byte) 0));
		Map map = new EnumMap(
				GetBuddyDetailArgsField.class);
		map
				.put(GetBuddyDetailArgsField.BUDDY_MID, new FieldMetaData(
						"buddyMid", (byte) 3, new FieldValueMetaData((byte) 11)));

		metaDataMap = Collections.unmodifiableMap(map);
		FieldMetaData
				.addStructMetaDataMap(GetBuddyDetailArgs.class, metaDataMap);
	}

	@Override
	public int compareTo(Object other) {
		GetBuddyDetailArgs that = (GetBuddyDetailArgs) other;
		if (!getClass().equals(that.getClass()))
			return getClass().getName().compareTo(
					that.getClass().getName());
		// Unset sorts before set: if only that has buddyMid, Boolean.FALSE.compareTo(Boolean.TRUE)
		// gives -1 and the strings are never compared.
		int i = Boolean.valueOf(isSetBuddyMid())
				.compareTo(
						Boolean.valueOf(that
								.isSetBuddyMid()));
		if (i != 0)
			return i;
		if (isSetBuddyMid()) {
			i = TBaseHelper.compareTo(this.buddyMid,
					that.buddyMid);
			if (i != 0)
				return i;
		}
		return 0;
	}

	public final boolean isSetBuddyMid() {
		return this.buddyMid != null;
	}

	@Override
	public boolean equals(Object other) {
		if ((other != null)
				&& ((other instanceof GetBuddyDetailArgs))) {
			GetBuddyDetailArgs that = (GetBuddyDetailArgs) other;
			if (that != null) {
				boolean thisSet = isSetBuddyMid();
				boolean thatSet = that.isSetBuddyMid();
				if ((!thisSet) && (!thatSet))
					return true;
				if ((thisSet) && (thatSet) && (this.buddyMid.equals(that.buddyMid)))
					return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Every instance yields the same value, so instances that equals treats as equal always
		// share a hash code.
		return 0;
	}

	@Override
	public final void read(TProtocol protocol)
			throws TProtocolException {
		// If the protocol's scheme class has no entry in schemes, get returns null and this call
		// throws NullPointerException.
		schemes.get(protocol.getScheme())
				.getScheme().read(protocol, this);
	}

	@Override
	public final void write(TProtocol protocol) {
		schemes.get(protocol.getScheme())
				.getScheme().write(protocol, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(
				"getBuddyDetail_args(");

		sb.append("buddyMid:");
		if (this.buddyMid == null) {
			sb.append("null");
		} else {
			sb.append(this.buddyMid);
		}
		sb.append(")");
		return sb.toString();
	}

	public static void validate() {
	}

	private void writeObject(ObjectOutputStream out)
			throws IOException {
		try {
			if (false) {
				throw (TException) null;
			}
			write(new TCompactProtocol(new TIOStreamTransport(
					out), (byte) 0));

			return;
		} catch (TException ex) {
			throw new IOException();
		}
	}

	private void readObject(ObjectInputStream in)
			throws IOException {
		try {
			read(new TCompactProtocol(
					new TIOStreamTransport(in), (byte) 0));

			return;
		} catch (TException ex) {
			throw new IOException();
		}
	}
	
	static
	{
	STRUCT_DESC = new TStruct("getBuddyDetail_args");
	// Field id 4 has to match case 4 in the standard scheme's read switch and the id in
	// GetBuddyDetailArgsField, or an incoming value is skipped.
	BUDDY_MID_FIELD_DESC = new TField("buddyMid", (byte) 11, (short) 4);
	}
}
