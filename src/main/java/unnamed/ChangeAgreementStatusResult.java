/*
 * Holds the outcome of a changeAgreementStatus call, which carries only an optional PayException
 * in field e, and converts it to and from a Thrift protocol. read and write pick a standard or
 * tuple scheme from SCHEMES by the protocol's scheme class. That scheme fills or reads e directly.
 * Java serialization reuses the same path over a compact protocol. A null e means no exception
 * came back, and equals, compareTo and toString all branch on that.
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

public class ChangeAgreementStatusResult implements Serializable, Cloneable, Comparable, TBase  {

	
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("changeAgreementStatus_result");
	/**
	 * Field id 1 with type 12, the struct type the standard reader requires before it builds a
	 * PayException.
	 */
	static final org.apache.thrift.protocol.TField E_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte)12, (short)1);
	
	
	/**
	 * Maps each scheme class to its factory and is filled once at class load; a protocol reporting
	 * a scheme class missing here causes a NullPointerException in read or write.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		SCHEMES.put(StandardScheme.class, new ChangeAgreementStatusResultStandardSchemeFactory((byte) 0));
		SCHEMES.put(TupleScheme.class, new ChangeAgreementStatusResultTupleSchemeFactory((byte) 0));
	}

	/**
	 * Null means no exception was returned; isSetE tests exactly this.
	 */
	public PayException e;
	
	
	public static final Map<ChangeAgreementStatusResultField, FieldMetaData> metaDataMap;
	static {
		Map<ChangeAgreementStatusResultField, FieldMetaData> tmpMap = new EnumMap<ChangeAgreementStatusResultField, FieldMetaData>(ChangeAgreementStatusResultField.class);
		// Metadata for e is made unmodifiable and registered with FieldMetaData under this class.
		tmpMap.put(ChangeAgreementStatusResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(ChangeAgreementStatusResult.class, metaDataMap);
	}
	
	
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == null || !(obj instanceof ChangeAgreementStatusResult))
			return false;
		
		ChangeAgreementStatusResult tmp = (ChangeAgreementStatusResult) obj;
		
		if (tmp == null)
			return false;

		boolean this_present_e = true && this.isSetE();
		boolean that_present_e = true && tmp.isSetE();
		
		// Both absent counts as equal, both present defers to PayException.deepEquals, and one
		// present with one absent is unequal.
		return (!this_present_e && !that_present_e) || (this_present_e && that_present_e && this.e.deepEquals(tmp.e));
	}

	
	
	@Override
	public int compareTo(Object obj) {
		
		ChangeAgreementStatusResult other = (ChangeAgreementStatusResult) obj;
		int lastComparison = 0;
		
		if (!getClass().equals(other.getClass()))
			return getClass().getName().compareTo(other.getClass().getName());
		
		
		// An absent e sorts before a present one; two present values are then ordered by
		// TBaseHelper.compareTo.
		lastComparison = Boolean.valueOf(this.isSetE()).compareTo(other.isSetE());
		if (lastComparison != 0)
			return lastComparison;
		if (this.isSetE()) {
			lastComparison = TBaseHelper.compareTo(this.e, other.e);
			if (lastComparison != 0)
				return lastComparison;
		}
		
		return 0;
	}

	
	/**
	 * Has an empty body, so neither scheme rejects any state on read or write.
	 */
	public static void validate() {}

		
	private void readObject(ObjectInputStream in) throws IOException {
		
		try {
			// Thrift errors while decoding are wrapped in IOException, the checked type readObject
			// may throw.
			read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
		} 
		catch (TException te) {
			throw new IOException(te);
		}
	}
	
	
	private void writeObject(ObjectOutputStream out) throws IOException {
		
		try {
			// write() declares no checked exception; this keeps the catch clause legal
			if (false) {
				throw (TException) null;
			}
			// Serializes by writing the Thrift form into the object stream, so the stream holds
			// compact-protocol bytes rather than Java's default field data.
			write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
		} 
		catch (TException te) {
			throw new IOException(te);
		}
	}
	
	
	@Override
	public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
		
		SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	
	public final boolean isSetE() {
		return this.e != null;
	}

	
	
	@Override
	public final void write(org.apache.thrift.protocol.TProtocol oprot) {
		
		SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	
	
	
	@Override
	public int hashCode() {
		
		// A constant hash, so equal results always share a hash code.
		return 0;
	}

	
	
	@Override
	public String toString() {
		
		StringBuilder tmp = new StringBuilder("changeAgreementStatus_result(");
		tmp.append("e:");
		// An unset e prints as the text null rather than through the exception's own toString.
		if (this.e == null) {
			tmp.append("null");
		} 
		else
			tmp.append(this.e);
		
		tmp.append(")");
		
		return tmp.toString();
	}

}
