/*
 * Holds the outcome of the updatePasswordLock call, which carries only an optional PayException
 * under field id 1, named e. As with the argument struct, read and write pick a scheme factory
 * from the static schemes map by the protocol's scheme class and delegate to the scheme it
 * returns. Presence is tracked by the field being non-null, not by a bit field. Java serialization
 * reuses the compact protocol encoding.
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

public class UpdatePasswordLockResult implements Serializable, Cloneable, Comparable, TBase {
	/**
	 * Null means no exception was returned; isSetException, equals, compareTo and both schemes all
	 * key off this.
	 */
	public PayException exception;
	public static final Map<UpdatePasswordLockResultField, FieldMetaData> metaDataMap;
	static final TStruct STRUCT_DESC = new TStruct("updatePasswordLock_result");
	/**
	 * Type 12 marks a nested struct on the wire.
	 */
	static final TField EXCEPTION_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

	public UpdatePasswordLockResult() {
	}

	public static void validate() {
	}

	private void readObject(ObjectInputStream in) throws IOException {
		try {
			// There is no bit field to reset here, because exception starts null during
			// deserialization and a stream without the field leaves it that way.
			this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
		} catch (TException e) {
			throw new IOException(e);
		}
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			// keeps the TException handler below reachable for the compiler
			if (false) {
				throw (TException) null;
			}
			this.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
		} catch (TException e) {
			throw new IOException(e);
		}
	}

	public final void read(TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
		((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
	}

	public final boolean isSetException() {
		return this.exception != null;
	}

	public final void write(TProtocol oprot) {
		((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
	}

	public boolean equals(Object that) {
		if (that == null) {
			return false;
		} else if (!(that instanceof UpdatePasswordLockResult)) {
			return false;
		} else {
			UpdatePasswordLockResult that2 = (UpdatePasswordLockResult) that;
			if (that2 == null) {
				return false;
			} else {
				boolean this_present_exception = this.isSetException();
				boolean that_present_exception = that2.isSetException();
				// The two results are equal when neither has an exception, or when both have one
				// and those exceptions are equal.
				return !this_present_exception && !that_present_exception
						|| this_present_exception && that_present_exception && this.exception.equals(that2.exception);
			}
		}
	}

	public int hashCode() {
		return 0;
	}

	public int compareTo(Object other) {
		UpdatePasswordLockResult typedOther = (UpdatePasswordLockResult) other;
		int lastComparison = 0;

		if (!this.getClass().equals(typedOther.getClass())) {
			return this.getClass().getName().compareTo(typedOther.getClass().getName());
		} else {
			// A result with an exception sorts after one without, and when both have one
			// TBaseHelper decides the order.
			lastComparison = Boolean.valueOf(this.isSetException()).compareTo(Boolean.valueOf(typedOther.isSetException()));
			if (lastComparison != 0) {
				return lastComparison;
			} else {
				if (this.isSetException()) {
					lastComparison = TBaseHelper.compareTo(this.exception, typedOther.exception);
					if (lastComparison != 0) {
						return lastComparison;
					}
				}

				return 0;
			}
		}
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("updatePasswordLock_result(");
		sb.append("e:");
		if (this.exception == null) {
			sb.append("null");
		} else {
			sb.append(this.exception);
		}

		sb.append(")");
		return sb.toString();
	}

	static {
		schemes.put(StandardScheme.class, new UpdatePasswordLockResultStandardSchemeFactory((byte) 0));
		schemes.put(TupleScheme.class, new UpdatePasswordLockResultTupleSchemeFactory((byte) 0));
		// Field metadata is keyed by the enum constant, wrapped read-only and registered for this
		// class.
		Map<UpdatePasswordLockResultField, FieldMetaData> map = new EnumMap(UpdatePasswordLockResultField.class);
		map.put(UpdatePasswordLockResultField.EXCEPTION, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
		metaDataMap = Collections.unmodifiableMap(map);
		FieldMetaData.addStructMetaDataMap(UpdatePasswordLockResult.class, metaDataMap);
	}
}
