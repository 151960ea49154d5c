/*
 * Holds the outcome of a getRichMenuContents call: a BuddyRichMenuContents in success or a
 * ServiceException in exception, each counted as present when non-null. read and write delegate to
 * a scheme obtained from the factories that the static block registers. Java serialization routes
 * through the same write and read, using a compact protocol over the object streams. compareTo and
 * equals look at success first and then exception, applying the same presence-then-value rule to
 * each.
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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

public class GetRichMenuContentsResult
  implements Serializable, Cloneable, Comparable, TBase
{
  public static final Map<GetRichMenuContentsResultField, FieldMetaData> metaDataMap;
  /**
   * Both descriptors carry type code 12, with id 0 for success and id 1 for e, matching the result
   * field enum.
   */
  static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
  static final TField E_FIELD_DESC = new TField("e", (byte)12, (short)1);
  static final TStruct STRUCT_DESC = new TStruct("getRichMenuContents_result");
  /**
   * Keyed by scheme class, with only StandardScheme and TupleScheme registered. read and write
   * therefore fail with a NullPointerException if the protocol supplies any other key.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
  public ServiceException exception;
  public BuddyRichMenuContents success;
  
  static
  {
    SCHEME_FACTORIES.put(StandardScheme.class, new TwoFieldStandardSchemeFactory((byte)0));
    SCHEME_FACTORIES.put(TupleScheme.class, new TwoFieldTupleSchemeFactory((byte)0));
    EnumMap fieldMap = new EnumMap(GetRichMenuContentsResultField.class);
    fieldMap.put(GetRichMenuContentsResultField.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData(BuddyRichMenuContents.class)));
    fieldMap.put(GetRichMenuContentsResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
    metaDataMap = Collections.unmodifiableMap(fieldMap);
    FieldMetaData.addStructMetaDataMap(GetRichMenuContentsResult.class, metaDataMap);
  }
  
  @Override
  public int compareTo(Object object)
  {
    // The cast comes before the class check, so an unrelated type throws ClassCastException and
    // only subclasses are ordered by class name.
    GetRichMenuContentsResult other = (GetRichMenuContentsResult)object;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    // A missing field sorts first. A null success here against a set one there yields a negative
    // result before exception is consulted.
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
    if (object != null && object instanceof GetRichMenuContentsResult)
    {
      GetRichMenuContentsResult other = (GetRichMenuContentsResult)object;
      if (other != null)
      {
        boolean thisSuccess = isSetSuccess();
        boolean otherSuccess = other.isSetSuccess();
        // For each field, both null, or both non-null and equal, counts as a match. exception is
        // compared only after success matches.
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
    // A constant hash keeps hashCode consistent with equals for any field values.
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
    StringBuilder builder = new StringBuilder("getRichMenuContents_result(");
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
  
  /**
   * Calls the static BuddyRichMenuContents.validate only when success is non-null. exception is
   * not checked here.
   */
  public final void validate()
  {
    if (success != null) {
      BuddyRichMenuContents.validate();
    }
  }
  
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      if (false) {
        throw (TException)null;
      }
      // Emits the Thrift encoding into the Java stream in place of default field serialization, so
      // readObject must decode it with the same protocol setup.
      write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(stream), (byte)0));
      return;
    }
    catch (TException ex)
    {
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
      // The TException is replaced by a bare IOException with no message or cause.
      throw new IOException();
    }
  }
}
