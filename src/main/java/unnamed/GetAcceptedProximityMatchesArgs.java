/*
 * Holds the single optional sessionId argument of the getAcceptedProximityMatches call and
 * serializes it through Thrift. A static block registers one factory per scheme kind and publishes
 * an unmodifiable metadata map that holds the sessionId entry. read and write pick a factory from
 * that registry by the key returned from protocol.u() and pass this object to a new scheme. Java
 * serialization goes through the same path with a compact protocol. equals, compareTo and toString
 * all treat a null sessionId as unset.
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

import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

public class GetAcceptedProximityMatchesArgs implements Serializable, Cloneable, Comparable, TBase {

	static final TStruct STRUCT_DESC = new TStruct("getAcceptedProximityMatches_args");
	static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", (byte) 11, (short) 2);
	/**
	 * Keyed by scheme class, filled once in the static block before any read or write can run, and
	 * not changed afterwards.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	public static final Map<GetAcceptedProximityMatchesArgsField, FieldMetaData> METADATA;
	/**
	 * Null means unset; every method here and both schemes test presence by comparing with null.
	 */
	public String sessionId;

	static {
		SCHEMES.put(StandardScheme.class, new GetAcceptedProximityMatchesArgsStandardSchemeFactory((byte) 0));
		SCHEMES.put(TupleScheme.class, new GetAcceptedProximityMatchesArgsTupleSchemeFactory((byte) 0));
		Map<GetAcceptedProximityMatchesArgsField, FieldMetaData> enumMap = new EnumMap<GetAcceptedProximityMatchesArgsField, FieldMetaData>(GetAcceptedProximityMatchesArgsField.class);
		enumMap.put(GetAcceptedProximityMatchesArgsField.SESSION_ID, new FieldMetaData("sessionId", (byte) 3, new FieldValueMetaData((byte) 11)));
		METADATA = Collections.unmodifiableMap(enumMap);
		FieldMetaData.registerMetaData(GetAcceptedProximityMatchesArgs.class, METADATA);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null || !(obj instanceof GetAcceptedProximityMatchesArgs)) return false;
		GetAcceptedProximityMatchesArgs getAcceptedProximityMatchesArgs = (GetAcceptedProximityMatchesArgs) obj;
		if (getAcceptedProximityMatchesArgs == null) return false;
		boolean isSetSessionId = isSetSessionId();
		boolean isSetSessionId2 = getAcceptedProximityMatchesArgs.isSetSessionId();
		// Two unset ids are equal, one set and one unset are not, and otherwise the strings
		// themselves are compared.
		return (!isSetSessionId && !isSetSessionId2) || (isSetSessionId && isSetSessionId2 && sessionId.equals(getAcceptedProximityMatchesArgs.sessionId));
	}

	@Override
	public int compareTo(Object obj) {
		GetAcceptedProximityMatchesArgs getAcceptedProximityMatchesArgs = (GetAcceptedProximityMatchesArgs) obj;
		// The cast above runs first, so this name comparison only ever separates subclasses.
		if (!getClass().equals(getAcceptedProximityMatchesArgs.getClass())) return getClass().getName().compareTo(getAcceptedProximityMatchesArgs.getClass().getName());
		// Unset sorts before set: Boolean false compared with true is negative, so an args with a
		// null sessionId comes before one with "abc".
		int compareTo = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(getAcceptedProximityMatchesArgs.isSetSessionId()));
		if (compareTo != 0) return compareTo;
		if (isSetSessionId()) {
			compareTo = TBaseHelper.compare(sessionId, getAcceptedProximityMatchesArgs.sessionId);
			if (compareTo != 0) return compareTo;
		}
		return 0;
	}

	public static void validate() {}

	private void readObject(ObjectInputStream objectInputStream) throws IOException {
		try {
			// Reads the whole struct from the object stream with the compact protocol; a
			// TException reaches the caller only as a plain IOException.
			read(new TCompactProtocol(new TIOStreamTransport(objectInputStream), (byte) 0));
		} catch (TException e) {
			throw new IOException();
		}
	}

	private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
		try {
			// lets the catch clause compile
			if (false) {
				throw (TException) null;
			}
			write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream), (byte) 0));
		} catch (TException e) {
			throw new IOException();
		}
	}

	@Override
	public final void read(TProtocol protocol) throws TProtocolException {
		// A fresh scheme is built on every call. A protocol whose u() key was not registered makes
		// get return null, and the call then throws NullPointerException.
		SCHEMES.get(protocol.u()).getScheme().read(protocol, this);
	}

	public final boolean isSetSessionId() { return sessionId != null; }

	@Override
	public final void write(TProtocol protocol) {
		SCHEMES.get(protocol.u()).getScheme().write(protocol, this);
	}

	/**
	 * Every instance hashes to 0, which stays consistent with equals whatever the sessionId.
	 */
	@Override
	public int hashCode() { return 0; }

	@Override
	public String toString() {
		// For sessionId "abc" this yields getAcceptedProximityMatches_args(sessionId:abc); a null
		// id prints as the word null.
		StringBuilder stringBuilder = new StringBuilder("getAcceptedProximityMatches_args(");
		stringBuilder.append("sessionId:");
		if (sessionId == null) {
			stringBuilder.append("null");
		} else {
			stringBuilder.append(sessionId);
		}
		stringBuilder.append(")");
		return stringBuilder.toString();
	}
}
