/*
 * Holds the outcome of a startVerification call as two optional references: a VerificationResult
 * on success or a ServiceException on failure, either of which may be null. read and write hand
 * the work to a scheme. They look up the factory registered for the protocol's scheme class in the
 * static STRUCT_SCHEMES map, and a freshly created scheme then reads or writes this object. The
 * static block fills that map and publishes the field metadata, so it must have run before any
 * read or write. Java serialization goes through the same write and read, using a compact protocol
 * over the object streams.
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

public class StartVerificationResult
           implements
               Serializable,
               Cloneable,
               Comparable,
               TBase
{
  /**
   * Struct name for the wire descriptor; toString uses the same text as its prefix.
   */
  static final TStruct STRUCT_DESC = new TStruct("startVerification_result");
  
  /**
   * Header for the success field with field id 0; the standard scheme's reader matches on the same
   * id.
   */
  static final TField SUCCESS_FIELD_DESC = new TField(
      "success",
      (byte) 12,
      (short) 0
  );
  
  /**
   * Header for the error field, with wire name "e" and field id 1, which must match case 1 in the
   * standard scheme's reader.
   */
  static final TField E_FIELD_DESC = new TField(
      "e",
      (byte) 12,
      (short) 1
  );
  
  /**
   * Maps each scheme class to the factory that builds the matching scheme; the static block fills
   * it once and it is only read afterwards.
   */
  private static final Map<
      Class<? extends IScheme>, 
      SchemeFactory
  > STRUCT_SCHEMES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  
  /**
   * Per-field metadata keyed by the field enum, made unmodifiable in the static block.
   */
  public static final Map<
      StartVerificationResultField,
      FieldMetaData
  > METADATA_MAP;
  
  public VerificationResult success;
  
  public ServiceException error;
  
  public StartVerificationResult()
  {
  }
  
  /**
   * For object fields, presence just means non-null; there is no separate flag.
   */
  public final boolean isSetSuccess()
  {
    return success != null;
  }
  
  public final boolean isSetError()
  {
    return error != null;
  }
  
  @Override
  public boolean equals(Object that)
  {
    // Two results are equal when, for each field in turn, both sides lack it or both hold it with
    // equal values. For example, success set and equal with error null on both sides gives true,
    // while error set on one side only gives false.
    boolean result = false;
    
    if (that != null && that instanceof StartVerificationResult)
    {
      StartVerificationResult other = (StartVerificationResult) that;

      if (other != null)
      {
        boolean thisPresentSuccess = isSetSuccess();
        boolean thatPresentSuccess = other.isSetSuccess();

        if (!thisPresentSuccess && !thatPresentSuccess
            || thisPresentSuccess && thatPresentSuccess
                && success.equals(other.success))
        {
          boolean thisPresentError = isSetError();
          boolean thatPresentError = other.isSetError();

          if (!thisPresentError && !thatPresentError
              || thisPresentError && thatPresentError
                  && error.equals(other.error))
          {
            result = true;
          }
        }
      }
    }
    
    return result;
  }
  
  @Override
  public int compareTo(Object that)
  {
    // The cast comes first, so an argument of an unrelated type fails with ClassCastException
    // before the class-name comparison below is reached.
    StartVerificationResult other = (StartVerificationResult) that;
    int lastComparison;

    if (!getClass().equals(other.getClass()))
    {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Unset sorts before set, because Boolean false compares below true. If this lacks success and
    // the other has it, the result is -1 and the values are never looked at.
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(
        Boolean.valueOf(other.isSetSuccess())
    );

    if (lastComparison != 0)
    {
      return lastComparison;
    }

    // Values are compared only when both sides hold the field, because differing presence has
    // already returned above.
    if (isSetSuccess())
    {
      lastComparison = TBaseHelper.compareTo(success, other.success);

      if (lastComparison != 0)
      {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetError()).compareTo(
        Boolean.valueOf(other.isSetError())
    );

    if (lastComparison != 0)
    {
      return lastComparison;
    }

    if (isSetError())
    {
      lastComparison = TBaseHelper.compareTo(error, other.error);

      if (lastComparison != 0)
      {
        return lastComparison;
      }
    }

    return 0;
  }
  
  @Override
  public int hashCode()
  {
    long result = 0L;

    return (int) result;
  }
  
  @Override
  public final void read(TProtocol iprot) throws TProtocolException
  {
    // Picks the scheme by the protocol's scheme class, creating a new scheme object for each call.
    // A class with no registered factory makes get return null, and the call then fails with
    // NullPointerException.
    STRUCT_SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }
  
  @Override
  public final void write(TProtocol oprot)
  {
    // Same lookup as read, so both directions use the same scheme kind for a given protocol.
    STRUCT_SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }
  
  @Override
  public String toString()
  {
    // Absent fields print as null; for example, a result holding only an error prints as
    // startVerification_result(success:null, e:...).
    StringBuilder sb = new StringBuilder("startVerification_result(");

    sb.append("success:");

    if (this.success == null)
    {
      sb.append("null");
    }
    else
    {
      sb.append(this.success);
    }

    sb.append(", ");
    sb.append("e:");

    if (this.error == null)
    {
      sb.append("null");
    }
    else
    {
      sb.append(this.error);
    }

    sb.append(")");

    return sb.toString();
  }
  
  public final void validate()
  {
    // The nested check runs only when a success value is present; a result holding only an error
    // skips it.
    if (this.success != null)
    {
      VerificationResult.validate();
    }
  }
  
  /**
   * Replaces default Java serialization. The struct is encoded through write with a compact
   * protocol wrapped around the object stream, and a TException surfaces as IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException
  {
    try
    {
      // writeはTExceptionを宣言しないため、catch節を有効にしておく
      if (false)
      {
        throw (TException) null;
      }

      write(
          new org.apache.thrift.protocol.TCompactProtocol(
              new TIOStreamTransport(out),
              (byte) 0
          )
      );
    }
    catch (TException e)
    {
      throw new IOException();
    }
  }
  
  private void readObject(ObjectInputStream in)
      throws
          IOException
  {
    try
    {
      // Decodes fields from the stream into this object through the same scheme lookup as read, so
      // the bytes must come from writeObject's encoding.
      read(
          new org.apache.thrift.protocol.TCompactProtocol(
              new TIOStreamTransport(in),
              (byte) 0
          )
      );
    }
    catch (TException e)
    {
      throw new IOException();
    }
  }
  
  static
  {
    // Both scheme kinds are registered here, so read and write work only after class
    // initialization has run this block.
    STRUCT_SCHEMES.put(
        StandardScheme.class,
        new StartVerificationResultStandardSchemeFactory()
    );
    STRUCT_SCHEMES.put(
        TupleScheme.class,
        new StartVerificationResultTupleSchemeFactory()
    );
    
    // EnumMap keeps entries in enum order, SUCCESS then E.
    Map<StartVerificationResultField, FieldMetaData> tmpMap =
        new EnumMap<StartVerificationResultField, FieldMetaData>(
            StartVerificationResultField.class
        );

    tmpMap.put(
        StartVerificationResultField.SUCCESS,
        new FieldMetaData(
            "success",
            (byte) 3,
            new StructMetaData(VerificationResult.class)
        )
    );

    tmpMap.put(
        StartVerificationResultField.E,
        new FieldMetaData(
            "e",
            (byte) 3,
            new FieldValueMetaData(
                (byte) 12
            )
        )
    );

    // Published unmodifiable and also registered with FieldMetaData under this class.
    METADATA_MAP = Collections.unmodifiableMap(tmpMap);

    FieldMetaData.addStructMetaDataMap(
        StartVerificationResult.class,
        METADATA_MAP
    );
  }
}
