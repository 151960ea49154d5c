/*
 * Carries the outcome of findContactByUserid: a Contact3 under success (id 0) and a
 * ServiceException under e (id 1), each null when absent. As in the arguments class, a(...) and
 * b(...) pick a scheme by the class u() returns and let it fill or read the public fields. Java
 * serialization runs the same path over a TCompactProtocol. Nested values are read and written by
 * their own a and b, and compared with isEqualTo and TBaseHelper.a.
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

public class FindContactByUseridResult
        implements Serializable, Cloneable, Comparable, TBase {

	static final org.apache.thrift.protocol.TStruct STRUCT_DESC =
		new org.apache.thrift.protocol.TStruct ("findContactByUserid_result");
	static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = 
		new org.apache.thrift.protocol.TField ("success", 
				(byte)12, (short)0);
	/**
	 * Both descriptors carry 12, the value the standard reader requires before building a Contact3
	 * or a ServiceException; any other value for ids 0 or 1 goes to TProtocolUtil.a instead.
	 */
	static final org.apache.thrift.protocol.TField E_FIELD_DESC = 
		new org.apache.thrift.protocol.TField ("e", 
				(byte)12, (short)1);
	
	/**
	 * Only StandardScheme and TupleScheme are registered. Any other u() class finds no factory and fails with a
	 * NullPointerException.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		schemeFactories.put(StandardScheme.class, new FindContactByUseridResultStandardSchemeFactory());
		schemeFactories.put(TupleScheme.class, new FindContactByUseridResultTupleSchemeFactory());
	}
	
	/**
	 * After a read this is set only when id 0 arrived with 12; otherwise it keeps its earlier
	 * value, which is null on a fresh object.
	 */
	public Contact3 success;
	/**
	 * Appears on the wire and in toString as "e", the name used by E_FIELD_DESC and the E
	 * constant, not as error.
	 */
	public ServiceException error;
	
	public static final Map<FindContactByUseridResultFields, FieldMetaData> metaDataMap;
	
	static {
		Map<FindContactByUseridResultFields, FieldMetaData> tmpMap =  new EnumMap<FindContactByUseridResultFields, FieldMetaData>(FindContactByUseridResultFields.class);
		tmpMap.put(FindContactByUseridResultFields.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData(Contact3.class)));
		// Unlike success, e is described with a plain FieldValueMetaData rather than a
		// StructMetaData naming ServiceException.
		tmpMap.put(FindContactByUseridResultFields.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));		
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.a(FindContactByUseridResult.class, metaDataMap);
	}
	
	@Override
	public boolean equals(Object that) {
		if (that  == null) {
			return false;
		}
		if (that instanceof FindContactByUseridResult) {
			FindContactByUseridResult other = (FindContactByUseridResult)that;
			
			boolean this_present_success = true && this.isSetSuccess();
			boolean that_present_success = true && other.isSetSuccess();
			
			// Fields are compared in order, success then error, and the method stops at the first
			// difference. Two unset fields match, and one set with one unset never does.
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
	
	@Override
	public int hashCode() {
		// A constant is consistent with equals, since equal objects return the same value.
		return 0;
	}
	
	@Override
	public int compareTo(Object other) {
		int lastComparison = 0;
		FindContactByUseridResult typedOther = (FindContactByUseridResult)other;
		
		if (!getClass().equals(typedOther.getClass())) {
			return getClass().getName().compareTo(typedOther.getClass().getName());
		}
		
		// Unset sorts before set: a result with success compared against one without gives 1 at
		// this step, before error is looked at.
		lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(typedOther.isSetSuccess()));
		if (lastComparison == 0) {
			if (isSetSuccess()) {
				lastComparison = TBaseHelper.a(this.success, typedOther.success);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		
		// Reached only when success is equal on both sides or unset on both.
		lastComparison = Boolean.valueOf(isSetError()).compareTo(Boolean.valueOf(typedOther.isSetError()));
		if (lastComparison == 0) {
			if (isSetError()) {
				lastComparison = TBaseHelper.a(this.error, typedOther.error);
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
	 * Checks only success, through Contact3.validate, and never looks at error. The standard
	 * scheme calls this before writing and after reading.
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
