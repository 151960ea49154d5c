/*
 * Holds the outcome of a call that yields a list of Contact3 records or a ServiceException, and
 * carries it through Thrift protocols and Java serialization. The public read and write look up a
 * factory in SCHEME_FACTORIES, which the static block fills. They hand this object to a fresh
 * scheme, which fills or emits the success and exception fields. A field counts as present when it
 * is non-null, and compareTo, equals and the tuple scheme use that test through isSetSuccess and
 * isSetException. Java serialization takes the same path by wrapping the object streams in a
 * compact protocol.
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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public class GetPromotedBuddyContactsResult
  implements Serializable, Cloneable, Comparable, TBase
{
  /**
   * Field metadata keyed by the field enum. The static block makes it read-only and also registers
   * it for this class with FieldMetaData.
   */
  public static final Map<GetPromotedBuddyContactsResultField, FieldMetaData> metaDataMap;
  /**
   * The descriptor ids 0 and 1 match the SUCCESS and E enum constants. The standard reader accepts
   * success only with the type code 15 declared here, and e only with 12.
   */
  static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)15, (short)0);
  static final TField E_FIELD_DESC = new TField("e", (byte)12, (short)1);
  static final TStruct STRUCT_DESC = new TStruct("getPromotedBuddyContacts_result");
  /**
   * Maps a scheme class to the factory that builds schemes for it. read and write index it with
   * the key the protocol supplies, so any key other than the two registered here returns null and
   * fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
  public ServiceException exception;
  public List<Contact3> success;
  
  static
  {
    SCHEME_FACTORIES.put(StandardScheme.class, new GetPromotedBuddyContactsResultStandardSchemeFactory((byte)0));
    SCHEME_FACTORIES.put(TupleScheme.class, new GetPromotedBuddyContactsResultTupleSchemeFactory((byte)0));
    EnumMap fieldMap = new EnumMap(GetPromotedBuddyContactsResultField.class);
    fieldMap.put(GetPromotedBuddyContactsResultField.SUCCESS, new FieldMetaData("success", (byte)3, new ListMetaData(new StructMetaData(Contact3.class))));
    fieldMap.put(GetPromotedBuddyContactsResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
    metaDataMap = Collections.unmodifiableMap(fieldMap);
    FieldMetaData.addStructMetaDataMap(GetPromotedBuddyContactsResult.class, metaDataMap);
  }
  
  @Override
  public int compareTo(Object object)
  {
    // The cast comes before the class check, so an object of an unrelated type throws
    // ClassCastException. Only a subclass reaches the comparison by class name.
    GetPromotedBuddyContactsResult other = (GetPromotedBuddyContactsResult)object;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    // An unset field sorts before a set one, because Boolean false compares below true. For
    // example, a null success here against a non-null one there returns a negative value without
    // looking at exception.
    int i = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
    if (i != 0) {
      return i;
    }
    if (isSetSuccess())
    {
      i = TBaseHelper.compareTo(success, other.success);
      if (i != 0) {
        return i;
      }
    }
    i = Boolean.valueOf(isSetException()).compareTo(Boolean.valueOf(other.isSetException()));
    if (i != 0) {
      return i;
    }
    if (isSetException())
    {
      i = TBaseHelper.compareTo(exception, other.exception);
      if (i != 0) {
        return i;
      }
    }
    return 0;
  }
  
  public final boolean isSetSuccess()
  {
    return success != null;
  }
  
  public final boolean isSetException()
  {
    return exception != null;
  }
  
  @Override
  public boolean equals(Object object)
  {
    boolean result = false;
    if (object != null && object instanceof GetPromotedBuddyContactsResult)
    {
      GetPromotedBuddyContactsResult other = (GetPromotedBuddyContactsResult)object;
      if (other != null)
      {
        boolean thisSuccess = isSetSuccess();
        boolean otherSuccess = other.isSetSuccess();
        // A field matches when both sides are null, or both are non-null and equal. exception is
        // checked only after success has matched.
        if (!thisSuccess && !otherSuccess || thisSuccess && otherSuccess && success.equals(other.success))
        {
          boolean thisException = isSetException();
          boolean otherException = other.isSetException();
          if (!thisException && !otherException || thisException && otherException && exception.equals(other.exception)) {
            result = true;
          }
        }
      }
    }
    return result;
  }
  
  @Override
  public int hashCode()
  {
    // Every instance returns the same value, which stays consistent with equals whatever the
    // fields hold.
    return 0;
  }
  
  @Override
  public final void read(TProtocol protocol)
    throws org.apache.thrift.protocol.TProtocolException
  {
    SCHEME_FACTORIES.get(protocol.u()).getScheme().read(protocol, this);
  }
  
  @Override
  public final void write(TProtocol protocol)
  {
    SCHEME_FACTORIES.get(protocol.u()).getScheme().write(protocol, this);
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder("getPromotedBuddyContacts_result(");
    builder.append("success:");
    if (success == null) {
      builder.append("null");
    } else {
      builder.append(success);
    }
    builder.append(", ");
    builder.append("e:");
    if (exception == null) {
      builder.append("null");
    } else {
      builder.append(exception);
    }
    builder.append(")");
    return builder.toString();
  }
  
  public static void validate() {}
  
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      if (false) {
        throw (TException)null;
      }
      // Writes the Thrift encoding of this object into the Java stream in place of default field
      // serialization, so readObject must decode it with the same protocol setup.
      write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte)0));
      return;
    }
    catch (TException ex)
    {
      // The TException is replaced by a bare IOException with no message or cause.
      throw new IOException();
    }
  }
  
  private void readObject(ObjectInputStream stream)
    throws IOException
  {
    try
    {
      // Decodes with the same compact protocol and transport that writeObject uses, so the two
      // methods must change together.
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte)0));
      return;
    }
    catch (TException ex)
    {
      throw new IOException();
    }
  }
}
