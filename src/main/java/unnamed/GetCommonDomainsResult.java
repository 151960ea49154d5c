/*
 * Holds the outcome of a getCommonDomains call as two optional struct fields: a CommonDomains
 * payload under id 0 and an ApiException2 under id 1, where null means absent. Reading and writing
 * pick a factory from SCHEMES by the protocol's reported scheme class, and the factory's scheme
 * object performs the field work and calls validate. Java serialization routes through the same
 * scheme over a compact protocol. Ordering and equality compare presence before values.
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

public class GetCommonDomainsResult implements Serializable, Cloneable, Comparable, TBase {
	/**
	 * Metadata keyed by field enum, filled once in the static block and unmodifiable afterwards.
	 */
	public static final Map<GetCommonDomainsResultField, FieldMetaData> metaDataMap;
	public CommonDomains success;
	public ApiException2 error;
	/**
	 * These descriptors are what the standard scheme writes; names and ids must stay in step with
	 * the field enum and the read switch.
	 */
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getCommonDomains_result");
	static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success",
			(byte) 12, (short) 0);
	static final org.apache.thrift.protocol.TField ERROR_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte) 12,
			(short) 1);
	/**
	 * Declared before the static block so the map exists when factories are registered, since
	 * static initializers run top to bottom.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<>();

	@Override
	public int compareTo(Object other) {
		// Casting first makes any non-result argument throw ClassCastException; the class-name
		// comparison only matters for subclasses.
		GetCommonDomainsResult typedOther = (GetCommonDomainsResult) other;
		int lastComparison;
		if (!this.getClass().equals(typedOther.getClass())) {
			lastComparison = this.getClass().getName().compareTo(typedOther.getClass().getName());
		} else {
			// Presence decides first, with absent ordering before present: unset against set gives
			// -1, and values are compared only when both are present.
			lastComparison = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(typedOther.isSetSuccess()));
			if (lastComparison == 0) {
				if (this.isSetSuccess()) {
					lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
					if (lastComparison != 0) {
						return lastComparison;
					}
				}

				// The error field is consulted only when the success fields tie.
				lastComparison = Boolean.valueOf(this.isSetError()).compareTo(Boolean.valueOf(typedOther.isSetError()));
				if (lastComparison == 0) {
					if (this.isSetError()) {
						lastComparison = TBaseHelper.compareTo(this.error, typedOther.error);
						if (lastComparison != 0) {
							return lastComparison;
						}
					}

					lastComparison = 0;
				}
			}
		}

		return lastComparison;
	}

	public final boolean isSetSuccess() {
		return this.success != null;
	}

	public final boolean isSetError() {
		return this.error != null;
	}

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		} else if (!(other instanceof GetCommonDomainsResult)) {
			return false;
		} else {
			GetCommonDomainsResult typedOther = (GetCommonDomainsResult) other;
			if (typedOther == null) {
				return false;
			} else {
				boolean this_present_success = this.isSetSuccess();
				boolean typedOther_present_success = typedOther.isSetSuccess();
				// Both successes absent counts as a match; exactly one present makes the results
				// unequal.
				if (this_present_success || typedOther_present_success) {
					if (!this_present_success || !typedOther_present_success) {
						return false;
					}

					if (!this.success.equals(typedOther.success)) {
						return false;
					}
				}

				boolean this_present_error = this.isSetError();
				boolean typedOther_present_error = typedOther.isSetError();
				// Both errors absent means equal, and a single present error means unequal.
				if (!this_present_error && !typedOther_present_error) {
					return true;
				} else if (this_present_error && typedOther_present_error) {
					return this.error.equals(typedOther.error);
				} else {
					return false;
				}
			}
		}
	}

	@Override
	public int hashCode() {
		// Every instance returns the same value, so equal objects always hash alike.
		return 0;
	}

	/**
	 * Looks up the factory for the protocol's scheme class, and a new scheme object handles this
	 * one call.
	 */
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
		StringBuilder sb = new StringBuilder("getCommonDomains_result(");
		sb.append("success:");
		if (this.success == null) {
			sb.append("null");
		} else {
			sb.append(this.success);
		}

		sb.append(", ");
		sb.append("e:");
		if (this.error == null) {
			sb.append("null");
		} else {
			sb.append(this.error);
		}

		sb.append(")");
		return sb.toString();
	}

	/**
	 * Checks only the success payload, through CommonDomains' static validate, when it is present;
	 * the error field is not checked here.
	 */
	public final void validate() {
		if (this.success != null) {
			CommonDomains.validate();
		}

	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			// never taken; keeps the TException handler below valid
			if (false) {
				throw new TException();
			} else {
				// Java serialization writes compact-protocol Thrift bytes directly into the object
				// stream.
				this.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
			}
		} catch (TException te) {
			// Any Thrift failure is reported to the serialization caller as an IOException.
			throw new IOException();
		}
	}

	private void readObject(ObjectInputStream in) throws IOException {
		try {
			// Fields are filled by the scheme read, so each stays null unless the stream contains
			// it.
			this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
		} catch (TException te) {
			throw new IOException();
		}
	}

	/**
	 * Both fields start null, meaning unset.
	 */
	public GetCommonDomainsResult() {
	}

	static {
		// Only these two scheme classes have factories; read and write resolve the protocol's
		// scheme class against this map.
		SCHEMES.put(StandardScheme.class, new GetCommonDomainsResultStandardSchemeFactory((byte) 0));
		SCHEMES.put(TupleScheme.class, new GetCommonDomainsResultTupleSchemeFactory((byte) 0));
		Map<GetCommonDomainsResultField, FieldMetaData> tmpMap = new EnumMap(GetCommonDomainsResultField.class);
		// Both entries use requirement code 3, and success is described as a CommonDomains struct.
		// The map becomes unmodifiable before being handed to FieldMetaData under this class.
		tmpMap.put(GetCommonDomainsResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData(
				CommonDomains.class)));
		tmpMap.put(GetCommonDomainsResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData(
				(byte) 12)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(GetCommonDomainsResult.class, metaDataMap);
	}
}
