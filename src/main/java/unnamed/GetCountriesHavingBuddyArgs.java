/*
 * Holds the argument struct of a getCountriesHavingBuddy call, which has no fields, and hands
 * Thrift reading and writing to the scheme registered for the protocol's scheme class. A new
 * scheme object is made for each call. The field metadata map is empty and read-only. Java
 * serialization reuses write and read over a compact protocol that wraps the object streams.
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

public class GetCountriesHavingBuddyArgs 
	implements Serializable, Cloneable, Comparable, TBase {
		
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getCountriesHavingBuddy_args");
	
	/**
	 * Keyed by the scheme class a protocol reports, filled once in the static block and only read
	 * afterwards.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap();
	
	public static final Map<GetCountriesHavingBuddyArgsFields, FieldMetaData> metaDataMap;
	  
	static{
		schemeFactories.put(StandardScheme.class,
                new GetCountriesHavingBuddyArgsStandardSchemeFactory(
                		(byte) 0));
		schemeFactories.put(TupleScheme.class,
                new GetCountriesHavingBuddyArgsTupleSchemeFactory((byte) 0));
		Map<GetCountriesHavingBuddyArgsFields, 
		  FieldMetaData> tmpMap = new EnumMap<GetCountriesHavingBuddyArgsFields, 
		      FieldMetaData>(GetCountriesHavingBuddyArgsFields.class);
		      
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(
		        GetCountriesHavingBuddyArgs.class, metaDataMap);
	}
	  
	  /**
	   * Two instances of this exact class return 0, as there are no fields to order. A
	   * non-argument object fails on the cast, and null fails on getClass.
	   */
	  @Override
	  public int compareTo(final Object obj) {
	    GetCountriesHavingBuddyArgs typedOther = (GetCountriesHavingBuddyArgs) obj;

	    if (!getClass().equals(typedOther.getClass()))
	      return getClass().getName().compareTo(typedOther.getClass().getName());

	    return 0;
	  }

	  /**
	   * Every instance of this class equals every other, since there is no field state that could
	   * differ.
	   */
	  @Override
	  public boolean equals(final Object obj) {
	    if (obj == null || !(obj instanceof GetCountriesHavingBuddyArgs))
	      return false;

	    GetCountriesHavingBuddyArgs typedOther = (GetCountriesHavingBuddyArgs) obj;

	    if (typedOther == null)
	      return false;

	    return true;
	  }

	  /**
	   * Constant for all instances, which keeps it consistent with equals.
	   */
	  @Override
	  public int hashCode() {
	    return 0;
	  }
	  
	  @Override
	  public final void read(final TProtocol iprot) throws TProtocolException {
	    // If the protocol reports a scheme class other than the two registered ones, get returns
	    // null and this call throws NullPointerException.
	    schemeFactories.get(iprot.getScheme()).getScheme().read(iprot,this);
	  }

	  @Override
	  public final void write(final TProtocol oprot) {
	    schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
	  }

	  /**
	   * Always yields getCountriesHavingBuddy_args(), because there are no fields to print.
	   */
	  @Override
	  public String toString() {
	    StringBuilder sb = new StringBuilder("getCountriesHavingBuddy_args");
	    sb.append("(");
	    return sb.append(")").toString();
	  }

	  public static void validate() {}

	  /**
	   * Java serialization hook that encodes the object with write over a compact protocol on the
	   * stream. A TException is replaced by a new IOException.
	   */
	  private void writeObject(final ObjectOutputStream oos) throws IOException{
	    try {
	      // write() declares no checked exception; this keeps the catch below legal
	      if (false) {
	        throw (TException) null;
	      }
	      write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(oos), (byte) 0));
	    }catch(TException te){
	      throw new IOException();
	    }
	  }

	  private void readObject(final ObjectInputStream ois)throws IOException {
	    try {
	      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(ois), (byte) 0));
	    }catch(TException te){
	      throw new IOException();
	    }
	  }

}
