/*
 * Represents the arguments of the getAllContactIds call, a struct with no fields. The static block
 * registers standard and tuple scheme factories and publishes an empty, unmodifiable metadata map.
 * read and write dispatch to a scheme chosen by the protocol's u() key, and Java serialization
 * runs through the compact protocol. With no state, any two instances are equal and compare as 0.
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
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

public class GetAllContactIdsArgs implements Serializable, Cloneable, Comparable, TBase {

	static final TStruct STRUCT_DESC = new TStruct("getAllContactIds_args");
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	public static final Map<GetAllContactIdsArgsField, FieldMetaData> METADATA;

	static {
		SCHEMES.put(StandardScheme.class, new GetAllContactIdsArgsStandardSchemeFactory((byte) 0));
		SCHEMES.put(TupleScheme.class, new GetAllContactIdsArgsTupleSchemeFactory((byte) 0));
		// The EnumMap stays empty because GetAllContactIdsArgsField declares no constants.
		METADATA = Collections.unmodifiableMap(new EnumMap<GetAllContactIdsArgsField, FieldMetaData>(GetAllContactIdsArgsField.class));
		FieldMetaData.registerMetaData(GetAllContactIdsArgs.class, METADATA);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null || !(obj instanceof GetAllContactIdsArgs)) return false;
		// Any instance of this class equals any other; only null or another type gives false.
		return (GetAllContactIdsArgs) obj != null;
	}

	@Override
	public int compareTo(Object obj) {
		GetAllContactIdsArgs getAllContactIdsArgs = (GetAllContactIdsArgs) obj;
		// With no fields, two instances of the same class always compare as 0.
		if (!getClass().equals(getAllContactIdsArgs.getClass())) return getClass().getName().compareTo(getAllContactIdsArgs.getClass().getName());
		return 0;
	}

	public static void validate() {}

	private void readObject(ObjectInputStream objectInputStream) throws IOException {
		try {
			read(new TCompactProtocol(new TIOStreamTransport(objectInputStream), (byte) 0));
		} catch (TException e) {
			// A TException raised while reading is replaced by an IOException without its message.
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
		// A fresh scheme object is made per call; an unregistered u() key gets null from the map
		// and ends in a NullPointerException.
		SCHEMES.get(protocol.u()).getScheme().read(protocol, this);
	}

	@Override
	public final void write(TProtocol protocol) {
		SCHEMES.get(protocol.u()).getScheme().write(protocol, this);
	}

	/**
	 * A constant hash agrees with equals, which treats all instances as equal.
	 */
	@Override
	public int hashCode() { return 0; }

	@Override
	public String toString() {
		// Always produces getAllContactIds_args().
		StringBuilder stringBuilder = new StringBuilder("getAllContactIds_args(");
		stringBuilder.append(")");
		return stringBuilder.toString();
	}
}
