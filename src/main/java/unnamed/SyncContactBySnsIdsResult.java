/*
 * Holds the outcome of a syncContactBySnsIds call: a list of SnsContactInfo entries as success, or
 * a ServiceException. Each field is optional and present only when non-null. read and write look
 * up a scheme factory by the protocol's scheme class in STRUCT_SCHEMES, which the static block
 * fills along with the field metadata, so class initialization must finish before either is used.
 * Java serialization follows the same path through a compact protocol on the object streams, so
 * the serialized bytes are the Thrift encoding rather than default field data.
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class SyncContactBySnsIdsResult
         implements
             Serializable,
             Cloneable,
             Comparable,
             TBase
{
  static final TStruct STRUCT_DESC = new TStruct(
      "syncContactBySnsIds_result"
  );

  /**
   * The success list uses field id 0 and the error uses field id 1, the ids the standard scheme's
   * reader switches on.
   */
  static final TField SUCCESS_FIELD_DESC = new TField(
      "success",
      TType.LIST,
      (short) 0
  );
  
  static final TField E_FIELD_DESC = new TField(
      "e",
      TType.STRUCT,
      (short) 1
  );
  
  /**
   * Map from scheme class to factory; the static block fills it once, and afterwards only read and
   * write use it.
   */
  private static final Map<
                          Class<? extends IScheme>,
                          SchemeFactory
                      > STRUCT_SCHEMES = new HashMap<
                                             Class<? extends IScheme>,
                                             SchemeFactory
                                         >();

  /**
   * Unmodifiable field metadata keyed by the field enum, set in the static block.
   */
  public static final Map<
                          SyncContactBySnsIdsResultField,
                          FieldMetaData
                      > METADATA_MAP;
  
  /**
   * Null means absent; an empty list still counts as present and is written with a count of 0.
   */
  public List<SnsContactInfo> success;
  
  public ServiceException error;
  
  public SyncContactBySnsIdsResult()
  {
  }
  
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
    // Equal when each field is absent on both sides, or present on both and equal. The same
    // entries in another order compare unequal, since List.equals is order-sensitive.
    boolean result = false;
    
    if (that != null && that instanceof SyncContactBySnsIdsResult)
    {
      SyncContactBySnsIdsResult other = (SyncContactBySnsIdsResult) that;

      if (other != null)
      {
        boolean this_present_success = this.isSetSuccess();
        boolean that_present_success = other.isSetSuccess();

        if (!this_present_success && !that_present_success
            || this_present_success && that_present_success
                && this.success.equals(other.success))
        {
          boolean this_present_error = this.isSetError();
          boolean that_present_error = other.isSetError();

          if (!this_present_error && !that_present_error
              || this_present_error && that_present_error
                  && this.error.equals(other.error))
          {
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
    long result = 0L;

    return (int) result;
  }
  
  @Override
  public int compareTo(Object other)
  {
    // The cast runs first, so an argument of an unrelated type throws ClassCastException before
    // the class-name fallback is reached.
    SyncContactBySnsIdsResult that = (SyncContactBySnsIdsResult) other;
    int lastComparison = 0;
    
    if (!getClass().equals(that.getClass()))
    {
      return getClass().getName().compareTo(
          that.getClass().getName()
      );
    }

    // Absence sorts first because false compares below true; the result is -1 when this lacks the
    // success list and the other has it.
    lastComparison = Boolean.valueOf(
        isSetSuccess()
    ).compareTo(that.isSetSuccess());
    
    if (lastComparison != 0)
    {
      return lastComparison;
    }
    
    if (isSetSuccess())
    {
      // Values are compared only when both sides hold them, since differing presence has already
      // returned.
      lastComparison = TBaseHelper.compareTo(
          success,
          that.success
      );
      
      if (lastComparison != 0)
      {
        return lastComparison;
      }
    }
    
    lastComparison = Boolean.valueOf(
        isSetError()
    ).compareTo(that.isSetError());
    
    if (lastComparison != 0)
    {
      return lastComparison;
    }
    
    if (isSetError())
    {
      lastComparison = TBaseHelper.compareTo(
          error,
          that.error
      );
      
      if (lastComparison != 0)
      {
        return lastComparison;
      }
    }
    
    return 0;
  }
  
  @Override
  public final void read(TProtocol iprot) throws TProtocolException
  {
    // A protocol whose scheme class is not registered makes get return null, and this call then
    // fails with NullPointerException; otherwise a fresh scheme does the work.
    STRUCT_SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol oprot)
  {
    STRUCT_SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }
  
  @Override
  public java.lang.String toString()
  {
    // Absent fields print as null; a present list prints through its own toString.
    StringBuilder sb = new StringBuilder("syncContactBySnsIds_result(");
    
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

  /**
   * Empty and static, so the schemes' validation calls accept any content.
   */
  public static void validate()
  {
   // nothing to do
  }
  
  /**
   * Replaces default Java serialization: write encodes through a compact protocol on the object
   * stream, and a TException is rethrown as IOException.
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

  private void readObject(
      ObjectInputStream in
  ) throws IOException
  {
    try
    {
      // Fills this object from the stream through read; the bytes must come from writeObject's
      // encoding.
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
  
  static {
    // Both scheme kinds must be registered before the first read or write.
    STRUCT_SCHEMES.put(
        StandardScheme.class,
        new SyncContactBySnsIdsResultStandardSchemeFactory()
    );
    
    STRUCT_SCHEMES.put(
        TupleScheme.class,
        new SyncContactBySnsIdsResultTupleSchemeFactory()
    );
    
    // EnumMap keeps SUCCESS ahead of E, following enum order.
    Map<
        SyncContactBySnsIdsResultField,
        FieldMetaData
    > tmpMap = new EnumMap<
                   SyncContactBySnsIdsResultField,
                   FieldMetaData
               >(
                   SyncContactBySnsIdsResultField.class
               );

    tmpMap.put(
        SyncContactBySnsIdsResultField.SUCCESS,
        new FieldMetaData(
            "success",
            (byte) 3,
            new ListMetaData(
                new StructMetaData(
                    SnsContactInfo.class
                )
            )
        )
    );
    
    tmpMap.put(
        SyncContactBySnsIdsResultField.E,
        new FieldMetaData(
            "e",
            (byte) 3,
            new FieldValueMetaData(
                TType.STRUCT
            )
        )
    );
    
    // Published unmodifiable and registered with FieldMetaData under this class.
    METADATA_MAP = Collections.unmodifiableMap(tmpMap);
    
    FieldMetaData.addStructMetaDataMap(
        SyncContactBySnsIdsResult.class,
        METADATA_MAP
    );
  }
}
