/*
 * Holds the single country argument of a getNewlyReleasedBuddyIds call. It travels as Thrift field
 * id 3 with string type code 11 and counts as set when non-null. Read and write pass the object to
 * the scheme registered for the protocol's scheme class, with a new scheme per call. The static
 * block records the country field's metadata under this class, and Java serialization reuses write
 * and read over a compact protocol.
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

public class GetNewlyReleasedBuddyIdsArgs implements 
	Serializable, Cloneable, Comparable, TBase {
		
	static final org.apache.thrift.protocol.TStruct STRUCT_DESC = 
		      new org.apache.thrift.protocol.TStruct("getNewlyReleasedBuddyIds_args");
	
	/**
	 * Id 3 matches both the id the field enum returns and case 3 in the standard scheme's read.
	 * Any other id would make that read skip the field.
	 */
	static final org.apache.thrift.protocol.TField COUNTRY_FIELD_DESC = new org.apache.thrift.protocol.TField("country", 
		      (byte)11, (short)3);
	
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap();
	
	static{
    schemeFactories.put(StandardScheme.class,
                        new GetNewlyReleasedBuddyIdsArgsStandardSchemeFactory((byte) 0));
    schemeFactories.put(TupleScheme.class,
                        new GetNewlyReleasedBuddyIdsArgsTupleSchemeFactory((byte) 0));
	}
	
	/**
	 * Null means unset. The field-tagged write then omits the field, and the tuple write leaves
	 * its presence bit clear.
	 */
	public String country;
	
	public static final Map<GetNewlyReleasedBuddyIdsArgsFields, FieldMetaData> metaDataMap;
	  
	static{
		Map<GetNewlyReleasedBuddyIdsArgsFields, 
      FieldMetaData> tmpMap = new EnumMap<GetNewlyReleasedBuddyIdsArgsFields, 
      FieldMetaData>(GetNewlyReleasedBuddyIdsArgsFields.class);
		
		tmpMap.put(GetNewlyReleasedBuddyIdsArgsFields.COUNTRY, 
		    new FieldMetaData("country", 
			    (byte)3, 
			    new FieldValueMetaData((byte)11)));
		
		metaDataMap = Collections.unmodifiableMap(tmpMap);

    FieldMetaData.addStructMetaDataMap(
      GetNewlyReleasedBuddyIdsArgs.class, metaDataMap);		
	}
	
	/**
	 * An unset country sorts before a set one. Two set values are compared through
	 * TBaseHelper.compareTo, and two unset values compare as 0.
	 */
	@Override
	public int compareTo(final Object obj) {
    GetNewlyReleasedBuddyIdsArgs typedOther = (GetNewlyReleasedBuddyIdsArgs) obj;

    int lastComparison = 0;

    if (!getClass().equals(typedOther.getClass())) {
      return getClass().getName().compareTo(typedOther.getClass().getName());
    }
    
    lastComparison = Boolean.valueOf(isSetCountry()).compareTo(typedOther.isSetCountry());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCountry()) {
      lastComparison = TBaseHelper.compareTo(this.country, typedOther.country);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
	}
	
	public final boolean isSetCountry() {
    return this.country != null;
  }
	
  /**
   * Equal when both countries are null, or both are non-null and String.equals holds. A null
   * country against a set one is unequal.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == null || !(obj instanceof GetNewlyReleasedBuddyIdsArgs))
      return false;

    GetNewlyReleasedBuddyIdsArgs typedOther = (GetNewlyReleasedBuddyIdsArgs) obj;

    if (typedOther == null)
      return false;

    boolean isSetCountry = isSetCountry();
    boolean otherIsSetCountry = typedOther.isSetCountry();
    
    if ((isSetCountry || otherIsSetCountry) 
          && !(isSetCountry && otherIsSetCountry && this.country
          .equals(typedOther.country))) {
      return false;
    }
    return true;
	}
	
	/**
	 * Returns the same 0 for every instance, which stays consistent with equals.
	 */
	@Override
	public int hashCode() {
		return 0;
	}
	
	/**
	 * Throws NullPointerException when the protocol's scheme class is not one of the two
	 * registered keys, because get returns null.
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
   * Example: a country of FR prints as getNewlyReleasedBuddyIds_args(country:FR), and an unset one
   * prints as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("getNewlyReleasedBuddyIds_args");
    sb.append("(");

    sb.append("country:");
    if (this.country == null) {
      sb.append("null");
    } else {
      sb.append(this.country);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Makes no checks, although the standard scheme calls it on both write and read.
   */
  public static void validate() {}

  /**
   * Serialization hook that encodes the object through write on a compact protocol around the
   * stream. A TException is replaced by a new IOException.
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
   * Restores the object through read on a compact protocol around the stream. Only TException is
   * converted to IOException.
   */
  private void readObject(final ObjectInputStream ois) throws IOException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(ois), (byte) 0));
    } catch (TException te) {
    	throw new IOException();
    }
  }
	
}
