/*
 * Holds the blockContact arguments, the int reqSeq and the string id, and moves them through
 * Thrift protocols by fetching a scheme factory from STRUCT_SCHEMES keyed by what the protocol's
 * u() returns. Java serialization goes through a TCompactProtocol over the object stream. The
 * schemes call setReqSeqIsSet whenever they read reqSeq. equals ignores the isset bit, but
 * compareTo and the tuple scheme rely on it.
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
 * Argument struct for blockContact. reqSeq is TCompactProtocol primitive, so its presence is kept as bit 0 of
 * issetBitfield rather than as a null check. id uses null.
 */
public class BlockContactArgs implements Serializable, Cloneable, Comparable, TBase {
	
	/**
	 * Must stay above the static block that fills it, since static initializers run in text order.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> STRUCT_SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	 static {
	    STRUCT_SCHEMES.put(StandardScheme.class, new BlockContactStandardSchemeFactory((byte) 0));
	    STRUCT_SCHEMES.put(TupleScheme.class, new BlockContactTupleSchemeFactory((byte) 0));
	  }
	 public static final Map<BlockContactField, FieldMetaData> metaDataMap;
	  static {
			 Map<BlockContactField,FieldMetaData> tmpMap = new EnumMap<BlockContactField,FieldMetaData>(BlockContactField.class);
			 tmpMap.put(BlockContactField.REQ_SEQ, new FieldMetaData("reqSeq", (byte) 3, 
			 new FieldValueMetaData((byte) 8 , "RequestSequence")));
			 tmpMap.put(BlockContactField.ID, new FieldMetaData("id", (byte) 3, 
			 new FieldValueMetaData((byte) 11)));
			    metaDataMap = Collections.unmodifiableMap(tmpMap);
			    FieldMetaData.addStructMetaDataMap(BlockContactArgs.class, metaDataMap);
			  }
	/**
	 * Ids 1 and 2 and bytes 8 and 11 are what the standard scheme's switch and checks look for.
	 */
	static final org.apache.thrift.protocol.TField REQ_SEQ_FIELD_DESC = new org.apache.thrift.protocol.TField("reqSeq", (byte)8, (short)1);
	static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", (byte)11, (short)2);
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("blockContact_args");
	public int reqSeq;
	public String id;
	/**
	 * Starts at 0, so a new instance reports reqSeq unset even though the int already holds 0.
	 */
	private byte issetBitfield = 0;
	    
	    public final boolean isSetReqSeq() {
	    return EncodingUtils2.testBit(issetBitfield, 0);
	  }
	
	 /**
	  * ORs in 1, the bit isSetReqSeq tests as bit 0; calling it again changes nothing.
	  */
	 public final void setReqSeqIsSet() {
		      issetBitfield |= 1;
		  }

	public boolean equals(Object o) {
	    if (o == null)
	      return false;
	    if (!(o instanceof BlockContactArgs))
	      return false;
	    BlockContactArgs that = (BlockContactArgs) o;

	    // Both presence flags are fixed true, so only the two ints are compared: an instance whose
	    // reqSeq was read as 0 equals one whose reqSeq was never set.
	    boolean this_present_reqSeq = true;
	    boolean that_present_reqSeq = true;
	    if (this_present_reqSeq || that_present_reqSeq) {
	      if (!(this_present_reqSeq && that_present_reqSeq))
	        return false;
	      if (this.reqSeq != that.reqSeq)
	        return false;
	    }

	    boolean this_present_id = true && this.isSetId();
	    boolean that_present_id = true && that.isSetId();
	    if (this_present_id || that_present_id) {
	      if (!(this_present_id && that_present_id))
	        return false;
	      if (!this.id.equals(that.id))
	        return false;
	    }

	    return true;
	  }
	    
	  public int compareTo(Object obj) {
	   BlockContactArgs composite = (BlockContactArgs)obj;
	    	       int baseCompareResult;
	         if(!getClass().equals(composite.getClass())){
		           baseCompareResult = getClass().getName().compareTo(composite.getClass().getName());
		           } else {
		        // Presence here comes from the isset bit, so with equal ints an instance whose bit
		        // is clear sorts first, since false against true gives -1.
		        baseCompareResult  = Boolean.valueOf(isSetReqSeq()).compareTo(Boolean.valueOf(composite.isSetReqSeq()));
		   	if ( baseCompareResult  == 0) {
		   		if(isSetReqSeq()) {
		   	 	baseCompareResult   = TBaseHelper.compareTo(reqSeq, composite.reqSeq);
		   		 if ( baseCompareResult != 0) { return baseCompareResult ; }
		   		  }
			     baseCompareResult  = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(composite.isSetId()));
			     if ( baseCompareResult  == 0) {
			   	   if(isSetId()) {
			   	   baseCompareResult   = TBaseHelper.compareTo(id, composite.id);
			   	  if ( baseCompareResult != 0) { return baseCompareResult ; }
			   		      }
		   		   baseCompareResult = 0;
		   		   }
		   	  }
		    }
		return baseCompareResult;
	    }
	  
	    public static void validate() {
		}

		 /**
		  * A TException from read is rethrown as an IOException without message or cause.
		  */
		 private void readObject(ObjectInputStream in) throws IOException {
		    try {
		      // reset the isset flags before reading
		      this.issetBitfield = 0;
		      read(new TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
		    } catch (TException te) {
		      throw new IOException();
	    }
	  }
	  
	  /**
	   * Encodes with the compact protocol straight onto the stream, in the form readObject
	   * decodes.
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
	  
		 /**
		  * Each call gets a new scheme from the factory found by iprot.u(). An unregistered key
		  * makes get return null, and the chained call then throws NullPointerException.
		  */
		 @Override
		 public final void read(TProtocol iprot) throws TProtocolException {
			 STRUCT_SCHEMES.get(iprot.u()).getScheme().read(iprot, this);			
		}

	    @Override
	    public final void write(TProtocol oprot) {
	    	STRUCT_SCHEMES.get(oprot.u()).getScheme().write(oprot, this);		
		}

	    public final boolean isSetId() {
	    return this.id != null;
	  }
	
	    /**
	     * Constant 0, which keeps equal objects on equal hash codes.
	     */
	    public int hashCode() {
			return 0;
		}

	    /**
	     * reqSeq prints as its int even while unset, for example blockContact_args(reqSeq:0,
	     * id:null).
	     */
	    public String toString() {
	    	StringBuilder sb = new StringBuilder("blockContact_args(");

	    sb.append("reqSeq:");
	    sb.append(this.reqSeq);
	    sb.append(", ");
	    sb.append("id:");
	    if (this.id == null) {
	      sb.append("null");
	    } else {
	      sb.append(this.id);
	    }
	    sb.append(")");
	    return sb.toString();
	  }
	
}
