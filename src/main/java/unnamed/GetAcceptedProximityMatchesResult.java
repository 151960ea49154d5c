/*
 * Carries the outcome of getAcceptedProximityMatches: a set of strings on success, or a
 * ServiceException. Each field is optional and counts as unset when null. A static block registers
 * standard and tuple scheme factories and an unmodifiable metadata map with entries for both
 * fields. read and write select a factory by the protocol's u() key, and Java serialization goes
 * through the compact protocol. equals, compareTo and toString all take the fields in the order
 * success, then exception.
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
import java.util.Set;

import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

public class GetAcceptedProximityMatchesResult implements Serializable, Cloneable, Comparable, TBase {

	static final TStruct STRUCT_DESC = new TStruct("getAcceptedProximityMatches_result");
	static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 14, (short) 0);
	static final TField EXCEPTION_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
	/**
	 * Filled once in the static block with one factory per scheme class and not changed
	 * afterwards.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	public static final Map<GetAcceptedProximityMatchesResultField, FieldMetaData> METADATA;
	/**
	 * Null means unset; both schemes fill it with a new HashSet when reading.
	 */
	public Set<String> success;
	/**
	 * Null when unset; on the wire it follows success as a nested struct.
	 */
	public ServiceException exception;

	static {
		SCHEMES.put(StandardScheme.class, new GetAcceptedProximityMatchesResultStandardSchemeFactory((byte) 0));
		SCHEMES.put(TupleScheme.class, new GetAcceptedProximityMatchesResultTupleSchemeFactory((byte) 0));
		Map<GetAcceptedProximityMatchesResultField, FieldMetaData> enumMap = new EnumMap<GetAcceptedProximityMatchesResultField, FieldMetaData>(GetAcceptedProximityMatchesResultField.class);
		enumMap.put(GetAcceptedProximityMatchesResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new ListMetaData(new FieldValueMetaData((byte) 11))));
		enumMap.put(GetAcceptedProximityMatchesResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
		METADATA = Collections.unmodifiableMap(enumMap);
		FieldMetaData.registerMetaData(GetAcceptedProximityMatchesResult.class, METADATA);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null || !(obj instanceof GetAcceptedProximityMatchesResult)) return false;
		GetAcceptedProximityMatchesResult getAcceptedProximityMatchesResult = (GetAcceptedProximityMatchesResult) obj;
		if (getAcceptedProximityMatchesResult == null) return false;
		boolean isSetSuccess = isSetSuccess();
		boolean isSetSuccess2 = getAcceptedProximityMatchesResult.isSetSuccess();
		// Returns false when exactly one side has success, or when both have it and the sets
		// differ; two unset sets move on to the exception check.
		if ((isSetSuccess || isSetSuccess2) && (!isSetSuccess || !isSetSuccess2 || !success.equals(getAcceptedProximityMatchesResult.success))) return false;
		boolean isSetException = isSetException();
		boolean isSetException2 = getAcceptedProximityMatchesResult.isSetException();
		// The same rule applied to the exception field; passing both checks gives true.
		if ((isSetException || isSetException2) && (!isSetException || !isSetException2 || !exception.equals(getAcceptedProximityMatchesResult.exception))) return false;
		return true;
	}

	@Override
	public int compareTo(Object obj) {
		GetAcceptedProximityMatchesResult getAcceptedProximityMatchesResult = (GetAcceptedProximityMatchesResult) obj;
		if (!getClass().equals(getAcceptedProximityMatchesResult.getClass())) return getClass().getName().compareTo(getAcceptedProximityMatchesResult.getClass().getName());
		// Ordering looks at success first: unset comes before set, then the contents are compared
		// via TBaseHelper.compare. Only on a tie is the exception compared in the same way.
		int compareTo = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(getAcceptedProximityMatchesResult.isSetSuccess()));
		if (compareTo != 0) return compareTo;
		if (isSetSuccess()) {
			compareTo = TBaseHelper.compare(success, getAcceptedProximityMatchesResult.success);
			if (compareTo != 0) return compareTo;
		}
		int compareTo2 = Boolean.valueOf(isSetException()).compareTo(Boolean.valueOf(getAcceptedProximityMatchesResult.isSetException()));
		if (compareTo2 != 0) return compareTo2;
		if (isSetException()) {
			compareTo2 = TBaseHelper.compare(exception, getAcceptedProximityMatchesResult.exception);
			if (compareTo2 != 0) return compareTo2;
		}
		return 0;
	}

	public static void validate() {}

	private void readObject(ObjectInputStream objectInputStream) throws IOException {
		try {
			// Reads the struct from the object stream with the compact protocol; a TException
			// reaches the caller only as a bare IOException.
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
		// Builds a new scheme per call from the factory keyed by protocol.u(); an unregistered key
		// makes get return null and leads to a NullPointerException.
		SCHEMES.get(protocol.u()).getScheme().read(protocol, this);
	}

	public final boolean isSetSuccess() { return success != null; }

	@Override
	public final void write(TProtocol protocol) {
		SCHEMES.get(protocol.u()).getScheme().write(protocol, this);
	}

	public final boolean isSetException() { return exception != null; }

	/**
	 * A constant hash stays consistent with equals for any field values.
	 */
	@Override
	public int hashCode() { return 0; }

	@Override
	public String toString() {
		// With success {"a"} and no exception this gives
		// getAcceptedProximityMatches_result(success:[a], e:null); the exception is labelled e
		// after its field name.
		StringBuilder stringBuilder = new StringBuilder("getAcceptedProximityMatches_result(");
		stringBuilder.append("success:");
		if (success == null) {
			stringBuilder.append("null");
		} else {
			stringBuilder.append(success);
		}
		stringBuilder.append(", ");
		stringBuilder.append("e:");
		if (exception == null) {
			stringBuilder.append("null");
		} else {
			stringBuilder.append(exception);
		}
		stringBuilder.append(")");
		return stringBuilder.toString();
	}
}
