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

/**
 * Call arguments holding an optional set of phone strings. Null means unset, while an empty set is
 * set and is sent with size 0.
 */
public class FindContactsByPhoneArgs
        implements Serializable, Cloneable, Comparable, oym  {

	static final org.apache.thrift.protocol.j STRUCT_DESC =
		new org.apache.thrift.protocol.j("findContactsByPhone_args");
	/**
	 * Type 14 and id 2 must match the reader's case 2 and its type check.
	 */
	static final org.apache.thrift.protocol.b PHONES_FIELD_DESC =
		new org.apache.thrift.protocol.b("phones", 
				(byte)14, (short)2);
	
	/**
	 * Only pam and pan are registered. Any other u() class fails here with a NullPointerException.
	 */
	private static final Map<Class<? extends pak>, pal> schemeFactories = new HashMap<Class<? extends pak>, pal>();
	
	static {
		schemeFactories.put(pam.class, new FindContactsByPhoneArgsStandardSchemeFactory());
		schemeFactories.put(pan.class, new FindContactsByPhoneArgsTupleSchemeFactory());
	}
	
	public Set<String> phones;
	
	public static final Map<FindContactsByPhoneArgsFields, oyz> metaDataMap;
	
	static {
		Map<FindContactsByPhoneArgsFields, oyz> tmpMap = new EnumMap<FindContactsByPhoneArgsFields, oyz>(FindContactsByPhoneArgsFields.class);
		tmpMap.put(FindContactsByPhoneArgsFields.PHONES, new oyz("phones", (byte)3, new ozd(new oza((byte) 11))));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		oyz.a(FindContactsByPhoneArgs.class, metaDataMap);
	}
	
	/**
	 * Uses Set.equals, so element order never matters. Two unset sets count as equal.
	 */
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
				if (!this.phones.equals(other.phones)) {
					return false;
				}
			}
			return true;
		}
		return false;
	}
	
	/**
	 * A constant hash agrees with equals for any set contents.
	 */
	@Override
	public int hashCode() {
		return 0;
	}
	
	/**
	 * Unset sorts before set. A non-matching argument fails in the cast, so the class-name
	 * fallback only orders subclasses.
	 */
	@Override
	public int compareTo(Object other) {
		int lastComparison = 0;
		FindContactsByPhoneArgs typedOther = (FindContactsByPhoneArgs)other;
		
		if (!getClass().equals(typedOther.getClass())) {
			return getClass().getName().compareTo(typedOther.getClass().getName());
		}
		
		lastComparison = Boolean.valueOf(isSetPhones()).compareTo(Boolean.valueOf(typedOther.isSetPhones()));
		if (lastComparison == 0) {
			if (isSetPhones()) {
				lastComparison = oyn.a(this.phones, typedOther.phones);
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
	public final void a(org.apache.thrift.protocol.f iprot) throws org.apache.thrift.protocol.g {
		schemeFactories.get(iprot.u()).a().b(iprot, this);
	}
	
	@Override
	public final void b(org.apache.thrift.protocol.f oprot) {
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
	 * Has no checks, and the schemes call it around writes and reads.
	 */
	public static void validate() {
	}
	
	public final boolean isSetPhones() {
		return this.phones != null;
	}
	
	/**
	 * Rebuilds through the struct's own reader. Any oyq becomes an IOException.
	 */
	private void readObject(ObjectInputStream ois) throws IOException {
		try {
			a(new org.apache.thrift.protocol.a(new pao(ois), (byte) 0));
		} catch (oyq te) {
			throw new IOException();
		}
	}
	
	private void writeObject(ObjectOutputStream oos) throws IOException {
		try {
			// keeps the checked exception of the catch below reachable
			if (false) {
				throw (oyq) null;
			}
			b(new org.apache.thrift.protocol.a(new pao(oos), (byte) 0));
		} catch (oyq te) {
			throw new IOException();
		}
	}
}
