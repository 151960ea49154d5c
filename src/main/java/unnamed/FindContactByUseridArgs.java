/*
 * Holds one string, userid, and moves it in and out of a protocol. Reading and writing go through
 * a(...) and b(...). Each picks a scheme factory by the class u() returns, builds a fresh scheme
 * and hands it this object, so the scheme classes fill or read the public userid field directly.
 * Java serialization runs the same path over a TCompactProtocol. Equality, ordering and toString
 * all treat a null userid as unset.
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

public class FindContactByUseridArgs
        implements Serializable, Cloneable, Comparable, TBase {

	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = 
		new org.apache.thrift.protocol.TStruct ("findContactByUserid_args");
	/**
	 * The schemes test for the same 2 and 11 when reading, and the USERID constant also carries id
	 * 2, so changing one value without the others breaks the round trip.
	 */
	static final org.apache.thrift.protocol.TField USERID_FIELD_DESC = 
		new org.apache.thrift.protocol.TField ("userid",
				(byte) 11, (short) 2);
	
	/**
	 * Only StandardScheme and TupleScheme are registered. A protocol whose u() names another class finds no factory
	 * here, and the call fails with a NullPointerException.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		schemeFactories.put(StandardScheme.class, new FindContactByUseridArgsStandardSchemeFactory());
		schemeFactories.put(TupleScheme.class, new FindContactByUseridArgsTupleSchemeFactory());
	}
	
	/**
	 * Null means unset: the writers then leave the field out, and isSetUserid returns false.
	 */
	public String userid;
	
	public static final Map<FindContactByUseridArgsFields, FieldMetaData> metaDataMap;
	
	static {
		// An EnumMap keyed by the fields enum is made read-only before it is published and passed
		// to FieldMetaData.a with this class.
		Map<FindContactByUseridArgsFields, FieldMetaData> tmpMap = new EnumMap<FindContactByUseridArgsFields, FieldMetaData>(FindContactByUseridArgsFields.class);
		tmpMap.put(FindContactByUseridArgsFields.USERID, new FieldMetaData("userid", (byte)3 , new FieldValueMetaData((byte)11)));		
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.a(FindContactByUseridArgs.class, metaDataMap);
	}
	
	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof FindContactByUseridArgs) {
			FindContactByUseridArgs other = (FindContactByUseridArgs)that;
			
			boolean this_present_userid = true && this.isSetUserid();
			boolean that_present_userid = true && other.isSetUserid();
			
			// Two unset userids count as equal, and one set with one unset never does; otherwise
			// the strings must match under String.equals.
			if (this_present_userid || that_present_userid) {
				if (!(this_present_userid && that_present_userid))
					return false;
				if (!this.userid.equals(other.userid)) 
					return false;			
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
		// An argument of another type makes this cast throw ClassCastException before the
		// class-name check runs, so that check can only differ for subclasses.
		FindContactByUseridArgs typedOther = (FindContactByUseridArgs)other;
		
		if (!getClass().equals(typedOther.getClass())) {
			return getClass().getName().compareTo(typedOther.getClass().getName());
		}
		// An unset userid sorts before a set one: with this unset and the other set,
		// false.compareTo(true) gives -1, and that is returned at once.
		lastComparison = Boolean.valueOf(isSetUserid()).compareTo(Boolean.valueOf(typedOther.isSetUserid()));
		if (lastComparison == 0) {
			if (isSetUserid()) {
				lastComparison = TBaseHelper.a(this.userid, typedOther.userid);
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
		// Each read builds a new scheme through the factory and calls its b, the reading side.
		schemeFactories.get(iprot.u()).a().b(iprot, this);
	}
	
	@Override
	public final void b(org.apache.thrift.protocol.TProtocol oprot) {
		// Mirrors the read path but calls the scheme's a, the writing side.
		schemeFactories.get(oprot.u()).a().a(oprot, this);
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("findContactByUserid_args(");
		sb.append("userid:");
		
		if (this.userid == null) {
			sb.append("null");
		} else {
			sb.append(this.userid);
		}
		sb.append(")");		
		return sb.toString();
	}
	
	/**
	 * Holds no checks, so the schemes' calls before writing and after reading accept any userid,
	 * null included.
	 */
	public static void validate() {
	}
	
	public final boolean isSetUserid() {
		return this.userid != null;
	}
	
	/**
	 * Rebuilds the struct from the serialization stream through its own reader. Any TException is
	 * rethrown as an IOException, the only checked type this method declares.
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
