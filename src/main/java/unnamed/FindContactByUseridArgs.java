package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Call arguments holding one optional userid. A null userid means the field is unset, and it is
 * left off the wire.
 */
public class FindContactByUseridArgs
        implements Serializable, Cloneable, Comparable, oym {

	static final org.apache.thrift.protocol.j STRUCT_DESC = 
		new org.apache.thrift.protocol.j ("findContactByUserid_args");
	/**
	 * Type 11 and id 2 must agree with USERID's id and with the reader's checks in
	 * FindContactByUseridArgsStandardScheme.
	 */
	static final org.apache.thrift.protocol.b USERID_FIELD_DESC = 
		new org.apache.thrift.protocol.b ("userid",
				(byte) 11, (short) 2);
	
	/**
	 * Only pam and pan are registered. A protocol whose u() names another class finds no factory
	 * here, and the call fails with a NullPointerException.
	 */
	private static final Map<Class<? extends pak>, pal> schemeFactories = new HashMap<Class<? extends pak>, pal>();
	static {
		schemeFactories.put(pam.class, new FindContactByUseridArgsStandardSchemeFactory());
		schemeFactories.put(pan.class, new FindContactByUseridArgsTupleSchemeFactory());
	}
	
	public String userid;
	
	public static final Map<FindContactByUseridArgsFields, oyz> metaDataMap;
	
	static {
		Map<FindContactByUseridArgsFields, oyz> tmpMap = new EnumMap<FindContactByUseridArgsFields, oyz>(FindContactByUseridArgsFields.class);
		tmpMap.put(FindContactByUseridArgsFields.USERID, new oyz("userid", (byte)3 , new oza((byte)11)));		
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		oyz.a(FindContactByUseridArgs.class, metaDataMap);
	}
	
	/**
	 * Two unset userids count as equal. A set userid never equals an unset one.
	 */
	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof FindContactByUseridArgs) {
			FindContactByUseridArgs other = (FindContactByUseridArgs)that;
			
			boolean this_present_userid = true && this.isSetUserid();
			boolean that_present_userid = true && other.isSetUserid();
			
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
	
	/**
	 * A constant hash agrees with equals whatever the fields hold.
	 */
	@Override
	public int hashCode() {
		return 0;
	}
	
	/**
	 * Unset sorts before set, because false compares below true. A non-matching argument already
	 * fails in the cast, so the class-name fallback only orders subclasses.
	 */
	@Override
	public int compareTo(Object other) {
		int lastComparison = 0;
		FindContactByUseridArgs typedOther = (FindContactByUseridArgs)other;
		
		if (!getClass().equals(typedOther.getClass())) {
			return getClass().getName().compareTo(typedOther.getClass().getName());
		}
		lastComparison = Boolean.valueOf(isSetUserid()).compareTo(Boolean.valueOf(typedOther.isSetUserid()));
		if (lastComparison == 0) {
			if (isSetUserid()) {
				lastComparison = oyn.a(this.userid, typedOther.userid);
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
	 * Has no checks, and both schemes call it around their writes and reads.
	 */
	public static void validate() {
	}
	
	public final boolean isSetUserid() {
		return this.userid != null;
	}
	
	/**
	 * Rebuilds the struct from the serialization stream through its own reader. Any oyq is
	 * rethrown as an IOException, the only checked type this method declares.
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
