/*
 * Carries the outcome of issuing an OTP: an OtpInfo2 in success under id 0, or an ApiException2 in
 * exception under the wire name "e" with id 1. A scheme picked from SCHEME_FACTORIES by the
 * protocol's key writes the outer fields, and each nested struct writes and reads itself through
 * the same protocol object. The standard scheme runs validate before it writes and after it reads.
 * Java serialization goes through the same write and read with a compact protocol, and the static
 * block registers the field metadata once when the class loads.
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
import org.apache.thrift.protocol.TType;

public class IssueOtpResult implements Serializable, Cloneable, Comparable,
		TBase {
	static final TStruct STRUCT_DESC = new TStruct("issueOTP_result");
	static final TField SUCCESS_FIELD_DESC = new TField("success",
			TType.STRUCT, (short) 0);
	static final TField E_FIELD_DESC = new TField("e", TType.STRUCT, (short) 1);
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	public static final Map<IssueOtpResultField, FieldMetaData> metaDataMap;
	/**
	 * Null means there is no success value; nothing stops success and exception from both being
	 * set, and in that case each scheme writes both.
	 */
	public OtpInfo2 success;
	/**
	 * Read and written under the name "e", so this Java field name differs from the wire name;
	 * isSetE tests it.
	 */
	public ApiException2 exception;

	static {
		SCHEME_FACTORIES.put(StandardScheme.class,
				new IssueOtpResultStandardSchemeFactory((byte) 0));
		SCHEME_FACTORIES.put(TupleScheme.class, new IssueOtpResultTupleSchemeFactory((byte)0));
		Map<IssueOtpResultField, FieldMetaData> map = new EnumMap<IssueOtpResultField, FieldMetaData>(
				IssueOtpResultField.class);
		// success is described with StructMetaData, while "e" has only type code 12, which equals
		// TType.STRUCT as in E_FIELD_DESC.
		map.put(IssueOtpResultField.SUCCESS, new FieldMetaData(
				"success", (byte) 3, new StructMetaData(OtpInfo2.class)));
		map.put(IssueOtpResultField.E, new FieldMetaData("e", (byte) 3,
				new FieldValueMetaData((byte) 12)));
		metaDataMap = Collections.unmodifiableMap(map);
		FieldMetaData.addStructMetaDataMap(IssueOtpResult.class,
				IssueOtpResult.metaDataMap);
	}

	/**
	 * Compares the presence and then the value of success, then does the same for exception,
	 * returning the first nonzero result. Example: both success fields unset, this exception set
	 * and the other unset gives true against false, which is 1.
	 */
	@Override
	public int compareTo(Object object) {
		IssueOtpResult issueOtpResult = (IssueOtpResult) object;
		int retValue = 0;
		if (!this.getClass().equals(issueOtpResult.getClass())) {
			retValue = this.getClass().getName()
					.compareTo(issueOtpResult.getClass().getName());
		} else {
			retValue = Boolean.valueOf(this.isSetSuccess()).compareTo(
					Boolean.valueOf(issueOtpResult.isSetSuccess()));
			if (retValue == 0) {
				if (this.isSetSuccess()) {
					retValue = TBaseHelper.compareTo(this.success, issueOtpResult.success);
					if (retValue != 0) {
						return retValue;
					}
				}
				retValue = Boolean.valueOf(this.isSetE()).compareTo(
						Boolean.valueOf(issueOtpResult.isSetE()));
				if (retValue == 0) {
					if (this.isSetE()) {
						retValue = TBaseHelper.compareTo(this.exception,
								issueOtpResult.exception);
						if (retValue != 0) {
							return retValue;
						}
					}
					retValue = 0;
				}
			}
		}
		return retValue;
	}

	public final boolean isSetSuccess() {
		return this.success != null;
	}

	public final boolean isSetE() {
		return this.exception != null;
	}

	/**
	 * Checks success before exception; each pair must be both null, or both non-null and equal by
	 * the nested type's own equals.
	 */
	@Override
	public boolean equals(Object object) {
		boolean retValue = false;
		if (object != null && object instanceof IssueOtpResult) {
			IssueOtpResult issueOtpResult = (IssueOtpResult) object;
			if (issueOtpResult != null) {
				boolean expValue = this.isSetSuccess();
				boolean actValue = issueOtpResult.isSetSuccess();
				if (!expValue && !actValue
						|| expValue
								&& actValue
								&& this.success.equals(issueOtpResult.success)) {
					expValue = this.isSetE();
					actValue = issueOtpResult.isSetE();
					if (!expValue
							&& !actValue
							|| expValue
							&& actValue
							&& this.exception
									.equals(issueOtpResult.exception)) {
						retValue = true;
					}
				}
			}
		}
		return retValue;
	}

	/**
	 * A constant 0 for all instances stays consistent with equals, whatever the nested values
	 * hold.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public final void read(TProtocol tProtocol) throws TProtocolException {
		SCHEME_FACTORIES.get(tProtocol.u()).getScheme().read(tProtocol, this);
	}

	@Override
	public final void write(TProtocol tProtocol) {
		SCHEME_FACTORIES.get(tProtocol.u()).getScheme().write(tProtocol, this);
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder("issueOTP_result(");
		stringBuilder.append("success:");
		if (this.success == null) {
			stringBuilder.append("null");
		} else {
			stringBuilder.append(this.success);
		}
		stringBuilder.append(", ");
		stringBuilder.append("e:");
		if (this.exception == null) {
			stringBuilder.append("null");
		} else {
			stringBuilder.append(this.exception);
		}
		stringBuilder.append(")");
		return stringBuilder.toString();
	}

	/**
	 * An instance method here; it calls the static OtpInfo2.validate only when success is set, and
	 * does not check exception.
	 */
	public final void validate() {
		if (this.success != null) {
			OtpInfo2.validate();
		}
	}

	private void writeObject(ObjectOutputStream objectOutputStream)
			throws IOException {
		try {
			// write declares no checked exception; this keeps the catch below valid
			if (false) {
				throw (TException) null;
			}
			// Java serialization goes through this struct's own write. A TException reaches
			// the caller as a bare IOException.
			this.write(new org.apache.thrift.protocol.TCompactProtocol(
					new TIOStreamTransport(objectOutputStream),
					(byte) 0));
			return;
		} catch (TException e) {
			throw new IOException();
		}
	}

	/**
	 * Fills success and exception through read with the protocol that writeObject uses; the scheme
	 * sets only the fields present in the stream.
	 */
	private void readObject(ObjectInputStream objectInputStream)
			throws IOException {
		try {
			this.read(new org.apache.thrift.protocol.TCompactProtocol(
					new TIOStreamTransport(objectInputStream),
					(byte) 0));
			return;
		} catch (TException e) {
			throw new IOException();
		}
	}
}
