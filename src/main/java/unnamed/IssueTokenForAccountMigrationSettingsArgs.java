/*
 * Request struct for issueTokenForAccountMigrationSettings, holding one boolean, enforce, and a
 * one-bit flag recording whether enforce was assigned. The static block registers a standard and a
 * tuple scheme factory keyed by scheme class. The methods a and b look up the factory for the key
 * returned by protocol.u(), so that key picks the encoding used. Java serialization runs through
 * the same path, using a TCompactProtocol over the object stream.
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

public class IssueTokenForAccountMigrationSettingsArgs implements Serializable, Cloneable, Comparable, TBase
{
  static final TStruct STRUCT_DESC = new TStruct("issueTokenForAccountMigrationSettings_args");
  static final TField ENFORCE_FIELD_DESC = new TField("enforce", (byte)2, (short)2);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  public static final Map<EnforceField, FieldMetaData> metaDataMap;
  public boolean enforce;
  /**
   * Bit 0 records that enforce was assigned; otherwise an unassigned enforce and an explicit false
   * look the same.
   */
  private byte setFieldsBitfield = 0;
  
  static
  {
    schemes.put(StandardScheme.class, new IssueTokenSettingsArgsStandardSchemeFactory((byte)0));
    schemes.put(TupleScheme.class, new IssueTokenSettingsArgsTupleSchemeFactory((byte)0));
    Map fieldMap = new EnumMap(EnforceField.class);
    fieldMap.put(EnforceField.ENFORCE, new FieldMetaData("enforce", (byte)3, new FieldValueMetaData((byte)2)));
    metaDataMap = Collections.unmodifiableMap(fieldMap);
    FieldMetaData.a(IssueTokenForAccountMigrationSettingsArgs.class, metaDataMap);
  }
  
  @Override
  public int compareTo(Object object)
  {
    IssueTokenForAccountMigrationSettingsArgs other = (IssueTokenForAccountMigrationSettingsArgs)object;
    int i;
    // Objects of different classes are ordered by class name. For the same class, set-ness is
    // compared first: unset against set gives false.compareTo(true), which is -1, so the unset one
    // sorts first. Only then are the values compared.
    if (!getClass().equals(other.getClass()))
    {
      i = getClass().getName().compareTo(other.getClass().getName());
    }
    else
    {
      i = Boolean.valueOf(isSetEnforce()).compareTo(Boolean.valueOf(other.isSetEnforce()));
      if (i == 0)
      {
        if (isSetEnforce())
        {
          i = TBaseHelper.a(this.enforce, other.enforce);
          if (i != 0) {
            return i;
          }
        }
        // Reached when both are unset or both values are equal, so the two compare as equal.
        i = 0;
      }
    }
    return i;
  }
  
  public final boolean isSetEnforce()
  {
    return EncodingUtils2.a(this.setFieldsBitfield, 0);
  }
  
  public final void markEnforceSet()
  {
    this.setFieldsBitfield = ((byte)(this.setFieldsBitfield | 0x1));
  }
  
  @Override
  public boolean equals(Object object)
  {
    boolean bool = false;
    // Only the enforce values are compared here; the set flag plays no part.
    if ((object != null) && ((object instanceof IssueTokenForAccountMigrationSettingsArgs)))
    {
      IssueTokenForAccountMigrationSettingsArgs other = (IssueTokenForAccountMigrationSettingsArgs)object;
      if ((other != null) && (this.enforce == other.enforce)) {
        bool = true;
      }
    }
    return bool;
  }
  
  @Override
  public int hashCode()
  {
    return 0;
  }
  
  @Override
  public final void a(TProtocol protocol)
    throws org.apache.thrift.protocol.TProtocolException
  {
    // On the reading side, the scheme chosen for the protocol.u() key fills this object through
    // its b method.
    schemes.get(protocol.u()).a().b(protocol, this);
  }
  
  @Override
  public final void b(TProtocol protocol)
  {
    // On the sending side, the same lookup is used and the scheme's a passes this object's fields
    // on. A key other than the two registered scheme classes finds no factory and fails with
    // NullPointerException.
    schemes.get(protocol.u()).a().a(protocol, this);
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder("issueTokenForAccountMigrationSettings_args(");
    builder.append("enforce:");
    builder.append(this.enforce);
    builder.append(")");
    return builder.toString();
  }
  
  /**
   * Has an empty body, so the calls to it in both schemes never reject input.
   */
  public static void validate() {}
  
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      // lets the compiler accept the TException handler
      if (false) {
        throw (TException)null;
      }
      // The object stream is wrapped in TIOStreamTransport and TCompactProtocol and handed to b,
      // so the serialized form is the struct encoding rather than default field serialization. Any
      // TException is rethrown as an IOException without message or cause.
      b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte)0));
      return;
    }
    catch (TException e)
    {
      throw new IOException();
    }
  }
  
  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      // Deserialization skips field initializers, so the flag is reset explicitly before reading;
      // the reader raises bit 0 again only when enforce arrives.
      this.setFieldsBitfield = 0;
      a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte)0));
      return;
    }
    catch (TException e)
    {
      throw new IOException();
    }
  }
}
