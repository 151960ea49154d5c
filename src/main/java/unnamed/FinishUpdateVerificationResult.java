/*
 * Holds the reply of a finishUpdateVerification call, which carries at most one value: a
 * ServiceException in field 1 named e. Reading and writing go to one of two per-protocol schemes,
 * picked from the static schemes map by the scheme class the protocol reports. Java serialization
 * reuses that same path through a compact protocol laid over the object stream. Field e counts as
 * present exactly when error is non-null, and both equals and compareTo test that presence before
 * they compare values.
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

public class FinishUpdateVerificationResult
  implements Serializable, Cloneable, Comparable, TBase
{
  static final TStruct STRUCT_DESC = new TStruct("finishUpdateVerification_result");
  /**
   * Header for field id 1, named e; its type byte 12 is the one the standard scheme requires
   * before it reads e back as a struct.
   */
  static final TField ERROR_FIELD_DESC = new TField("e", (byte)12, (short)1);
  /**
   * Keyed by the scheme class a protocol reports; the static block fills it once with the standard
   * and tuple factories.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
  public static final Map<FinishUpdateVerificationResultField, FieldMetaData> metaDataMap;
  /**
   * Null means field e is absent; isSetError and both schemes rely on that test.
   */
  public ServiceException error;

  @Override
  public boolean equals(Object paramObject)
  {
    boolean bool = false;
    // Two results are equal when neither has an error, or when both have one and the errors are
    // equal; a null or foreign argument gives false.
    if ((paramObject != null) && (paramObject instanceof FinishUpdateVerificationResult))
    {
      FinishUpdateVerificationResult other = (FinishUpdateVerificationResult)paramObject;
      boolean bool1 = isSetError();
      boolean bool2 = other.isSetError();
      if (((!bool1) && (!bool2)) || ((bool1) && (bool2) && (this.error.equals(other.error))))
        bool = true;
    }
    return bool;
  }

  @Override
  public int hashCode()
  {
    return 0;
  }

  @Override
  public int compareTo(Object paramObject)
  {
	FinishUpdateVerificationResult localFinishUpdateVerificationResult = (FinishUpdateVerificationResult)paramObject;
    int i;
    // Different runtime classes are ordered by class name before any field is looked at; an
    // argument of an unrelated type has already failed at the cast above.
    if (!getClass().equals(localFinishUpdateVerificationResult.getClass()))
    {
      i = getClass().getName().compareTo(localFinishUpdateVerificationResult.getClass().getName());
      return i;
    }
    paramObject = Boolean.valueOf(isSetError());
    Boolean localBoolean = Boolean.valueOf(localFinishUpdateVerificationResult.isSetError());
    // Boolean ordering puts false before true, so a result without e sorts ahead of one with e.
    i = ((Boolean)paramObject).compareTo(localBoolean);
    if (i != 0)
      return i;
    if (isSetError())
    {
      i = TBaseHelper.compareValues(this.error, localFinishUpdateVerificationResult.error);
      if (i != 0)
        return i;
    }
    return 0;
  }

  public final boolean isSetError()
  {
    return this.error != null;
  }

  /**
   * Gets a fresh scheme from the factory registered for the protocol's scheme class and lets it
   * fill this instance; a protocol reporting a class not in the map finds no factory.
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
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("finishUpdateVerification_result(");
    localStringBuilder.append("e:");
    if (this.error == null)
      localStringBuilder.append("null");
    else
      localStringBuilder.append(this.error);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }

  public static void validate()
  {
  }

  /**
   * Java serialization writes the struct through a compact protocol on the object stream, so the
   * serialized bytes are the Thrift compact encoding; a TException is turned into an IOException.
   */
  private void writeObject(ObjectOutputStream paramObjectOutputStream)
    throws IOException
  {
    try
    {
      // keeps the TException handler below acceptable to the compiler
      if (false)
        throw (TException)null;
      write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(paramObjectOutputStream), (byte)0));
      return;
    }
    catch (TException exception)
    {
      throw new IOException();
    }
  }

  /**
   * Decodes the compact encoding that writeObject produced; a TException is turned into an
   * IOException, the only checked exception this hook declares.
   */
  private void readObject(ObjectInputStream paramObjectInputStream)
    throws IOException
  {
    try
    {
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(paramObjectInputStream), (byte)0));
      return;
    }
    catch (TException exception)
    {
      throw new IOException();
    }
  }

  static
  {
    // Both factories must be in place before any read or write, because those calls look them up
    // here.
    schemes = new HashMap();
    schemes.put(StandardScheme.class, new FinishUpdateVerificationResultStandardSchemeFactory());
    schemes.put(TupleScheme.class, new FinishUpdateVerificationResultTupleSchemeFactory());
    EnumMap localEnumMap = new EnumMap(FinishUpdateVerificationResultField.class);
    localEnumMap.put(FinishUpdateVerificationResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
    metaDataMap = Collections.unmodifiableMap(localEnumMap);
    // Publishes the unmodifiable field metadata for this class in FieldMetaData's registry.
    FieldMetaData.registerMetadataMap(FinishUpdateVerificationResult.class, metaDataMap);
  }
}
