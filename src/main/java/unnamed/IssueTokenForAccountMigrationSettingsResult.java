/*
 * Response struct for issueTokenForAccountMigrationSettings with two optional object fields:
 * success, holding a MigrationToken, and clientException, holding a ServiceException. Each field's
 * presence is judged by a null check, so no bitfield is kept. Like the args struct, it registers
 * standard and tuple scheme factories and dispatches a and b through the factory keyed by
 * protocol.u(). Java serialization goes through a compact protocol. The matching recv method in
 * AccountMigrationClient reads success first and falls back to clientException.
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

public class IssueTokenForAccountMigrationSettingsResult implements Serializable, Cloneable, Comparable, TBase
{
  static final TStruct STRUCT_DESC = new TStruct("issueTokenForAccountMigrationSettings_result");
  static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
  /**
   * Success uses id 0 and the exception uses id 1; the standard scheme reader switches on these
   * same numbers.
   */
  static final TField E_FIELD_DESC = new TField("e", (byte)12, (short)1);
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  public static final Map<IssueTokenSettingsResultField, FieldMetaData> metaDataMap;
  public MigrationToken success;
  /**
   * Named e on the wire, in the metadata and in toString, but clientException in Java.
   */
  public ServiceException clientException;
  
  static
  {
    schemes.put(StandardScheme.class, new IssueTokenSettingsResultStandardSchemeFactory((byte)0));
    schemes.put(TupleScheme.class, new IssueTokenSettingsResultTupleSchemeFactory((byte)0));
    Map fieldMap = new EnumMap(IssueTokenSettingsResultField.class);
    fieldMap.put(IssueTokenSettingsResultField.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData(MigrationToken.class)));
    // Success metadata points at the MigrationToken class, while e is described only by the byte
    // 12, not by ServiceException's class.
    fieldMap.put(IssueTokenSettingsResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
    metaDataMap = Collections.unmodifiableMap(fieldMap);
    FieldMetaData.a(IssueTokenForAccountMigrationSettingsResult.class, metaDataMap);
  }
  
  @Override
  public int compareTo(Object object)
  {
    IssueTokenForAccountMigrationSettingsResult other = (IssueTokenForAccountMigrationSettingsResult)object;
    int i;
    if (!getClass().equals(other.getClass()))
    {
      i = getClass().getName().compareTo(other.getClass().getName());
    }
    else
    {
      // Ordering goes field by field: set-ness of success, then its value, then set-ness and value
      // of clientException, with the first nonzero step deciding. For example, a token-only result
      // against an exception-only one gives true.compareTo(false), which is 1, so the token result
      // sorts after.
      i = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
      if (i == 0)
      {
        if (isSetSuccess())
        {
          i = TBaseHelper.a(this.success, other.success);
          if (i != 0) {
            return i;
          }
        }
        i = Boolean.valueOf(isSetClientException()).compareTo(Boolean.valueOf(other.isSetClientException()));
        if (i == 0)
        {
          if (isSetClientException())
          {
            i = TBaseHelper.a(this.clientException, other.clientException);
            if (i != 0) {
              return i;
            }
          }
          i = 0;
        }
      }
    }
    return i;
  }
  
  public final boolean isSetSuccess()
  {
    return this.success != null;
  }
  
  public final boolean isSetClientException()
  {
    return this.clientException != null;
  }
  
  @Override
  public boolean equals(Object object)
  {
    boolean bool = false;
    if ((object != null) && ((object instanceof IssueTokenForAccountMigrationSettingsResult)))
    {
      IssueTokenForAccountMigrationSettingsResult other = (IssueTokenForAccountMigrationSettingsResult)object;
      if (other != null)
      {
        boolean thisPresent = isSetSuccess();
        boolean thatPresent = other.isSetSuccess();
        // Two absent fields match, one present and one absent never do, and two present fields
        // defer to the field's own equals; clientException is compared only if success matched.
        if ((!thisPresent) && (!thatPresent) || ((thisPresent) && (thatPresent) && (this.success.equals(other.success))))
        {
          thisPresent = isSetClientException();
          thatPresent = other.isSetClientException();
          if ((!thisPresent) && (!thatPresent) || ((thisPresent) && (thatPresent) && (this.clientException.equals(other.clientException)))) {
            bool = true;
          }
        }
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
    schemes.get(protocol.u()).a().b(protocol, this);
  }
  
  @Override
  public final void b(TProtocol protocol)
  {
    schemes.get(protocol.u()).a().a(protocol, this);
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder("issueTokenForAccountMigrationSettings_result(");
    builder.append("success:");
    // Null fields print as the text null rather than being left out, so both labels always appear.
    if (this.success == null) {
      builder.append("null");
    } else {
      builder.append(this.success);
    }
    builder.append(", ");
    builder.append("e:");
    if (this.clientException == null) {
      builder.append("null");
    } else {
      builder.append(this.clientException);
    }
    builder.append(")");
    return builder.toString();
  }
  
  /**
   * Only a present success leads to a call to MigrationToken.validate; clientException is not
   * checked here.
   */
  public final void validate()
  {
    if (this.success != null) {
      MigrationToken.validate();
    }
  }
  
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      // lets the compiler accept the TException handler
      if (false) {
        throw (TException)null;
      }
      // Takes the same compact-protocol route as the args struct, and any TException becomes an
      // IOException without message or cause.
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
      // There is no flag to reset before reading, since presence is read off the null fields.
      a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte)0));
      return;
    }
    catch (TException e)
    {
      throw new IOException();
    }
  }
}
