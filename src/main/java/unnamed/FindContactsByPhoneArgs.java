/*
 * Holds phones, a set of strings that is null when unset, and moves it through a protocol. a(...)
 * and b(...) look up a scheme factory by the class u() returns, and the new scheme reads or writes
 * the public phones field. Java serialization uses the same path over a TCompactProtocol. Equality
 * uses Set.equals, so element order never matters, while ordering is left to TBaseHelper.a.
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

public class FindContactsByPhoneArgs
        implements Serializable, Cloneable, Comparable, TBase  {

	static final org.apache.thrift.protocol.TStruct STRUCT_DESC =
		new org.apache.thrift.protocol.TStruct("findContactsByPhone_args");
	/**
	 * The standard reader tests for 14 and id 2 before reading the set; the element value 11
	 * appears again in the written set header and in metaDataMap.
	 */
	static final org.apache.thrift.protocol.TField PHONES_FIELD_DESC =
		new org.apache.thrift.protocol.TField("phones", 
				(byte)14, (short)2);
	
	/**
	 * Only StandardScheme and TupleScheme are registered. Any other u() class fails here with a NullPointerException.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	
	static {
		schemeFactories.put(StandardScheme.class, new FindContactsByPhoneArgsStandardSchemeFactory());
		schemeFactories.put(TupleScheme.class, new FindContactsByPhoneArgsTupleSchemeFactory());
	}
	
	/**
	 * Any Set implementation may be assigned here, but the readers always install a new HashSet.
	 * An empty set still counts as set and is written with a size of 0.
	 */
	public Set<String> phones;
	
	public static final Map<FindContactsByPhoneArgsFields, FieldMetaData> metaDataMap;
	
	static {
		Map<FindContactsByPhoneArgsFields, FieldMetaData> tmpMap = new EnumMap<FindContactsByPhoneArgsFields, FieldMetaData>(FindContactsByPhoneArgsFields.class);
		tmpMap.put(FindContactsByPhoneArgsFields.PHONES, new FieldMetaData("phones", (byte)3, new SetMetaData(new FieldValueMetaData((byte) 11))));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.a(FindContactsByPhoneArgs.class, metaDataMap);
	}
	
	@Override
	public boolean equals (Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof FindContactsByPhoneArgs) {
			FindContactsByPhoneArgs other = (FindContactsByPhoneArgs)that;
			
			boolean this_present_phones = true && this.isSetPhones();
			boolean that_present_phones = true && other.isSetPhones();
			
			if (this_present_phones || that_present_phones) {
				if (!(this_present_phones && that_present_phones)) {
					return false;
				}
				// Set.equals compares contents only, so {"1","2"} equals {"2","1"} whatever the
				// implementations are.
				if (!this.phones.equals(other.phones)) {
					return false;
				}
			}
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// A constant is consistent with equals, since equal objects return the same value.
		return 0;
	}
	
	@Override
	public int compareTo(Object other) {
		int lastComparison = 0;
		FindContactsByPhoneArgs typedOther = (FindContactsByPhoneArgs)other;
		
		if (!getClass().equals(typedOther.getClass())) {
			return getClass().getName().compareTo(typedOther.getClass().getName());
		}
		
		// An unset set sorts before a set one, and two unset sets compare as 0.
		lastComparison = Boolean.valueOf(isSetPhones()).compareTo(Boolean.valueOf(typedOther.isSetPhones()));
		if (lastComparison == 0) {
			if (isSetPhones()) {
				lastComparison = TBaseHelper.a(this.phones, typedOther.phones);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		return 0;
	}
	
	@Override
	public final void a(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
		// A new scheme is built for each call, and its b does the reading.
		schemeFactories.get(iprot.u()).a().b(iprot, this);
	}
	
	@Override
	public final void b(org.apache.thrift.protocol.TProtocol oprot) {
		schemeFactories.get(oprot.u()).a().a(oprot, this);
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("findContactsByPhone_args(");
		sb.append("phones:");
		
		if (this.phones == null) {
			sb.append("null");
		} else {
			sb.append(this.phones);
		}
		
		sb.append(")");		
		return sb.toString();
	}
	
	/**
	 * Holds no checks, so null, empty and any phone strings all pass.
	 */
	public static void validate() {
	}
	
	public final boolean isSetPhones() {
		return this.phones != null;
	}
	
	/**
	 * Rebuilds through the struct's own reader. Any TException becomes an IOException.
	 */
	private void readObject(ObjectInputStream ois) throws IOException {
		try {
			a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(ois), (byte) 0));
		} catch (TException te) {
			throw new IOException();
		}
	}
	
	/**
	 * Counterpart of readObject: it writes through b into a TCompactProtocol over the stream, and
	 * any TException becomes an IOException.
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException {
		try {
			// keeps the checked exception of the catch below reachable
			if (false) {
				throw (TException) null;
			}
			b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(oos), (byte) 0));
		} catch (TException te) {
			throw new IOException();
		}
	}
}
