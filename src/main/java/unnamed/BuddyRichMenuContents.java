/*
 * Holds one optional string, body, and converts it to and from Thrift protocols the same way
 * BuddyProfilePopup does. a(TProtocol) reads and b(TProtocol) writes through a scheme made by the
 * factory that SCHEMES holds for the protocol's u() result. body counts as set when non-null, so
 * no flag field is needed. Java serialization goes through the same write and read paths over a
 * TCompactProtocol.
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

public class BuddyRichMenuContents
  implements Serializable, Cloneable, Comparable, TBase
{
  public String body;
  
  /**
   * Objects of different classes order by class name. Otherwise an unset body sorts before a set
   * one, and two set bodies are compared with TBaseHelper.a. A null argument fails at getClass
   * with NullPointerException.
   */
  public int compareTo(Object paramObject)
  {
    BuddyRichMenuContents localBuddyRichMenuContents = (BuddyRichMenuContents)paramObject;
    int i = 0;
    if (!getClass().equals(localBuddyRichMenuContents.getClass())) {
      return getClass().getName().compareTo(localBuddyRichMenuContents.getClass().getName());
    }
    i = Boolean.valueOf(isSetBody()).compareTo(Boolean.valueOf(localBuddyRichMenuContents.isSetBody()));
    if (i != 0) {
      return i;
    }
    if (isSetBody())
    {
      i = TBaseHelper.a(body, localBuddyRichMenuContents.body);
      if (i != 0) {
        return i;
      }
    }
    return 0;
  }
  
  public final boolean isSetBody()
  {
    return this.body != null;
  }
  
  /**
   * Null and other types are unequal; two objects whose body is null are equal.
   */
  public boolean equals(Object paramObject)
  {
    if ((paramObject == null) || (!(paramObject instanceof BuddyRichMenuContents))) {
      return false;
    }
    return isEqualTo((BuddyRichMenuContents)paramObject);
  }
  
  public final boolean isEqualTo(BuddyRichMenuContents paramBuddyRichMenuContents)
  {
    if (paramBuddyRichMenuContents == null) {
      return false;
    }
    boolean bool1 = isSetBody();
    boolean bool2 = paramBuddyRichMenuContents.isSetBody();
    if ((bool1) || (bool2)) {
      if ((!bool1) || (!bool2) || (!body.equals(paramBuddyRichMenuContents.body))) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * Returns 0 for every instance, which agrees with equals but gives all instances the same hash.
   */
  public int hashCode()
  {
    int i = 0;
    return i;
  }
  
  /**
   * Reads into this object through the chosen scheme's b method; a u() result with no entry in
   * SCHEMES fails with NullPointerException.
   */
  public final void a(org.apache.thrift.protocol.TProtocol paramf)
    throws org.apache.thrift.protocol.TProtocolException
  {
    SCHEMES.get(paramf.u()).a().b(paramf, this);
  }
  
  /**
   * Writes this object through the chosen scheme's a method.
   */
  public final void b(org.apache.thrift.protocol.TProtocol paramf) { SCHEMES.get(paramf.u()).a().a(paramf, this);
  }
  
  /**
   * A null body prints exactly like the four-letter string "null".
   */
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("BuddyRichMenuContents(");
    localStringBuilder.append("body:");
    if (body == null) {
      localStringBuilder.append("null");
    } else {
      localStringBuilder.append(body);
    }
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
  
  /**
   * Has no checks; body may be absent.
   */
  public static void validate() {}
  
  private void writeObject(ObjectOutputStream paramObjectOutputStream) throws IOException
  {
    try {
      // makes the checked exception of the catch clause below reachable
      if (false) {
        throw (TException) null;
      }
      b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(paramObjectOutputStream), (byte) 0));
    } catch (TException localTException) {
      // Any TException is rethrown as an IOException with no message or cause.
      throw new IOException();
    }
  }
  
  /**
   * No flags need clearing before the read, since the set state depends only on whether body is
   * null.
   */
  private void readObject(ObjectInputStream paramObjectInputStream) throws IOException
  {
    try {
      a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(paramObjectInputStream), (byte) 0));
    } catch (TException localTException) {
      throw new IOException();
    }
  }
  
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("BuddyRichMenuContents");
  /**
   * Type byte 11 marks a Thrift STRING and 1 is body's field id; both schemes rely on these
   * numbers.
   */
  static final org.apache.thrift.protocol.TField BODY_FIELD_DESC = new org.apache.thrift.protocol.TField("body", (byte)11, (short)1);
  
  /**
   * Declared above the static block, so the map exists before the block adds the two factories.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
  public static final Map<BuddyRichMenuContentsField, FieldMetaData> metaDataMap;
  
  static {
    SCHEMES.put(StandardScheme.class, new BuddyRichMenuContentsStandardSchemeFactory((byte) 0));
    SCHEMES.put(TupleScheme.class, new BuddyRichMenuContentsTupleSchemeFactory((byte) 0));
    
    EnumMap localEnumMap = new EnumMap(BuddyRichMenuContentsField.class);
    // Requirement byte 3 is Thrift's default requirement.
    localEnumMap.put(BuddyRichMenuContentsField.BODY, new FieldMetaData("body", (byte)3, new FieldValueMetaData((byte)11)));
    
    metaDataMap = Collections.unmodifiableMap(localEnumMap);
    
    FieldMetaData.a(BuddyRichMenuContents.class, metaDataMap);
  }
}
