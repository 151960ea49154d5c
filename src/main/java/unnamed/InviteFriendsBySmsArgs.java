/*
 * Carries the single argument of an inviteFriendsBySms call: a list of phone-number strings with
 * Thrift field id 2. read and write look up a scheme factory by the class the protocol reports,
 * and the chosen scheme fills or emits the list. A null list means unset, and equals, compareTo
 * and the tuple encoding all test presence that way. Java serialization reuses the same write and
 * read over a compact protocol.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class InviteFriendsBySmsArgs implements
		TBase, java.io.Serializable, Cloneable, Comparable {
	static final TStruct STRUCT_DESC = new TStruct(
			"inviteFriendsBySms_args");

	/**
	 * Id 2 must match the InviteFriendsBySmsArgsFields constant and the case label in the standard
	 * scheme.
	 */
	static final TField PHONE_NUMBER_LIST_FIELD_DESC = new TField(
			"phoneNumberList", TType.LIST, (short) 2);

	/**
	 * The keys are the two scheme classes, and each value builds a fresh scheme per call.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		schemes.put(StandardScheme.class,
				new InviteFriendsBySmsArgsStandardSchemeFactory((byte) 0));
		schemes.put(TupleScheme.class,
				new InviteFriendsBySmsArgsTupleSchemeFactory((byte) 0));
	}

	/**
	 * Null means the field is absent on the wire. An empty list is still written, with size 0.
	 */
	public List<String> phoneNumberList;

	/**
	 * Describes the field as a list of STRING values. It is built once, made unmodifiable and
	 * registered with FieldMetaData under this class.
	 */
	public static final Map<InviteFriendsBySmsArgsFields, FieldMetaData> metaDataMap;
	static {
		Map<InviteFriendsBySmsArgsFields, FieldMetaData> tmpMap = new EnumMap<InviteFriendsBySmsArgsFields, FieldMetaData>(
				InviteFriendsBySmsArgsFields.class);
		tmpMap.put(InviteFriendsBySmsArgsFields.PHONE_NUMBER_LIST, new FieldMetaData(
				"phoneNumberList", TFieldRequirementType.DEFAULT,
				new ListMetaData(
						new FieldValueMetaData(TType.STRING))));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(
				InviteFriendsBySmsArgs.class, metaDataMap);
	}

	/** {@inheritDoc} */
	@Override
	public int compareTo(final Object other) {
		InviteFriendsBySmsArgs typedOther = (InviteFriendsBySmsArgs) other;

		if (!getClass().equals(typedOther.getClass())) {
			return getClass().getName().compareTo(typedOther.getClass().getName());
		}

		int lastComparison = 0;

		// An unset list orders before a set one. Two set lists go to TBaseHelper.compareTo, which
		// compares their contents.
		lastComparison = Boolean.valueOf(isSetPhoneNumberList()).compareTo(
				typedOther.isSetPhoneNumberList());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPhoneNumberList()) {
			lastComparison = TBaseHelper
					.compareTo(this.phoneNumberList, typedOther.phoneNumberList);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/** {@inheritDoc} */
	@Override
	public final void read(final TProtocol iprot) throws TProtocolException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	/** {@inheritDoc} */
	@Override
	public final void write(final TProtocol oprot) {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	// //////////////////////////////////////////////////////////////////////////////
	// Struct accessors

	public final boolean isSetPhoneNumberList() {
		return this.phoneNumberList != null;
	}

	@Override
	public boolean equals(final Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof InviteFriendsBySmsArgs) {
			InviteFriendsBySmsArgs typedThat = (InviteFriendsBySmsArgs) that;

			boolean this_present_phoneNumberList = this.isSetPhoneNumberList();
			boolean that_present_phoneNumberList = typedThat.isSetPhoneNumberList();
			// Lists are compared with List.equals, so order and each element must match. An empty
			// list and a null list are unequal.
			if (this_present_phoneNumberList || that_present_phoneNumberList) {
				if (!(this_present_phoneNumberList && that_present_phoneNumberList)) {
					return false;
				}
				if (!this.phoneNumberList.equals(typedThat.phoneNumberList)) {
					return false;
				}
			}

			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// A constant hash stays consistent with equals for any contents of the list.
		return 0;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("inviteFriendsBySms_args(");
		sb.append("phoneNumberList:");
		if (this.phoneNumberList == null) {
			sb.append("null");
		} else {
			sb.append(this.phoneNumberList);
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
			// Java serialization writes through the compact protocol. A TException surfaces as an
			// IOException with no message.
			write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
		} catch (TException te) {
			throw new java.io.IOException();
		}
	}

	private void readObject(final java.io.ObjectInputStream in) throws java.io.IOException {
		try {
			// Deserialization reads back through the same scheme dispatch as read.
			read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
		} catch (TException te) {
			throw new java.io.IOException();
		}
	}
}
