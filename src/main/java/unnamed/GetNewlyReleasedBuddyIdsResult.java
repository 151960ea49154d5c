/*
 * Holds the result of a getNewlyReleasedBuddyIds call: a map from strings to Long values in
 * success, or a ServiceException in exception, each set when non-null. Read and write look up the
 * factory registered for the protocol's scheme class and run a new scheme from it. The metadata
 * describes success as a map with string keys and type-10 values under the typedef name Timestamp,
 * and e as a struct. Java serialization reuses write and read over a compact protocol.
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
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;

public class GetNewlyReleasedBuddyIdsResult implements 
	Serializable, Cloneable, Comparable, TBase {
		  
		static final org.apache.thrift.protocol.TStruct STRUCT_DESC = 
		      new org.apache.thrift.protocol.TStruct("getNewlyReleasedBuddyIds_result");
		
		/**
		 * Field id 0 with map type code 13, used for the success map.
		 */
		static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", 
		      (byte)13, (short)0);
		
		/**
		 * Field id 1 with struct type code 12, holding the service exception.
		 */
		static final org.apache.thrift.protocol.TField E_FIELD_DESC = new org.apache.thrift.protocol.TField("e", 
			      (byte)12, (short)1);
		
		private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap();
		  
		  static{
		    schemeFactories.put(StandardScheme.class,
		                        new GetNewlyReleasedBuddyIdsResultStandardSchemeFactory((byte) 0));
		    schemeFactories.put(TupleScheme.class,
                        new GetNewlyReleasedBuddyIdsResultTupleSchemeFactory((byte) 0));
		  }
		
		/**
		 * Unset when null. The Long values line up with the type-10 value metadata registered
		 * below.
		 */
		public Map<String, Long> success;
		
		public ServiceException exception;
		
		public static final Map<GetNewlyReleasedBuddyIdsResultFields, FieldMetaData> metaDataMap;
		  
		  static{
		    Map<GetNewlyReleasedBuddyIdsResultFields,
        FieldMetaData> tmpMap = new EnumMap<GetNewlyReleasedBuddyIdsResultFields,
        FieldMetaData>(GetNewlyReleasedBuddyIdsResultFields.class);
        
    tmpMap.put(GetNewlyReleasedBuddyIdsResultFields.SUCCESS,
        new FieldMetaData("success",
            (byte)3,
            new MapMetaData( new FieldValueMetaData((byte)11),
                new FieldValueMetaData((byte)10, "Timestamp"))));

    tmpMap.put(GetNewlyReleasedBuddyIdsResultFields.E,
        new FieldMetaData("e",
            (byte)3,
            new FieldValueMetaData((byte)12)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    
    FieldMetaData.addStructMetaDataMap(
    		GetNewlyReleasedBuddyIdsResult.class, metaDataMap);
		  }
		
	  /**
	   * Compares whether success is set first, then its contents via TBaseHelper.compareTo, then
	   * the same two steps for exception. Example: both have equal success maps, this has an
	   * exception and the other has none, so true compareTo false gives 1.
	   */
	  @Override
	  public int compareTo(final Object obj) {
	    GetNewlyReleasedBuddyIdsResult typedOther = (GetNewlyReleasedBuddyIdsResult) obj;

	    int lastComparison = 0;

	    if (!getClass().equals(typedOther.getClass())) {
	      return getClass().getName().compareTo(typedOther.getClass().getName());
	    }

	    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(typedOther.isSetSuccess());
	    if (lastComparison != 0) {
	      return lastComparison;
	    }
	    if (isSetSuccess()) {
	      lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
	      if (lastComparison != 0) {
	        return lastComparison;
	      }
	    }
	    lastComparison = Boolean.valueOf(isSetException()).compareTo(typedOther.isSetException());
	    if (lastComparison != 0) {
	      return lastComparison;
	    }
	    if (isSetException()) {
	      lastComparison = TBaseHelper.compareTo(this.exception, typedOther.exception);
	      if (lastComparison != 0) {
	        return lastComparison;
	      }
	    }
	    return 0;
	  }

	  public final boolean isSetSuccess() {
	    return this.success != null;
	  }

	  public final boolean isSetException() {
	    return this.exception != null;
	  }

	  /**
	   * Success maps are compared with Map.equals, so entry order does not matter. A field that is
	   * null on one side and set on the other makes the objects unequal.
	   */
	  @Override
	  public boolean equals(final Object obj) {
	    if (obj == null || !(obj instanceof GetNewlyReleasedBuddyIdsResult))
	      return false;

	    GetNewlyReleasedBuddyIdsResult typedOther = (GetNewlyReleasedBuddyIdsResult) obj;

	    if (typedOther == null)
	      return false;

	    boolean isSetSuccess = isSetSuccess();
	    boolean otherIsSetSuccess = typedOther.isSetSuccess();
	    
	    if ((isSetSuccess || otherIsSetSuccess) 
	          && !(isSetSuccess && otherIsSetSuccess && this.success.equals(typedOther.success))) {
	      return false;
	    }

	    boolean isSetException = isSetException();
	    boolean otherIsSetException = typedOther.isSetException();
	    
	    if ((isSetException || otherIsSetException) 
	          && !(isSetException && otherIsSetException && this.exception
	          .equals(typedOther.exception))) {
	      return false;
	    }
	    return true;
	  }

	  /**
	   * Constant 0, so objects that equals accepts always share a hash code.
	   */
	  @Override
	  public int hashCode() {
	    return 0;
	  }

	  /**
	   * Throws NullPointerException when the protocol's scheme class is not one of the two
	   * registered keys.
	   */
	  @Override
	  public final void read(final TProtocol iprot) throws TProtocolException {
	    schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
	  }

	  @Override
	  public final void write(final TProtocol oprot) {
	    schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
	  }

	  /**
	   * Unset fields print as null, and set ones print through their own toString inside
	   * getNewlyReleasedBuddyIds_result(success:..., e:...).
	   */
	  @Override
	  public String toString() {
	    StringBuilder sb = new StringBuilder("getNewlyReleasedBuddyIds_result");
	    sb.append("(");

	    sb.append("success:");
	    if (this.success == null) {
	      sb.append("null");
	    } else {
	      sb.append(this.success);
	    }
	    sb.append(", ");

	    sb.append("e:");
	    if (this.exception == null) {
	      sb.append("null");
	    } else {
	      sb.append(this.exception);
	    }
	    sb.append(")");
	    return sb.toString();
	  }

	  /**
	   * Holds no checks.
	   */
	  public static void validate() {}

	  /**
	   * Java serialization writes the object through write over a compact protocol on the stream.
	   * A TException becomes an IOException that carries no cause.
	   */
	  private void writeObject(final ObjectOutputStream oos) throws IOException{
	    try {
	      // write() declares no checked exception; this keeps the catch below legal
	      if (false) {
	        throw (TException) null;
	      }
	      write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(oos), (byte) 0));
	    } catch (TException te) {
	    	throw new IOException();
	    }
	  }

	  /**
	   * Reads the object back through read over a compact protocol. TException is turned into
	   * IOException, and other exceptions propagate unchanged.
	   */
	  private void readObject(final ObjectInputStream ois) throws IOException {
	    try {
	      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(ois), (byte) 0));
	    } catch (TException te) {
	    	throw new IOException();
	    }
	  }
		  
}
