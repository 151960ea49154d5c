/*
 * Holds the two arguments of an addSnsId call, the enum snsIdType and the string snsAccessToken,
 * each unset while null, and moves them through Thrift protocols. read and write fetch a scheme
 * factory from STRUCT_SCHEMES keyed by what the protocol's u() returns, and the new scheme object
 * walks the fields. Java serialization takes the same path through a TCompactProtocol over the
 * object stream. equals and compareTo both treat a field set on one side only as a difference.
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

public class AddSnsIdArgs implements Serializable, Cloneable, Comparable, TBase {
	
  /**
   * A null snsIdType is left out by the standard scheme and leaves bit 0 clear in the tuple
   * scheme, so it is absent from the output in both forms.
   */
  public SnsIdType snsIdType;
  public String snsAccessToken;


	  /**
	   * Differing classes order by class name; otherwise each field is compared by presence, then
	   * through TBaseHelper.compareTo, and the first nonzero result wins. The cast comes before
	   * the class check, so an argument that isn't an AddSnsIdArgs throws ClassCastException.
	   * Example: this without snsIdType against one with it gives false against true, which is -1,
	   * and the tokens are never compared.
	   */
	  public int compareTo(Object obj) {
	           AddSnsIdArgs composite = (AddSnsIdArgs)obj;
	  	       int baseCompareResult;
	         if(!getClass().equals(composite.getClass())){
		         baseCompareResult = getClass().getName().compareTo(composite.getClass().getName());
		 } else {
		   	baseCompareResult  = Boolean.valueOf(isSetSnsIdType()).compareTo(Boolean.valueOf(composite.isSetSnsIdType()));
		   	if ( baseCompareResult  == 0) {
		   		if(isSetSnsIdType()) {
		   	 	baseCompareResult   = TBaseHelper.compareTo(snsIdType, composite.snsIdType);
		   		 if ( baseCompareResult != 0) { return baseCompareResult ; }
		   		  }
			     baseCompareResult  = Boolean.valueOf(isSetSnsAccessToken()).compareTo(Boolean.valueOf(composite.isSetSnsAccessToken()));
			     if ( baseCompareResult  == 0) {
			   	   if(isSetSnsAccessToken()) {
			   	   baseCompareResult   = TBaseHelper.compareTo(snsAccessToken, composite.snsAccessToken);
			   	  if ( baseCompareResult != 0) { return baseCompareResult ; }
			   		      }
		   		   baseCompareResult = 0;
		   		   }
		   	  }
		    }
		return baseCompareResult;
	  }

  public final boolean isSetSnsIdType() {
    return this.snsIdType != null;
  }

  public final boolean isSetSnsAccessToken() {
    return this.snsAccessToken != null;
  }

  /**
   * Both unset counts as a match and one unset as a mismatch: null tokens on both sides pass,
   * while null against "abc" returns false.
   */
  public boolean equals(Object obj) {
    if (obj == null)
      return false;
    if (!(obj instanceof AddSnsIdArgs))
      return false;
    AddSnsIdArgs that = (AddSnsIdArgs) obj;
    boolean this_present_snsIdType = true && this.isSetSnsIdType();
    boolean that_present_snsIdType = true && that.isSetSnsIdType();
    if (this_present_snsIdType || that_present_snsIdType) {
      if (!(this_present_snsIdType && that_present_snsIdType))
        return false;
      if (!this.snsIdType.equals(that.snsIdType))
        return false;
    }

    boolean this_present_snsAccessToken = true && this.isSetSnsAccessToken();
    boolean that_present_snsAccessToken = true && that.isSetSnsAccessToken();
    if (this_present_snsAccessToken || that_present_snsAccessToken) {
      if (!(this_present_snsAccessToken && that_present_snsAccessToken))
        return false;
      if (!this.snsAccessToken.equals(that.snsAccessToken))
        return false;
    }

    return true;
  }

  /**
   * Every instance returns 0, so equal objects always share a hash code whatever their fields.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * The factory builds a new scheme object on every call, so no scheme state carries from one read
   * to the next.
   */
  @Override
  public final void read(TProtocol iprot) throws TProtocolException {
	// Only the two scheme classes put into STRUCT_SCHEMES have an entry. Any other key from u()
	// gives null, and this call then throws TCompactProtocol NullPointerException.
	STRUCT_SCHEMES.get(iprot.u()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol oprot) {
	STRUCT_SCHEMES.get(oprot.u()).getScheme().write(oprot, this);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("addSnsId_args(");

    sb.append("snsIdType:");
    if (this.snsIdType == null) {
      sb.append("null");
    } else {
      sb.append(this.snsIdType);
    }
    sb.append(", ");
    sb.append("snsAccessToken:");
    if (this.snsAccessToken == null) {
      sb.append("null");
    } else {
      sb.append(this.snsAccessToken);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Holds no checks. The standard scheme calls it before writing and after reading, but the tuple
   * scheme never does, so a check added here covers only the standard form.
   */
  public static void validate() {
	}

  /**
   * Replaces default field serialization with the compact Thrift encoding written straight onto
   * the stream, and readObject must read it back the same way. A TException surfaces as an
   * IOException with no message or cause.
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
   * Declared above the static block that fills it, since static initializers run in text order.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> STRUCT_SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  public static final Map<AddSnsIdField, FieldMetaData> metaDataMap;
  static {
		STRUCT_SCHEMES.put(StandardScheme.class, new AddSnsIdArgsStandardSchemeFactory((byte) 0));
	    STRUCT_SCHEMES.put(TupleScheme.class, new AddSnsIdArgsTupleSchemeFactory((byte) 0));
	    Map<AddSnsIdField,FieldMetaData> tmpMap = new EnumMap<AddSnsIdField,FieldMetaData>(AddSnsIdField.class);
		 tmpMap.put(AddSnsIdField.SNS_ID_TYPE, new FieldMetaData("snsIdType", (byte) 3, 
		 new EnumMetaData(SnsIdType.class)));
		 tmpMap.put(AddSnsIdField.SNS_ACCESS_TOKEN, new FieldMetaData("snsAccessToken", (byte) 3,
		 new FieldValueMetaData((byte) 11)));
		 metaDataMap = Collections.unmodifiableMap(tmpMap);
		 FieldMetaData.addStructMetaDataMap(AddSnsIdArgs.class, metaDataMap);
		  }

  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("addSnsId_args");

  	/**
  	 * The ids 2 and 3 and the bytes 8 and 11 are the values the standard scheme's switch and
  	 * checks look for, and AddSnsIdField uses the same ids.
  	 */
  	static final org.apache.thrift.protocol.TField SNS_ID_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("snsIdType", (byte)8, (short)2);
  	static final org.apache.thrift.protocol.TField SNS_ACCESS_TOKEN_FIELD_DESC = new org.apache.thrift.protocol.TField("snsAccessToken", (byte)11, (short)3);

}
