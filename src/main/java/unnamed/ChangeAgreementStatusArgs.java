/*
 * Holds the single argument of a changeAgreementStatus call, a set of agreement strings, and
 * converts it to and from a Thrift protocol. read and write look up the protocol's scheme class in
 * SCHEMES and pass the work to a fresh standard or tuple scheme object. That scheme fills or reads
 * the public agreements field directly. Java serialization goes through the same write and read
 * over a compact protocol, so both paths share one wire format. The field is present when it is
 * non-null, and equals, compareTo and toString all branch on that.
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
import java.util.Set;

public class ChangeAgreementStatusArgs implements Serializable, Cloneable, Comparable, TBase {
   
	/**
	 * Struct and field descriptors used by the standard scheme; agreements is field id 1 with type
	 * 14, the set type the standard reader checks for before calling readSetBegin.
	 */
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("changeAgreementStatus_args");
	static final org.apache.thrift.protocol.TField AGREEMENTS_FIELD_DESC = new org.apache.thrift.protocol.TField("agreements", (byte)14, (short)1);
	
	
	/**
	 * Maps each scheme class a protocol can report to the factory for it; the static block below
	 * fills it once, and after that it is only read.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		SCHEMES.put(StandardScheme.class, new ChangeAgreementStatusArgsStandardSchemeFactory((byte) 0));
		SCHEMES.put(TupleScheme.class, new ChangeAgreementStatusArgsTupleSchemeFactory((byte) 0));
	}

	
	/**
	 * Null means unset: the standard scheme writes no field for it and isSetAgreements reports
	 * false.
	 */
	public Set<String> agreements;
	
	
	public static final Map<ChangeAgreementStatusArgsField, FieldMetaData> metaDataMap;
	static {
		// Field metadata is built in an EnumMap, made unmodifiable and then registered with
		// FieldMetaData under this class, so generic code can look the field up by its enum
		// constant.
		Map<ChangeAgreementStatusArgsField, FieldMetaData> tmpMap = new EnumMap<ChangeAgreementStatusArgsField, FieldMetaData>(ChangeAgreementStatusArgsField.class);
		tmpMap.put(ChangeAgreementStatusArgsField.AGREEMENTS, new FieldMetaData("agreements", (byte)3, new ListMetaData(new FieldValueMetaData((byte)11, "PaymentUrlId"))));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(ChangeAgreementStatusArgs.class, metaDataMap);
	}
	
	
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == null || !(obj instanceof ChangeAgreementStatusArgs))
			return false;
		
		ChangeAgreementStatusArgs tmp = (ChangeAgreementStatusArgs) obj;
		
		if (tmp == null)
			return false;

		boolean this_present_agreements = true && this.isSetAgreements();
		boolean that_present_agreements = true && tmp.isSetAgreements();
		
		// Equal when both are unset, or when both are set and the sets hold the same strings; one
		// set and one unset is unequal.
		return (!this_present_agreements && !that_present_agreements) || (this_present_agreements && that_present_agreements && this.agreements.equals(tmp.agreements));
	}

	
	
	@Override
	public int compareTo(Object obj) {
		
		// Any argument that is not this type fails the cast with ClassCastException.
		ChangeAgreementStatusArgs other = (ChangeAgreementStatusArgs) obj;
		int lastComparison = 0;
		
		if (!getClass().equals(other.getClass()))
			return getClass().getName().compareTo(other.getClass().getName());
		
		
		// Unset sorts before set because Boolean false compares below true; only when both are set
		// are the sets themselves compared.
		lastComparison = Boolean.valueOf(this.isSetAgreements()).compareTo(other.isSetAgreements());
		if (lastComparison != 0)
			return lastComparison;
		if (this.isSetAgreements()) {
			lastComparison = TBaseHelper.compareTo(this.agreements, other.agreements);
			if (lastComparison != 0)
				return lastComparison;
		}
		
		
		return 0;
	}

	
	
	/**
	 * Has an empty body, so the schemes' calls to it before writing and after reading check
	 * nothing.
	 */
	public static void validate() {}

	
	
	/**
	 * Check if the field is set (has been assigned a value)
	 */
	public final boolean isSetAgreements() {
		return this.agreements != null;
	}
	
	
	/** Java Object Serialization definition */
	private void readObject(ObjectInputStream in) throws IOException {
		
		try {
			// Rebuilds the field from compact-protocol bytes in the object stream; Thrift failures
			// are wrapped in IOException, the only checked type readObject may throw.
			read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
		} 
		catch (TException te) {
			throw new IOException(te);
		}
	}
	
	
	/** Java Object Serialization definition */
	private void writeObject(ObjectOutputStream out) throws IOException {
		
		try {
			// write() declares no checked exception; this keeps the catch clause legal
			if (false) {
				throw (TException) null;
			}
			write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
		} 
		catch (TException te) {
			throw new IOException(te);
		}
	}
	
	
	@Override
	public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
		
		// A protocol whose scheme class has no entry in SCHEMES gets null here, and the call fails
		// with NullPointerException.
		SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	
	@Override
	public final void write(org.apache.thrift.protocol.TProtocol oprot) {
		
		SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	
	@Override
	public int hashCode() {
		
		// Every instance hashes to 0, so equal objects always share a hash code whatever their
		// contents.
		return 0;
	}

	
	
	@Override
	public String toString() {
		
		StringBuilder tmp = new StringBuilder("changeAgreementStatus_args(");
		tmp.append("agreements:");
		// An unset field prints as the text null instead of through the set's own toString.
		if (this.agreements == null) {
			tmp.append("null");
		} 
		else
			tmp.append(this.agreements);
		
		tmp.append(")");
		
		return tmp.toString();
	}

}
