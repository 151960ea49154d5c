/*
 * Carries the two arguments of a generateUserTicket call: a 64-bit expirationTime in field 3 and a
 * 32-bit maxUseCount in field 4. Both are primitives, so presence is tracked separately as bits in
 * issetBitfield. The schemes set those bits as they read fields, and compareTo and the tuple
 * scheme consult them. Encoding goes through the standard or tuple scheme chosen from the static
 * schemes map by the protocol's scheme class, and Java serialization routes through the compact
 * protocol.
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

public class GenerateUserTicketArgs
  implements Serializable, Cloneable, Comparable, TBase
{
  static final TStruct STRUCT_DESC = new TStruct("generateUserTicket_args");
  static final TField EXPIRATION_TIME_FIELD_DESC = new TField("expirationTime", (byte)10, (short)3);
  static final TField MAX_USE_COUNT_FIELD_DESC = new TField("maxUseCount", (byte)8, (short)4);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
  public static final Map<GenerateUserTicketArgsField, FieldMetaData> metaDataMap;
  /**
   * Bit 0 (value 1) marks expirationTime present and bit 1 (value 2) marks maxUseCount; with both
   * set the byte is 3. Bits are only ever turned on, except for the reset in readObject.
   */
  private byte issetBitfield = 0;
  public long expirationTime;
  public int maxUseCount;

  public final boolean isSetExpirationTime()
  {
    // Tests bit 0, the flag that setExpirationTimeIsSet turns on.
    return EncodingUtils2.testBit(this.issetBitfield, 0);
  }

  public final void setExpirationTimeIsSet()
  {
    // ORs in 1 and leaves the maxUseCount flag untouched.
    this.issetBitfield |= 1;
  }

  public final boolean isSetMaxUseCount()
  {
    return EncodingUtils2.testBit(this.issetBitfield, 1);
  }

  public final void setMaxUseCountIsSet()
  {
    // ORs in 2; for example, 1 becomes 3 when expirationTime was already marked.
    this.issetBitfield |= 2;
  }

  @Override
  public boolean equals(Object paramObject)
  {
    boolean bool = false;
    if ((paramObject != null) && (paramObject instanceof GenerateUserTicketArgs))
    {
      GenerateUserTicketArgs other = (GenerateUserTicketArgs)paramObject;
      // Only the two values are compared; the presence bits are not consulted here.
      if ((this.expirationTime == other.expirationTime) && (this.maxUseCount == other.maxUseCount))
        bool = true;
    }
    return bool;
  }

  @Override
  public int compareTo(Object paramObject)
  {
    GenerateUserTicketArgs localGenerateUserTicketArgs = (GenerateUserTicketArgs)paramObject;
    int i;
    // Different runtime classes are ordered by class name before any field is examined.
    if (!getClass().equals(localGenerateUserTicketArgs.getClass()))
    {
      i = getClass().getName().compareTo(localGenerateUserTicketArgs.getClass().getName());
      return i;
    }
    paramObject = Boolean.valueOf(isSetExpirationTime());
    Boolean localBoolean = Boolean.valueOf(localGenerateUserTicketArgs.isSetExpirationTime());
    // An absent expirationTime orders before a present one, and the values are compared only when
    // both sides have it; maxUseCount then goes through the same two steps.
    i = ((Boolean)paramObject).compareTo(localBoolean);
    if (i != 0)
      return i;
    if (isSetExpirationTime())
    {
      i = TBaseHelper.compareValues(this.expirationTime, localGenerateUserTicketArgs.expirationTime);
      if (i != 0)
        return i;
    }
    paramObject = Boolean.valueOf(isSetMaxUseCount());
    localBoolean = Boolean.valueOf(localGenerateUserTicketArgs.isSetMaxUseCount());
    i = ((Boolean)paramObject).compareTo(localBoolean);
    if (i != 0)
      return i;
    if (isSetMaxUseCount())
    {
      i = TBaseHelper.compareValues(this.maxUseCount, localGenerateUserTicketArgs.maxUseCount);
      if (i != 0)
        return i;
    }
    return 0;
  }

  public static void validate()
  {
  }

  private void readObject(ObjectInputStream paramObjectInputStream)
    throws IOException
  {
    try
    {
      // Clears the presence flags before the stream sets them again, so only fields found in the
      // serialized data count as present.
      this.issetBitfield = 0;
      // Java serialization reuses the Thrift compact encoding on the object stream; a TException
      // is turned into an IOException.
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
      // Writes through the same compact protocol that readObject expects.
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

  @Override
  public final void write(TProtocol protocol)
  {
    ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
  }

  @Override
  public int hashCode()
  {
    return 0;
  }

  @Override
  public String toString()
  {
    // Prints both values even when their presence bits are clear, so an unset field shows up as 0.
    return "generateUserTicket_args(expirationTime:" + this.expirationTime + ", " + "maxUseCount:" + this.maxUseCount + ")";
  }

  static
  {
    schemes = new HashMap();
    schemes.put(StandardScheme.class, new GenerateUserTicketArgsStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GenerateUserTicketArgsTupleSchemeFactory());
    EnumMap localEnumMap = new EnumMap(GenerateUserTicketArgsField.class);
    // The metadata for expirationTime carries the typedef name Timestamp alongside its type code.
    localEnumMap.put(GenerateUserTicketArgsField.EXPIRATION_TIME, new FieldMetaData("expirationTime", (byte)3, new FieldValueMetaData((byte)10, "Timestamp")));
    localEnumMap.put(GenerateUserTicketArgsField.MAX_USE_COUNT, new FieldMetaData("maxUseCount", (byte)3, new FieldValueMetaData((byte)8)));
    metaDataMap = Collections.unmodifiableMap(localEnumMap);
    // Registers the unmodifiable metadata for this class in FieldMetaData's registry.
    FieldMetaData.registerMetadataMap(GenerateUserTicketArgs.class, metaDataMap);
  }
}
