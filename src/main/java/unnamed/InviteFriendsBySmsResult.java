/*
 * Holds the reply of an inviteFriendsBySms call, which carries only an optional ServiceException
 * with Thrift field id 1. read and write dispatch through a static map of scheme factories, keyed
 * by the class the protocol reports, and the scheme reads or writes the exception field. A null
 * exception means unset, so equals and compareTo treat two results with no exception as equal.
 * Java serialization reuses the same path over a compact protocol.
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

public class InviteFriendsBySmsResult implements
		TBase, java.io.Serializable, Cloneable, Comparable {
	static final TStruct STRUCT_DESC = new TStruct(
			"inviteFriendsBySms_result"
	);

	/**
	 * Id 1 must match InviteFriendsBySmsResultFields and the case label in the standard scheme.
	 */
	static final TField EXCEPTION_FIELD_DESC = new TField(
			"e", TType.STRUCT, (short) 1);

	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		schemes.put(StandardScheme.class,
				new InviteFriendsBySmsResultStandardSchemeFactory((byte) 0));
		schemes.put(TupleScheme.class,
				new InviteFriendsBySmsResultTupleSchemeFactory((byte) 0));
	}

	/**
	 * Null means unset. It is the only field, so an unset result writes no fields at all.
	 */
	public ServiceException exception;

	/**
	 * The exception is described only as a STRUCT value type. The map is built once and registered
	 * with FieldMetaData under this class.
	 */
	public static final Map<InviteFriendsBySmsResultFields, FieldMetaData> metaDataMap;
	static {
		Map<InviteFriendsBySmsResultFields, FieldMetaData> tmpMap = new EnumMap<InviteFriendsBySmsResultFields, FieldMetaData>(
				InviteFriendsBySmsResultFields.class);
		tmpMap.put(InviteFriendsBySmsResultFields.E, new FieldMetaData("e",
						TFieldRequirementType.DEFAULT, new FieldValueMetaData(
								TType.STRUCT)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(
				InviteFriendsBySmsResult.class, metaDataMap);
	}

	/** {@inheritDoc} */
	@Override
	public int compareTo(final Object other) {
		InviteFriendsBySmsResult typedOther = (InviteFriendsBySmsResult) other;

		if (!getClass().equals(typedOther.getClass())) {
			return getClass().getName().compareTo(typedOther.getClass().getName());
		}

		int lastComparison = 0;

		// Unset sorts before set. Two set exceptions are compared by TBaseHelper.compareTo.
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
		// Each call gets a fresh scheme from the factory registered for the protocol's scheme
		// class.
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	/** {@inheritDoc} */
	@Override
	public final void write(final TProtocol oprot) {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	// //////////////////////////////////////////////////////////////////////////////
	// Struct accessors

	public final boolean isSetException() {
		return this.exception != null;
	}

	@Override
	public boolean equals(final Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof InviteFriendsBySmsResult) {
			InviteFriendsBySmsResult typedThat = (InviteFriendsBySmsResult) that;

			boolean this_present_exception = this.isSetException();
			boolean that_present_exception = typedThat.isSetException();
			// The results are unequal when only one side has an exception. When both do,
			// ServiceException.equals decides.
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
		// A constant hash keeps equal results hashing alike.
		return 0;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("inviteFriendsBySms_result(");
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
	 * This struct has nothing to validate.
	 */
	public static void validate() {
	}

	// /////////////////////////////////////////////////////////////////////////////
	// Serialization and de-serialization

	private void writeObject(final java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			if (false) {
				throw (TException) null;
			}
			// Java serialization goes through the compact protocol. A TException becomes an
			// IOException with no message.
			write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
		} catch (TException te) {
			throw new java.io.IOException();
		}
	}

	private void readObject(final java.io.ObjectInputStream in) throws java.io.IOException {
		try {
			read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
		} catch (TException te) {
			throw new java.io.IOException();
		}
	}
}
