/*
 * Holds the reply of a getSuggestSettings call: a SuggestSettings value on success, a
 * ServiceException, or neither. Either field may be null. read and write look up a scheme factory
 * in a static map, keyed by the class the protocol reports, and the chosen scheme fills or emits
 * the two public fields. A field counts as present only when it is non-null, and equals, compareTo
 * and the tuple encoding all rely on that test. Java serialization goes through the same write and
 * read using a compact protocol.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class GetSuggestSettingsResult implements
		TBase, java.io.Serializable, Cloneable, Comparable {
	static final TStruct STRUCT_DESC = new TStruct(
			"getSuggestSettings_result");

	/**
	 * Ids 0 and 1 must match the case labels in the standard scheme and the
	 * GetSuggestSettingsResultFields constants, because the reader dispatches on id, not on name.
	 */
	static final TField SUCCESS_FIELD_DESC = new TField(
			"success", TType.STRUCT, (short) 0);
	static final TField EXCEPTION_FIELD_DESC = new TField(
			"e", TType.STRUCT, (short) 1);

	/**
	 * Filled once in the static block below, with one factory per encoding. read and write only
	 * look entries up, and the only keys are StandardScheme.class and TupleScheme.class.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		schemes.put(StandardScheme.class,
				new GetSuggestSettingsResultStandardSchemeFactory((byte) 0));
		schemes.put(TupleScheme.class,
				new GetSuggestSettingsResultTupleSchemeFactory((byte) 0));
	}

	/**
	 * Null means unset. There is no separate isset flag, so a field can never be present with a
	 * null value.
	 */
	public SuggestSettings success;
	public ServiceException exception;

	/**
	 * Built as an EnumMap keyed by the field constants, wrapped unmodifiable, then registered
	 * globally with FieldMetaData under this class.
	 */
	public static final Map<GetSuggestSettingsResultFields, FieldMetaData> metaDataMap;
	static {
		Map<GetSuggestSettingsResultFields, FieldMetaData> tmpMap = new EnumMap<GetSuggestSettingsResultFields, FieldMetaData>(
				GetSuggestSettingsResultFields.class);
		tmpMap.put(GetSuggestSettingsResultFields.SUCCESS, new FieldMetaData("success",
						TFieldRequirementType.DEFAULT, new StructMetaData(SuggestSettings.class)));
		tmpMap.put(GetSuggestSettingsResultFields.E, new FieldMetaData("e",
						TFieldRequirementType.DEFAULT, new FieldValueMetaData(
								TType.STRUCT)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(GetSuggestSettingsResult.class,
				metaDataMap);
	}

	/** {@inheritDoc} */
	@Override
	public int compareTo(final Object other) {
		GetSuggestSettingsResult typedOther = (GetSuggestSettingsResult) other;

		if (!getClass().equals(typedOther.getClass())) {
			return getClass().getName().compareTo(typedOther.getClass().getName());
		}

		int lastComparison = 0;

		// Unset sorts before set. If only the other result has success, Boolean false compared
		// with true gives -1 and this instance orders first. Values are compared only when both
		// are set.
		lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(
				typedOther.isSetSuccess());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSuccess()) {
			lastComparison = TBaseHelper.compareTo(
					this.success, typedOther.success);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetException()).compareTo(
				typedOther.isSetException());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetException()) {
			lastComparison = TBaseHelper.compareTo(
					this.exception, typedOther.exception);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/** {@inheritDoc} */
	@Override
	public final void read(final TProtocol iprot) throws TProtocolException {
		// The factory's getScheme builds a new scheme object on every call, so no scheme state is
		// shared between reads.
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	/** {@inheritDoc} */
	@Override
	public final void write(final TProtocol oprot) {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	// //////////////////////////////////////////////////////////////////////////////
	// Struct accessors

	public final boolean isSetSuccess() {
		return this.success != null;
	}

	public final boolean isSetException() {
		return this.exception != null;
	}

	@Override
	public boolean equals(final Object that) {
		// Two results are equal when each field is either null in both or set in both with equal
		// values. A field that is null on one side only makes them unequal.
		if (that == null) {
			return false;
		}
		if (that instanceof GetSuggestSettingsResult) {
			GetSuggestSettingsResult typedThat = (GetSuggestSettingsResult) that;

			boolean this_present_success = this.isSetSuccess();
			boolean that_present_success = typedThat.isSetSuccess();
			if (this_present_success || that_present_success) {
				if (!(this_present_success && that_present_success)) {
					return false;
				}
				if (!this.success.equals(typedThat.success)) {
					return false;
				}
			}

			boolean this_present_exception = this.isSetException();
			boolean that_present_exception = typedThat.isSetException();
			if (this_present_exception || that_present_exception) {
				if (!(this_present_exception && that_present_exception)) {
					return false;
				}
				if (!this.exception.equals(typedThat.exception)) {
					return false;
				}
			}

			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// A constant hash stays consistent with equals, since equal results always share it.
		return 0;
	}

	@Override
	public String toString() {
		// Unset fields print as null, for example getSuggestSettings_result(success:null, e:null).
		StringBuilder sb = new StringBuilder("getSuggestSettings_result(");
		sb.append("success:");
		if (this.success == null) {
			sb.append("null");
		} else {
			sb.append(this.success);
		}
		sb.append(", ");
		sb.append("e:");
		if (this.exception == null) {
			sb.append("null");
		} else {
			sb.append(this.exception);
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Validates the success value when it is set.
	 */
	public final void validate() {
		// Only success is checked, and through the static SuggestSettings.validate rather than on
		// the instance. A null success skips the check.
		if (this.success != null) {
			SuggestSettings.validate();
		}
	}

	public GetSuggestSettingsResult() {
	}

	// /////////////////////////////////////////////////////////////////////////////
	// Serialization and de-serialization

	private void writeObject(final java.io.ObjectOutputStream out)
			throws java.io.IOException {
		try {
			if (false) {
				throw (TException) null;
			}
			// Encodes with the compact protocol onto the object stream. Any TException becomes an
			// IOException with no message or cause.
			write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
		} catch (TException te) {
			throw new java.io.IOException();
		}
	}

	private void readObject(final java.io.ObjectInputStream in) throws java.io.IOException {
		try {
			// Deserialization fills the fields through the same scheme dispatch as read.
			read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
		} catch (TException te) {
			throw new java.io.IOException();
		}
	}
}
