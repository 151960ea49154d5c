/*
 * Holds the one optional string argument of the getBuddyOnAir call and serializes it through
 * Thrift. read and write look up a scheme factory in the static schemes map by the protocol's
 * scheme class and hand this object to the standard or tuple scheme. That scheme reads or fills
 * buddyMid directly. A null buddyMid means unset, which decides equality, ordering and whether the
 * field is emitted. Java serialization goes through the same read and write over a compact
 * protocol.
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

public class GetBuddyOnAirArgs
implements Serializable, Cloneable, Comparable, TBase {
	static final TStruct STRUCT_DESC;
	static final TField BUDDY_MID_FIELD_DESC;
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
	public static final Map<GetBuddyOnAirArgsField, FieldMetaData> metaDataMap;
	/**
	 * Null means unset; it is omitted on write, and either scheme overwrites it directly on read.
	 */
	public String buddyMid;

	static {
		// Runs before the later static block that assigns STRUCT_DESC and BUDDY_MID_FIELD_DESC, so
		// it must not use them.
		schemes = new HashMap();
		schemes.put(StandardScheme.class,
				new GetBuddyOnAirArgsStandardSchemeFactory((byte) 0));
		schemes.put(TupleScheme.class,
				new GetBuddyOnAirArgsTupleSchemeFactory((byte) 0));
		
		Map map = new EnumMap(
				GetBuddyOnAirArgsField.class);
		
		map
				.put(GetBuddyOnAirArgsField.BUDDY_MID, new FieldMetaData(
						"buddyMid", (byte) 3, new FieldValueMetaData((byte) 11)));

		metaDataMap = Collections.unmodifiableMap(map);
		FieldMetaData
				.addStructMetaDataMap(GetBuddyOnAirArgs.class, metaDataMap);
	}

	@Override
	public int compareTo(Object other) {
		GetBuddyOnAirArgs that = (GetBuddyOnAirArgs) other;
		if (!getClass().equals(that.getClass()))
			return getClass().getName().compareTo(
					that.getClass().getName());
		// A set value sorts after an unset one; two set values are then ordered by
		// TBaseHelper.compareTo.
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
				&& ((other instanceof GetBuddyOnAirArgs))) {
			GetBuddyOnAirArgs that = (GetBuddyOnAirArgs) other;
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
		// Constant for all instances, so objects that are equal under equals share a hash code.
		return 0;
	}

	@Override
	public final void read(TProtocol protocol)
			throws TProtocolException {
		schemes.get(protocol.getScheme())
				.getScheme().read(protocol, this);
	}

	@Override
	public final void write(TProtocol protocol) {
		// With no factory registered for the protocol's scheme class, get returns null and this
		// call throws NullPointerException.
		schemes.get(protocol.getScheme())
				.getScheme().write(protocol, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(
				"getBuddyOnAir_args(");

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

	static {
		STRUCT_DESC = new TStruct("getBuddyOnAir_args");
		// Id 4 here has to match case 4 in the standard scheme's read and the id in
		// GetBuddyOnAirArgsField.
		BUDDY_MID_FIELD_DESC = new TField("buddyMid", (byte) 11, (short) 4);
	}
}
