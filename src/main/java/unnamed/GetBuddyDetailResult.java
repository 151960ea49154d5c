/*
 * Carries the outcome of the getBuddyDetail call: a BuddyDetail in success or a ServiceException
 * in e, each null when unset. read and write dispatch through the schemes map to the standard or
 * tuple scheme class, which works on these public fields directly and calls validate. equals and
 * compareTo check success first and then e, and two unset fields count as equal. Java
 * serialization reuses write and read over a compact protocol wrapped around the object stream.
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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolException;

public class GetBuddyDetailResult
implements Serializable, Cloneable, Comparable, TBase {
	static final TStruct STRUCT_DESC;
	static final TField SUCCESS_FIELD_DESC;
	static final TField E_FIELD_DESC;
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
	public static final Map<GetBuddyDetailResultField, FieldMetaData> metaDataMap;
	/**
	 * Either or both of success and e may be set; each is written and read independently of the
	 * other.
	 */
	public BuddyDetail success;
	public ServiceException e;

	static {
		schemes = new HashMap();
		schemes.put(StandardScheme.class,
				new GetBuddyDetailResultStandardSchemeFactory((byte) 0));
		schemes.put(TupleScheme.class,
				new GetBuddyDetailResultTupleSchemeFactory((byte) 0));
		
		// Static initializers run in textual order, so the field descriptors are assigned by the
		// last block, after this one, and this block must not read them.
		Map map = new EnumMap(
				GetBuddyDetailResultField.class);
		map
				.put(GetBuddyDetailResultField.SUCCESS, new FieldMetaData(
						"success", (byte) 3, new StructMetaData(BuddyDetail.class)));
		map
				.put(GetBuddyDetailResultField.E, new FieldMetaData("e",
						(byte) 3, new FieldValueMetaData((byte) 12)));
		metaDataMap = Collections.unmodifiableMap(map);
		FieldMetaData.addStructMetaDataMap(GetBuddyDetailResult.class, metaDataMap);
	}

	@Override
	public int compareTo(Object other) {
		GetBuddyDetailResult that = (GetBuddyDetailResult) other;
		if (!getClass().equals(that.getClass())) {
			return getClass().getName().compareTo(
					that.getClass().getName());
		}
		// Unset sorts before set: if success is null here but set in that, FALSE.compareTo(TRUE)
		// returns -1 before any payload is compared.
		int i = Boolean.valueOf(isSetSuccess())
				.compareTo(Boolean.valueOf(that.isSetSuccess()));

		if (i != 0) {
			return i;
		}
		if (isSetSuccess()) {
			i = TBaseHelper.compareTo(this.success, that.success);
			if (i != 0)
				return i;
		}
		// Reached only when success ties, so e decides the order only between results with equal
		// success.
		i = Boolean.valueOf(isSetE()).compareTo(Boolean.valueOf(that.isSetE()));
		if (i != 0) {
			return i;
		}
		if (isSetE()) {
			i = TBaseHelper.compareTo(this.e, that.e);
			if (i != 0)
				return i;
		}
		return 0;
	}

	public final boolean isSetSuccess() {
		return this.success != null;
	}

	public final boolean isSetE() {
		return this.e != null;
	}

	@Override
	public boolean equals(Object other) {
		if ((other == null)
				|| (!(other instanceof GetBuddyDetailResult)))
			return false;
		GetBuddyDetailResult that = (GetBuddyDetailResult) other;
		if (that == null)
			return false;
		boolean thisSet = isSetSuccess();
		boolean thatSet = that.isSetSuccess();
		// Passes when both success fields are unset, or when both are set and equal by
		// BuddyDetail.equals; any other combination returns false.
		if (!(((!thisSet) && (!thatSet))
				|| ((thisSet) && (thatSet) && (this.success.equals(that.success)))))
			return false;
		thisSet = isSetE();
		thatSet = that.isSetE();
		if (!(((!thisSet) && (!thatSet))
				|| ((thisSet) && (thatSet) && (this.e.equals(that.e)))))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Same value for every instance, which keeps the hash consistent with equals.
		return 0;
	}

	@Override
	public final void read(TProtocol protocol)
			throws TProtocolException {
		schemes.get(protocol.getScheme())
				.getScheme().read(protocol, this);
	}

	@Override
	public final void write(TProtocol protocol) {
		schemes.get(protocol.getScheme())
				.getScheme().write(protocol, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(
				"getBuddyDetail_result(");

		sb.append("success:");
		if (this.success == null) {
			sb.append("null");
		} else {
			sb.append(this.success);
		}
		sb.append(", ");
		sb.append("e:");
		if (this.e == null) {
			sb.append("null");
		} else {
			sb.append(this.e);
		}
		sb.append(")");
		return sb.toString();
	}

	public final void validate() {
		// Only success is checked, through the static BuddyDetail.validate, and only when it is
		// set.
		if (this.success != null)
			BuddyDetail.validate();
	}

	private void writeObject(ObjectOutputStream out)
			throws IOException {
		try {
			if (false) {
				throw (TException) null;
			}
			write(new TCompactProtocol(new TIOStreamTransport(
					out), (byte) 0));

			return;
		} catch (TException ex) {
			throw new IOException();
		}
	}

	private void readObject(ObjectInputStream in)
			throws IOException {
		try {
			read(new TCompactProtocol(
					new TIOStreamTransport(in), (byte) 0));

			return;
		} catch (TException ex) {
			throw new IOException();
		}
	}

	static {
		STRUCT_DESC = new TStruct("getBuddyDetail_result");
		// Ids 0 and 1 must match the cases in the standard scheme's read switch and the ids in
		// GetBuddyDetailResultField.
		SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
		E_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
	}
}
