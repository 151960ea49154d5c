/*
 * Holds the result of a getCountriesHavingBuddy call: a list of strings in success or a
 * ServiceException in exception, each counted as set when non-null. Thrift read and write go
 * through the factory registered for the protocol's scheme class, with a new scheme per call. The
 * metadata records success as a list with element type 11 and e as a struct. Java serialization
 * reuses write and read over a compact protocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;

public class GetCountriesHavingBuddyResult implements 
	Serializable, Cloneable, Comparable, TBase {
	
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = 
		      new org.apache.thrift.protocol.TStruct("getCountriesHavingBuddy_result");
	
	/**
	 * Field id 0 with list type code 15. The standard scheme writes this header, and its read
	 * switch matches id 0 with type 15.
	 */
	static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", 
		      (byte)15, (short)0);
	
	/**
	 * Field id 1 with struct type code 12, matched by case 1 of the standard scheme's read.
	 */
	static final org.apache.thrift.protocol.TField E_FIELD_DESC = new org.apache.thrift.protocol.TField("e", 
		      (byte)12, (short)1);
	
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap();
	  
	static{
    schemeFactories.put(StandardScheme.class,
                        new GetCountriesHavingBuddyResultStandardSchemeFactory((byte) 0));
    schemeFactories.put(TupleScheme.class,
                        new GetCountriesHavingBuddyResultTupleSchemeFactory((byte) 0));
	}
	
	/**
	 * Null means not set. Both schemes write it only when it is non-null, and reading replaces it
	 * with a new ArrayList.
	 */
	public List<String> success;

	  public ServiceException exception;
	  
	  public static final Map<GetCountriesHavingBuddyResultFields, FieldMetaData> metaDataMap;
	  
	  static{
		Map<GetCountriesHavingBuddyResultFields, 
      FieldMetaData> tmpMap = new EnumMap<GetCountriesHavingBuddyResultFields, 
      FieldMetaData>(GetCountriesHavingBuddyResultFields.class);
      
      tmpMap.put(GetCountriesHavingBuddyResultFields.SUCCESS, 
          new FieldMetaData("success", 
              (byte)3, 
              new ListMetaData(
                  new FieldValueMetaData((byte)11))));
      
      tmpMap.put(GetCountriesHavingBuddyResultFields.E, 
          new FieldMetaData("e", 
              (byte)3, 
              new FieldValueMetaData((byte)12)));
      
      // Sealed read-only after both entries are added, then registered with FieldMetaData under
      // this class.
      metaDataMap = Collections.unmodifiableMap(tmpMap);

      FieldMetaData.addStructMetaDataMap(
        GetCountriesHavingBuddyResult.class, metaDataMap);		
	}
	
	/**
	 * Orders first by whether success is set, then by its value, then the same two steps for
	 * exception. An unset field sorts before a set one. Example: this has success null and the
	 * other has a list, so false compareTo true gives -1, which is returned at once.
	 */
	@Override
	public int compareTo(final Object obj) {
    GetCountriesHavingBuddyResult typedOther = (GetCountriesHavingBuddyResult) obj;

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
   * A field matches when both sides are null, or both are non-null and equal by equals. One null
   * and one set makes the objects unequal.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == null || !(obj instanceof GetCountriesHavingBuddyResult))
      return false;

    GetCountriesHavingBuddyResult typedOther = (GetCountriesHavingBuddyResult) obj;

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
          && !(isSetException && otherIsSetException && this.exception.equals(typedOther.exception))) {
      return false;
    }
    return true;
	}
	
	/**
	 * Returns 0 for every instance, so any two objects that equals accepts share a hash code.
	 */
	@Override
	public int hashCode() {
		return 0;
	}
	
	/**
	 * Throws NullPointerException if the protocol's scheme class is not one of the two registered
	 * keys.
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
   * Prints null for unset fields. Example: an ArrayList success holding a and b, with no
   * exception, gives getCountriesHavingBuddy_result(success:[a, b], e:null).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("getCountriesHavingBuddy_result");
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
   * Performs no checks. The standard scheme calls it before writing and after reading.
   */
  public static void validate() {}

  /**
   * Serialization hook that encodes the object through write on a compact protocol over the
   * stream. A TException turns into a new IOException with no message or cause.
   */
  private void writeObject(final ObjectOutputStream oos) throws IOException {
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
   * Deserialization hook that fills this object through read on a compact protocol. TException is
   * rethrown as IOException, and other exceptions pass through unchanged.
   */
  private void readObject(final ObjectInputStream ois) throws IOException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(ois), (byte) 0));
    } catch (TException te) {
    	throw new IOException();
    }
  }
	
}
