/*
 * Holds the outcome of an addSnsId call and moves it through Thrift protocols the same way the
 * argument struct does. read and write take a scheme factory from STRUCT_SCHEMES keyed by what the
 * protocol's u() returns, and Java serialization passes through a TCompactProtocol over the object
 * stream. The error field is a struct of its own, which the schemes read and write through its own
 * read and write methods.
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

import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;

/**
 * Result struct for addSnsId. success holds a string and error TCompactProtocol ServiceException, and null marks
 * either one as unset.
 */
public class AddSnsIdResult implements Serializable, Cloneable, Comparable, TBase {
	
  public String success;
  public ServiceException error;


	  /**
	   * Compares success, then error, each by presence first and then through
	   * TBaseHelper.compareTo, returning the first nonzero result. Example: with equal success
	   * strings, this with error set against one without gives true against false, which is 1.
	   */
	  public int compareTo(Object obj) {
	        AddSnsIdResult composite = (AddSnsIdResult)obj;
	  	       int baseCompareResult;
	         if(!getClass().equals(composite.getClass())){
		         baseCompareResult = getClass().getName().compareTo(composite.getClass().getName());
		 } else {
		   	baseCompareResult  = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(composite.isSetSuccess()));
		   	if ( baseCompareResult  == 0) {
		   		if(isSetSuccess()) {
		   	 	baseCompareResult   = TBaseHelper.compareTo(success, composite.success);
		   		 if ( baseCompareResult != 0) { return baseCompareResult ; }
		   		  }
			     baseCompareResult  = Boolean.valueOf(isSetError()).compareTo(Boolean.valueOf(composite.isSetError()));
			     if ( baseCompareResult  == 0) {
			   	   if(isSetError()) {
			   	   baseCompareResult   = TBaseHelper.compareTo(error, composite.error);
			   	  if ( baseCompareResult != 0) { return baseCompareResult ; }
			   		      }
		   		   baseCompareResult = 0;
		   		   }
		   	  }
		    }
		return baseCompareResult;
	  }

  public final boolean isSetSuccess() {
    return this.success != null;
  }

  public final boolean isSetError() {
    return this.error != null;
  }
  
  /**
   * Presence decides before values: both unset matches, one unset fails, and two set errors are
   * compared with error.equals.
   */
  public boolean equals(Object obj) {
    if (obj == null)
      return false;
    if (!(obj instanceof AddSnsIdResult))
      return false;
    AddSnsIdResult that = (AddSnsIdResult) obj;
    boolean this_present_success = true && this.isSetSuccess();
    boolean that_present_success = true && that.isSetSuccess();
    if (this_present_success || that_present_success) {
      if (!(this_present_success && that_present_success))
        return false;
      if (!this.success.equals(that.success))
        return false;
    }

    boolean this_present_error = true && this.isSetError();
    boolean that_present_error = true && that.isSetError();
    if (this_present_error || that_present_error) {
      if (!(this_present_error && that_present_error))
        return false;
      if (!this.error.equals(that.error))
        return false;
    }
    return true;
  }

  /**
   * Constant 0 for every instance, which keeps equal objects on equal hash codes.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * A u() value other than the two registered classes makes get return null, and the chained
   * getScheme call then throws NullPointerException. Each call gets a new scheme.
   */
  @Override
  public final void read(TProtocol iprot) throws TProtocolException {
  STRUCT_SCHEMES.get(iprot.u()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol oprot) {
  STRUCT_SCHEMES.get(oprot.u()).getScheme().write(oprot, this);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("addSnsId_result(");

    sb.append("success:");
    if (this.success == null) {
      sb.append("null");
    } else {
      sb.append(this.success);
    }
    sb.append(", ");
    // The error is labelled e, its wire name from ERROR_FIELD_DESC, not error.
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
   * Empty; only the standard scheme calls it, before writing and after reading.
   */
  public static void validate() {
	}

  /**
   * Encodes with the compact protocol straight onto the stream, and readObject must decode the
   * same way. A TException is rethrown as an IOException without message or cause.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
	    try {
	      // keeps the TException handler reachable for the compiler
	      if (false) {
	        throw (TException) null;
	      }
	      write(new TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
	    } catch (TException te) {
	      throw new IOException();
	    }
	  }

	  private void readObject(ObjectInputStream in) throws IOException {
	    try {
	      read(new TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
	    } catch (TException te) {
	      throw new IOException();
	    }
	  }

  /**
   * Declared before the static block that fills it, since static initializers run in text order.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> STRUCT_SCHEMES = new HashMap();
  static {
	    STRUCT_SCHEMES.put(StandardScheme.class, new AddSnsIdResultStandardSchemeFactory((byte) 0));
	    STRUCT_SCHEMES.put(TupleScheme.class, new AddSnsIdResultTupleSchemeFactory((byte) 0));
	  }


	/**
	 * Keyed by AddSnsIdResultField, whose E entry carries the wire name e for the Java field
	 * error; the map is unmodifiable once built.
	 */
	public static final Map<AddSnsIdResultField, FieldMetaData> metaDataMap;
  static {
	   Map<AddSnsIdResultField,FieldMetaData> tmpMap = new EnumMap<AddSnsIdResultField,FieldMetaData>(AddSnsIdResultField.class);
		 tmpMap.put(AddSnsIdResultField.SUCCESS, new FieldMetaData("success", (byte) 3, 
		 new FieldValueMetaData((byte) 11)));
		 tmpMap.put(AddSnsIdResultField.E, new FieldMetaData("e", (byte) 3, 
		      new FieldValueMetaData((byte) 12)));
		 metaDataMap = Collections.unmodifiableMap(tmpMap);
		 FieldMetaData.addStructMetaDataMap(AddSnsIdResult.class, metaDataMap);
		  }

  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("addSnsId_result");

  	/**
  	 * success has id 0 and e has id 1, the labels the standard scheme's switch dispatches on.
  	 */
  	static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte)11, (short)0);
  	static final org.apache.thrift.protocol.TField ERROR_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte)12, (short)1);

}
