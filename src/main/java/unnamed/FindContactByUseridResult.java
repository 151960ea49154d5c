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
 * Call outcome with an optional Contact3 in success and an optional ServiceException in error.
 * Both null is a valid state.
 */
public class FindContactByUseridResult
        implements Serializable, Cloneable, Comparable, oym {

	static final org.apache.thrift.protocol.j STRUCT_DESC =
		new org.apache.thrift.protocol.j ("findContactByUserid_result");
	/**
	 * Ids 0 and 1 and type 12 must match the cases and type checks in
	 * FindContactByUseridResultStandardScheme.
	 */
	static final org.apache.thrift.protocol.b SUCCESS_FIELD_DESC = 
		new org.apache.thrift.protocol.b ("success", 
				(byte)12, (short)0);
	static final org.apache.thrift.protocol.b E_FIELD_DESC = 
		new org.apache.thrift.protocol.b ("e", 
				(byte)12, (short)1);
	
	/**
	 * Only pam and pan are registered. Any other u() class finds no factory and fails with a
	 * NullPointerException.
	 */
	private static final Map<Class<? extends pak>, pal> schemeFactories = new HashMap<Class<? extends pak>, pal>();
	static {
		schemeFactories.put(pam.class, new FindContactByUseridResultStandardSchemeFactory());
		schemeFactories.put(pan.class, new FindContactByUseridResultTupleSchemeFactory());
	}
	
	public Contact3 success;
	/**
	 * The wire name, the enum constant and the toString label are all "e". Renaming this field
	 * changes none of them.
	 */
	public ServiceException error;
	
	public static final Map<FindContactByUseridResultFields, oyz> metaDataMap;
	
	static {
		Map<FindContactByUseridResultFields, oyz> tmpMap =  new EnumMap<FindContactByUseridResultFields, oyz>(FindContactByUseridResultFields.class);
		tmpMap.put(FindContactByUseridResultFields.SUCCESS, new oyz("success", (byte)3, new oze(Contact3.class)));
		tmpMap.put(FindContactByUseridResultFields.E, new oyz("e", (byte)3, new oza((byte)12)));		
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		oyz.a(FindContactByUseridResult.class, metaDataMap);
	}
	
	/**
	 * Each field compares by presence first and then through isEqualTo. Both unset counts as
	 * equal.
	 */
	@Override
	public boolean equals(Object that) {
		if (that  == null) {
			return false;
		}
		if (that instanceof FindContactByUseridResult) {
			FindContactByUseridResult other = (FindContactByUseridResult)that;
			
			boolean this_present_success = true && this.isSetSuccess();
			boolean that_present_success = true && other.isSetSuccess();
			
			if (this_present_success || that_present_success) {
				if (!(this_present_success && that_present_success)) {
					return false;
				}
				if (!this.success.isEqualTo(other.success)) {
					return false;
				}
			}
			
			boolean this_present_error = true && this.isSetError();
			boolean that_present_error = true && other.isSetError();
			
			if (this_present_error || that_present_error) {
				if (!(this_present_error && that_present_error)) {
					return false;
				}
				if (!this.error.isEqualTo(other.error)) {
					return false;
				}
			}
			
			return true;
		}
		return false;
	}
	
	/**
	 * A constant hash agrees with equals for any field values.
	 */
	@Override
	public int hashCode() {
		return 0;
	}
	
	/**
	 * success decides first, and error is compared only when success ties. Unset sorts before set.
	 */
	@Override
	public int compareTo(Object other) {
		int lastComparison = 0;
		FindContactByUseridResult typedOther = (FindContactByUseridResult)other;
		
		if (!getClass().equals(typedOther.getClass())) {
			return getClass().getName().compareTo(typedOther.getClass().getName());
		}
		
		lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(typedOther.isSetSuccess()));
		if (lastComparison == 0) {
			if (isSetSuccess()) {
				lastComparison = oyn.a(this.success, typedOther.success);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		
		lastComparison = Boolean.valueOf(isSetError()).compareTo(Boolean.valueOf(typedOther.isSetError()));
		if (lastComparison == 0) {
			if (isSetError()) {
				lastComparison = oyn.a(this.error, typedOther.error);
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
		StringBuilder sb = new StringBuilder("findContactByUserid_result(");
		
		sb.append("success:");
		if (this.success == null) {
			sb.append("null");
		} else {
			sb.append(this.success);
		}
		
		sb.append(", ");
		sb.append("e:");
		
		if (this.error == null) {
			sb.append("null");
		} else {
			sb.append(this.error);
		}
		
		sb.append(")");
		return sb.toString();
	}
	
	/**
	 * Only a non-null success triggers Contact3's static validate. error is never checked.
	 */
	public final void validate() {
        if (success != null) {
            Contact3.validate();
        }
    }
	
	public final boolean isSetSuccess() {
		return this.success != null;
	}
	
	public final boolean isSetError() {
		return this.error != null;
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
