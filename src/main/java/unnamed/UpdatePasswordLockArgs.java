/*
 * Holds the single boolean argument of the updatePasswordLock call and serializes it through
 * Thrift. read and write look up the protocol's scheme class in the static schemes map, which the
 * static block fills with a standard and a tuple factory, and hand the work to a fresh scheme from
 * that factory. Whether entry was assigned is tracked apart from its value in issetBitfield, and
 * the schemes update that bit. Java serialization is routed through a compact-protocol encoding of
 * the same field.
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

public class UpdatePasswordLockArgs implements Serializable, Cloneable, Comparable, TBase {
	public boolean entry;
	/**
	 * Bit 0 records that entry was assigned by a reader or by setEntryIsSet, since a value of
	 * false alone cannot tell set from unset.
	 */
	private byte issetBitfield = 0;
	public static final Map<UpdatePasswordLockArgsField, FieldMetaData> metaDataMap;
	static final TStruct STRUCT_DESC = new TStruct("updatePasswordLock_args");
	static final TField ENTRY_FIELD_DESC = new TField("entry", (byte) 2, (short) 1);
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

	public UpdatePasswordLockArgs() {
	}

	public static void validate() {
	}

	private void readObject(ObjectInputStream in) throws IOException {
		try {
			// Java deserialization does not run this class's constructor or field initializers, so
			// the bit field is cleared explicitly before the read sets it again.
			this.issetBitfield = 0;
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

	/**
	 * If the protocol's scheme class has no entry in schemes, get returns null and this call
	 * throws a NullPointerException.
	 */
	public final void read(TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
		((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
	}

	public final void write(TProtocol oprot) {
		((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
	}

	public final boolean isSetEntry() {
		return EncodingUtils2.testBit(this.issetBitfield, 0);
	}

	public final void setEntryIsSet() {
		this.issetBitfield |= 1;
	}

	public boolean equals(Object that) {
		if (that == null) {
			return false;
		} else if (!(that instanceof UpdatePasswordLockArgs)) {
			return false;
		} else {
			UpdatePasswordLockArgs that2 = (UpdatePasswordLockArgs) that;
			// Only the value of entry is compared and the set bit is ignored, so an unset false
			// equals a set false.
			return true && (this.entry == that2.entry);
		}
	}

	public int hashCode() {
		return 0;
	}

	public int compareTo(Object other) {
		UpdatePasswordLockArgs typedOther = (UpdatePasswordLockArgs) other;
		int lastComparison = 0;

		// Objects of different runtime classes are ordered by class name before any field is
		// looked at.
		if (!this.getClass().equals(typedOther.getClass())) {
			return this.getClass().getName().compareTo(typedOther.getClass().getName());
		} else {
			// Because Boolean false sorts before true, an instance with entry set orders after one
			// without; the values are compared only when both are set.
			lastComparison = Boolean.valueOf(this.isSetEntry()).compareTo(Boolean.valueOf(typedOther.isSetEntry()));
			if (lastComparison != 0) {
				return lastComparison;
			} else {
				if (this.isSetEntry()) {
					lastComparison = TBaseHelper.compareTo(this.entry, typedOther.entry);
					if (lastComparison != 0) {
						return lastComparison;
					}
				}

				return 0;
			}
		}
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("updatePasswordLock_args(");
		sb.append("entry:");
		sb.append(this.entry);
		sb.append(")");
		return sb.toString();
	}

	static {
		schemes.put(StandardScheme.class, new UpdatePasswordLockArgsStandardSchemeFactory((byte) 0));
		schemes.put(TupleScheme.class, new UpdatePasswordLockArgsTupleSchemeFactory((byte) 0));
		// Field metadata is keyed by the enum constant, wrapped read-only and registered under
		// this class with FieldMetaData.
		Map<UpdatePasswordLockArgsField, FieldMetaData> map = new EnumMap((Class) UpdatePasswordLockArgsField.class);
		map.put(UpdatePasswordLockArgsField.ENTRY, new FieldMetaData("entry", (byte) 3, new FieldValueMetaData((byte) 2)));
		metaDataMap = Collections.unmodifiableMap(map);
		FieldMetaData.addStructMetaDataMap(UpdatePasswordLockArgs.class, metaDataMap);
	}
}
