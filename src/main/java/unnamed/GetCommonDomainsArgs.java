/*
 * Carries the single argument of a getCommonDomains call, a long lastSynced whose presence is
 * tracked in bit 0 of issetBitfield rather than by null. Reads and writes pick a scheme factory
 * from SCHEMES by the protocol's scheme class, and Java serialization routes through the same path
 * over a compact protocol. The scheme readers set the bit whenever they store a value, and the
 * tuple writer checks it.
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

public class GetCommonDomainsArgs implements Serializable, Cloneable, Comparable, TBase {
	public static final Map<GetCommonDomainsArgsField, FieldMetaData> metaDataMap;
	/**
	 * Being primitive, this holds 0 when unset; isSetLastSynced tells an absent value apart from
	 * an explicit 0.
	 */
	public long lastSynced;
	/**
	 * Only bit 0 is used, and it records whether lastSynced was set.
	 */
	private byte issetBitfield = 0;
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getCommonDomains_args");
	static final org.apache.thrift.protocol.TField LAST_SYNCED_FIELD_DESC = new org.apache.thrift.protocol.TField("lastSynced",
			(byte) 10, (short) 1);
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();

	@Override
	public int compareTo(Object other) {
		GetCommonDomainsArgs typedOther = (GetCommonDomainsArgs) other;
		int lastComparison;
		if (!this.getClass().equals(typedOther.getClass())) {
			lastComparison = this.getClass().getName().compareTo(typedOther.getClass().getName());
		} else {
			// Unset orders before set, and the two values are compared only when both are set.
			lastComparison = Boolean.valueOf(this.isSetLastSynced()).compareTo(Boolean.valueOf(typedOther.isSetLastSynced()));
			if (lastComparison == 0) {
				if (this.isSetLastSynced()) {
					lastComparison = TBaseHelper.compareTo(this.lastSynced, typedOther.lastSynced);
					if (lastComparison != 0) {
						return lastComparison;
					}
				}

				lastComparison = 0;
			}
		}

		return lastComparison;
	}

	public final boolean isSetLastSynced() {
		// Tests bit 0 of the bit field through EncodingUtils2.
		return EncodingUtils2.testBit(this.issetBitfield, 0);
	}

	public final void setLastSyncedIsSet() {
		// bit 0 marks lastSynced as set
		this.issetBitfield |= 1;
	}

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		} else if (!(other instanceof GetCommonDomainsArgs)) {
			return false;
		} else {
			GetCommonDomainsArgs typedOther = (GetCommonDomainsArgs) other;
			if (typedOther == null) {
				return false;
			} else {
				// Compares only the long and not the set bit, so a fresh instance (0, unset)
				// equals one holding an explicit 0.
				return this.lastSynced == typedOther.lastSynced;
			}
		}
	}

	@Override
	public int hashCode() {
		// A constant for every instance keeps hashing consistent with equals.
		return 0;
	}

	@Override
	public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
		(SCHEMES.get(iprot.getScheme())).getScheme().read(iprot, this);
	}

	@Override
	public final void write(org.apache.thrift.protocol.TProtocol oprot) {
		(SCHEMES.get(oprot.getScheme())).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("getCommonDomains_args(");
		sb.append("lastSynced:");
		sb.append(this.lastSynced);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Contains no checks, so validation cannot fail; the schemes call it statically.
	 */
	public static void validate() {
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			// never taken; keeps the TException handler below valid
			if (false) {
				throw new TException();
			} else {
				// Java serialization writes this object as compact-protocol Thrift bytes into the
				// object stream.
				this.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
			}
		} catch (TException te) {
			// A Thrift failure surfaces to Java serialization as an IOException.
			throw new IOException();
		}
	}

	private void readObject(ObjectInputStream in) throws IOException {
		try {
			// Java deserialization skips this class's field initializers, so the bit is cleared
			// here and lastSynced counts as set only if the stream carries it.
			this.issetBitfield = 0;
			this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
		} catch (TException te) {
			throw new IOException();
		}
	}

	/**
	 * Starts with lastSynced at 0 and its set bit clear.
	 */
	public GetCommonDomainsArgs() {
	}

	static {
		// These registrations rely on SCHEMES already being initialized, which its earlier
		// declaration guarantees.
		SCHEMES.put(StandardScheme.class, new GetCommonDomainsArgsStandardSchemeFactory((byte) 0));
		SCHEMES.put(TupleScheme.class, new GetCommonDomainsArgsTupleSchemeFactory((byte) 0));
		Map<GetCommonDomainsArgsField, FieldMetaData> tmpMap = new EnumMap(GetCommonDomainsArgsField.class);
		// Records lastSynced with type code 10, the code the reader pairs with readI64, under the
		// typedef name "Timestamp".
		tmpMap.put(GetCommonDomainsArgsField.LAST_SYNCED, new FieldMetaData("lastSynced", (byte) 3, new FieldValueMetaData(
				(byte) 10, "Timestamp")));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(GetCommonDomainsArgs.class, metaDataMap);
	}
}
