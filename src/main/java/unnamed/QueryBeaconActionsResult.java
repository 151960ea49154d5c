/*
 * Carries the outcome of a queryBeaconActions call: a BeaconActions value in field 0 or a
 * ServiceException in field 1, each present when non-null. Like the args struct, it registers
 * standard and tuple scheme factories at class load. read() and write() delegate to whichever
 * factory matches the protocol's scheme. BeaconClient2 reads this struct and checks success before
 * the exception.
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

public class QueryBeaconActionsResult implements Serializable, Cloneable, Comparable, TBase {

	static final TStruct STRUCT_DESC = new TStruct("queryBeaconActions_result");
	/**
	 * Success uses id 0 and the exception id 1, both with type byte 12. The standard scheme's
	 * switch cases and QueryBeaconActionsResultField must use the same ids.
	 */
	static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
	static final TField EXCEPTION_FIELD_DESC = new TField("e", (byte)12, (short)1);
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<>();
	public static final Map<QueryBeaconActionsResultField, FieldMetaData> METADATA_MAP;

	public BeaconActions success;

	/**
	 * Travels under the wire name e, and its field constant is E.
	 */
	public ServiceException exception;

	static {
		SCHEME_FACTORIES.put(StandardScheme.class, new QueryBeaconActionsResultStandardSchemeFactory((byte)0));
		SCHEME_FACTORIES.put(TupleScheme.class, new QueryBeaconActionsResultTupleSchemeFactory((byte)0));
		Map metaDataMap = new EnumMap(QueryBeaconActionsResultField.class);
		// Success is described by StructMetaData naming BeaconActions, while e records only type
		// 12, without naming a class.
		metaDataMap.put(QueryBeaconActionsResultField.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData(BeaconActions.class)));
		metaDataMap.put(QueryBeaconActionsResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
		METADATA_MAP = Collections.unmodifiableMap(metaDataMap);
		FieldMetaData.addStructMetaDataMap(QueryBeaconActionsResult.class, METADATA_MAP);
	}

	@Override
	public int compareTo(Object typedOther) {
		QueryBeaconActionsResult other = (QueryBeaconActionsResult)typedOther;
		int lastComparison;
		if (!this.getClass().equals(other.getClass())) {
			lastComparison = this.getClass().getName().compareTo(other.getClass().getName());
			return lastComparison;
		} else {
			// Same ordering rule as the args struct: presence first, with absent before present,
			// then value, and success before the exception.
			lastComparison = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
			if (lastComparison != 0) {
				return lastComparison;
			} else {
				if (this.isSetSuccess()) {
					lastComparison = TBaseHelper.compareTo(this.success, other.success);
					if (lastComparison != 0) {
						return lastComparison;
					}
				}

				lastComparison = Boolean.valueOf(this.isSetException()).compareTo(Boolean.valueOf(other.isSetException()));
				if (lastComparison != 0) {
					return lastComparison;
				} else {
					if (this.isSetException()) {
						lastComparison = TBaseHelper.compareTo(this.exception, other.exception);
						if (lastComparison != 0) {
							return lastComparison;
						}
					}

					return 0;
				}
			}
		}
	}

	public final boolean isSetSuccess() {
		return this.success != null;
	}

	public final boolean isSetException() {
		return this.exception != null;
	}

	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		} else if (that instanceof QueryBeaconActionsResult) {
			QueryBeaconActionsResult that2 = (QueryBeaconActionsResult)that;
			if (that2 == null) {
				return false;
			} else {
				boolean this_present_success = this.isSetSuccess();
				boolean that_present_success = that2.isSetSuccess();
				// Success values are compared with BeaconActions.equals and exceptions with
				// ServiceException.equals, each only when both sides hold one.
				if (!this_present_success && !that_present_success || this_present_success && that_present_success && this.success.equals(that2.success)) {
					boolean this_present_exception = this.isSetException();
					boolean that_present_exception = that2.isSetException();
					if (!this_present_exception && !that_present_exception) {
						return true;
					} else if (this_present_exception && that_present_exception && this.exception.equals(that2.exception)) {
						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			}
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Every instance gets the same hash, which stays consistent with equals.
		return 0;
	}

	@Override
	public final void read(TProtocol iprot) throws TProtocolException {
		SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public final void write(TProtocol oprot) {
		SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		// Nested values are rendered by their own toString().
		StringBuilder sb = new StringBuilder("queryBeaconActions_result(");
		boolean first = true;
		sb.append("success:");
		if (this.success == null) {
			sb.append("null");
		} else {
			sb.append(this.success);
		}

		first = false;
		if (!first) {
			sb.append(", ");
		}

		sb.append("e:");
		if (this.exception == null) {
			sb.append("null");
		} else {
			sb.append(this.exception);
		}

		first = false;
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Checking is passed to the nested BeaconActions. The exception is not checked, and an absent
	 * success passes.
	 */
	public final void validate() {
		if (this.success != null) {
			this.success.validate();
		}

	}

	/**
	 * The same compact-protocol bridge as in the args struct. A TException surfaces as an
	 * IOException with no message or cause.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			if (false) {
				throw (TException)null;
			}

			this.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte)0));
		} catch (TException e) {
			throw new IOException();
		}
	}

	/**
	 * Restores both fields by decoding the compact encoding from the object stream.
	 */
	private void readObject(ObjectInputStream in) throws IOException {
		try {
			this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte)0));
		} catch (TException e) {
			throw new IOException();
		}
	}
}
