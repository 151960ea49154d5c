/*
 * Carries the one chatMid argument of acquireGroupCallRoute and converts it to Thrift wire data
 * and back. Static setup builds the struct and field descriptors, a map from scheme class to
 * scheme factory, and the field metadata. Reading and writing look up a factory in that map by
 * what the protocol reports, and the produced scheme does the work. Java serialization runs
 * through the same read and write paths over a compact protocol. Comparison, equality and toString
 * all treat a null chatMid as an unset field.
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

/**
 * The Args class for acquireGroupCallRoute
 */

public class AcquireGroupCallRouteArgs implements Serializable, Cloneable, Comparable, TBase {

	public static final Map<AcquireGroupCallRouteField, FieldMetaData> metaDataMap;
	static final org.apache.thrift.protocol.TField FIELD_DESC;
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES;
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC;
	/**
	 * The MID for the target chat.
	 */
	public String chatMid;


	static {
		STRUCT_DESC = new org.apache.thrift.protocol.TStruct("acquireGroupCallRoute_args");

		// Field id 2 here matches the id that AcquireGroupCallRouteField gives CHAT_MID; the two
		// must change together.
		FIELD_DESC = new org.apache.thrift.protocol.TField("chatMid", (byte) 11, (short) 2);

		// Read and write both look up their factory in this map, so it needs exactly the scheme
		// classes that protocols report.
		SCHEME_FACTORIES = new HashMap<>();
		SCHEME_FACTORIES.put(StandardScheme.class, new AcquireGroupCallRouteArgsStandardSchemeFactory((byte) 0));
		SCHEME_FACTORIES.put(TupleScheme.class, new AcquireGroupCallRouteArgsTupleSchemeFactory((byte) 0));

		Map<AcquireGroupCallRouteField, FieldMetaData> tmpMap = new EnumMap<>(AcquireGroupCallRouteField.class);
		tmpMap.put(AcquireGroupCallRouteField.CHAT_MID, new FieldMetaData(
			"chatMid",
			(byte) 3,
			new FieldValueMetaData(
				(byte) 11,
				"MID")));

		// The map is read-only after setup and is then registered with FieldMetaData under this class.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.a(AcquireGroupCallRouteArgs.class, metaDataMap);
	}

	public AcquireGroupCallRouteArgs() {
	}

	@Override
	public int compareTo(Object other) {
		AcquireGroupCallRouteArgs otherArgs = (AcquireGroupCallRouteArgs) other;
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		// Unset sorts before set because Boolean false is below true: with this chatMid null and
		// the other set, the result is -1.
		int comparison = Boolean.valueOf(isSetChatMid()).compareTo(otherArgs.isSetChatMid());
		if (comparison != 0) {
			return comparison;
		}
		// The values decide only when both are set, through TBaseHelper.a; two unset fields
		// compare as 0.
		if (isSetChatMid()) {
			comparison = TBaseHelper.a(chatMid, otherArgs.chatMid);
			if (comparison != 0) {
				return comparison;
			}
		}
		return 0;
	}

	public final boolean isSetChatMid() {
		return chatMid != null;
	}

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		if (other instanceof AcquireGroupCallRouteArgs) {
			AcquireGroupCallRouteArgs otherArgs = (AcquireGroupCallRouteArgs) other;
			boolean isThisChatMidSet = isSetChatMid();
			boolean isOtherChatMidSet = otherArgs.isSetChatMid();
			// Two unset fields count as equal, exactly one set makes them unequal, and two set
			// fields compare as strings.
			if (isThisChatMidSet || isOtherChatMidSet) {
				if (isThisChatMidSet && isOtherChatMidSet) {
					if (!chatMid.equals(otherArgs.chatMid)) {
						return false;
					}
				} else {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Every instance returns 0, which keeps equal objects at equal hashes as equals requires.
		return 0;
	}

	// Reads this struct with the scheme that fits the protocol.
	@Override
	public final void a(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
		// If the protocol's key matches neither map entry, get returns null and the chained call
		// throws NullPointerException.
		SCHEME_FACTORIES.get(iprot.u()).a().b(iprot, this);
	}

	// Writes this struct with the scheme that fits the protocol.
	@Override
	public final void b(org.apache.thrift.protocol.TProtocol oprot) {
		SCHEME_FACTORIES.get(oprot.u()).a().a(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("acquireGroupCallRoute_args(");
		sb.append("chatMid:");
		// An unset field prints as the word null, giving acquireGroupCallRoute_args(chatMid:null).
		if (chatMid == null) {
			sb.append("null");
		} else {
			sb.append(chatMid);
		}
		sb.append(")");
		return sb.toString();
	}

	public static void validate() {
	}

	private void writeObject(ObjectOutputStream oos) throws IOException {
		try {
			// Keeps the catch of TException legal, as the write declares no TException.
			if (false) {
				throw (TException) null;
			}
			// Java serialization stores the struct as compact-protocol bytes written straight into
			// the object stream; any TException turns into a bare IOException.
			b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(oos), (byte) 0));
		} catch (TException te) {
			throw new IOException();
		}
	}

	private void readObject(ObjectInputStream ois) throws IOException {
		try {
			// Must mirror writeObject: both wrap the object stream in TCompactProtocol, so
			// changing the protocol on one side alone breaks deserialization.
			a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(ois), (byte) 0));
		} catch (TException te) {
			throw new IOException();
		}
	}
}
