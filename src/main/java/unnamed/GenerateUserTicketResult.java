/*
 * Holds the reply of a generateUserTicket call: a UserTicket in field 0 named success, or a
 * ServiceException in field 1 named e. Each field counts as present when it is non-null. Both
 * equals and compareTo examine success first and then e, checking presence before comparing
 * values. Reading and writing go to the standard or tuple scheme chosen from the static schemes
 * map by the protocol's scheme class, and Java serialization goes through the compact protocol on
 * the object stream. The standard scheme calls validate before it writes and after it reads.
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

public class GenerateUserTicketResult
  implements Serializable, Cloneable, Comparable, TBase
{
  static final TStruct STRUCT_DESC = new TStruct("generateUserTicket_result");
  /**
   * Id 0 is used for success and id 1 for e; the standard scheme emits a header only for a field
   * that is non-null.
   */
  static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
  static final TField ERROR_FIELD_DESC = new TField("e", (byte)12, (short)1);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
  public static final Map<GenerateUserTicketResultField, FieldMetaData> metaDataMap;
  public UserTicket success;
  public ServiceException error;

  @Override
  public boolean equals(Object paramObject)
  {
    boolean bool = false;
    if ((paramObject != null) && (paramObject instanceof GenerateUserTicketResult))
    {
      GenerateUserTicketResult other = (GenerateUserTicketResult)paramObject;
      boolean bool1 = isSetSuccess();
      boolean bool2 = other.isSetSuccess();
      // success must match first, either absent on both sides or present and equal on both; only
      // then is e compared the same way. Example: equal tickets with an error on just one side
      // still give false.
      if (((!bool1) && (!bool2)) || ((bool1) && (bool2) && (this.success.equals(other.success))))
      {
        bool1 = isSetError();
        bool2 = other.isSetError();
        if (((!bool1) && (!bool2)) || ((bool1) && (bool2) && (this.error.equals(other.error))))
          bool = true;
      }
    }
    return bool;
  }

  @Override
  public int compareTo(Object paramObject)
  {
    GenerateUserTicketResult localGenerateUserTicketResult = (GenerateUserTicketResult)paramObject;
    int i;
    // Different runtime classes are ordered by class name before any field is examined.
    if (!getClass().equals(localGenerateUserTicketResult.getClass()))
    {
      i = getClass().getName().compareTo(localGenerateUserTicketResult.getClass().getName());
      return i;
    }
    paramObject = Boolean.valueOf(isSetSuccess());
    Boolean localBoolean = Boolean.valueOf(localGenerateUserTicketResult.isSetSuccess());
    // Absent sorts before present, and differing success values decide the order; only on a tie do
    // the error flags and then the error values have a say.
    i = ((Boolean)paramObject).compareTo(localBoolean);
    if (i != 0)
      return i;
    if (isSetSuccess())
    {
      i = TBaseHelper.compareValues(this.success, localGenerateUserTicketResult.success);
      if (i != 0)
        return i;
    }
    paramObject = Boolean.valueOf(isSetError());
    localBoolean = Boolean.valueOf(localGenerateUserTicketResult.isSetError());
    i = ((Boolean)paramObject).compareTo(localBoolean);
    if (i != 0)
      return i;
    if (isSetError())
    {
      i = TBaseHelper.compareValues(this.error, localGenerateUserTicketResult.error);
      if (i != 0)
        return i;
    }
    return 0;
  }

  private void readObject(ObjectInputStream paramObjectInputStream)
    throws IOException
  {
    try
    {
      // Decodes the compact encoding that writeObject produced; a TException is turned into an
      // IOException.
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(paramObjectInputStream), (byte)0));
      return;
    }
    catch (TException exception)
    {
      throw new IOException();
    }
  }

  private void writeObject(ObjectOutputStream paramObjectOutputStream)
    throws IOException
  {
    try
    {
      // keeps the TException handler below acceptable to the compiler
      if (false)
        throw (TException)null;
      // Java serialization writes the Thrift compact encoding onto the object stream; a TException
      // is turned into an IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(paramObjectOutputStream), (byte)0));
      return;
    }
    catch (TException exception)
    {
      throw new IOException();
    }
  }

  /**
   * Dispatches to a fresh scheme from the factory registered for the protocol's scheme class; a
   * class missing from the map finds no factory.
   */
  @Override
  public final void read(TProtocol protocol)
    throws org.apache.thrift.protocol.TProtocolException
  {
    ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
  }

  public final boolean isSetSuccess()
  {
    return this.success != null;
  }

  @Override
  public final void write(TProtocol protocol)
  {
    ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
  }

  public final boolean isSetError()
  {
    return this.error != null;
  }

  /**
   * Defers to UserTicket's static validate only when a ticket is present; a null success passes
   * without any check.
   */
  public final void validate()
  {
    if (this.success != null)
      UserTicket.validate();
  }

  @Override
  public int hashCode()
  {
    return 0;
  }

  @Override
  public String toString()
  {
    // Absent fields print as null, so a result holding only an error reads
    // generateUserTicket_result(success:null, e:...).
    StringBuilder localStringBuilder = new StringBuilder("generateUserTicket_result(");
    localStringBuilder.append("success:");
    if (this.success == null)
      localStringBuilder.append("null");
    else
      localStringBuilder.append(this.success);
    localStringBuilder.append(", ");
    localStringBuilder.append("e:");
    if (this.error == null)
      localStringBuilder.append("null");
    else
      localStringBuilder.append(this.error);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }

  static
  {
    // Both factories must be registered before any read or write, because those calls look them up
    // here.
    schemes = new HashMap();
    schemes.put(StandardScheme.class, new GenerateUserTicketResultStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GenerateUserTicketResultTupleSchemeFactory());
    EnumMap localEnumMap = new EnumMap(GenerateUserTicketResultField.class);
    // success is described by StructMetaData naming UserTicket, while e uses a plain value
    // descriptor carrying the same type code as its field header.
    localEnumMap.put(GenerateUserTicketResultField.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData(UserTicket.class)));
    localEnumMap.put(GenerateUserTicketResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
    metaDataMap = Collections.unmodifiableMap(localEnumMap);
    FieldMetaData.registerMetadataMap(GenerateUserTicketResult.class, metaDataMap);
  }
}
