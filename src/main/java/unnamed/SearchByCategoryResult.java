/*
 * Holds the outcome of a searchByCategory call: a SearchResponse under field id 0 and a
 * ServiceError under id 1, written on the wire as e. read and write dispatch through SCHEMES to a
 * standard or tuple scheme registered in the static block. A field is set when it is non-null.
 * Java serialization reuses write and read over a compact protocol.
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

public class SearchByCategoryResult implements Serializable, Cloneable, Comparable, TBase
{
  static final TStruct STRUCT_DESC = new TStruct("searchByCategory_result");

  static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
  /**
   * The Java field is error, but the name in this descriptor and in toString is e.
   */
  static final TField ERROR_FIELD_DESC = new TField("e", (byte)12, (short)1);

  /**
   * Holds only the two factories registered in the static block.
   */
  private static final Map<Class<? extends unnamed.IScheme>, SchemeFactory> SCHEMES = new HashMap();
  public static final Map<SearchByCategoryResultField, FieldMetaData> metaDataMap;
  public SearchResponse success;
  public ServiceError error;

  /**
   * Same ordering as the argument structs: success first, then error, with an unset field sorting
   * before a set one. When both have success set and the values differ, error is never looked at.
   */
  @Override
  public int compareTo(Object o)
  {
    SearchByCategoryResult other = (SearchByCategoryResult) o;
    int lastComparison = 0;
    if (!getClass().equals(other.getClass())) {
      lastComparison = getClass().getName().compareTo(other.getClass().getName());
    } else {
      lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
      if (lastComparison == 0) {
        if (isSetSuccess()) {
          lastComparison = TBaseHelper.compareTo(this.success, other.success);
          if (lastComparison != 0) return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetError()).compareTo(Boolean.valueOf(other.isSetError()));
        if (lastComparison == 0) {
          if (isSetError()) {
            lastComparison = TBaseHelper.compareTo(this.error, other.error);
            if (lastComparison != 0) return lastComparison;
          }
          lastComparison = 0;
        }
      }
    }
    return lastComparison;
  }

  /**
   * A key from iprot.u() that is not registered makes get return null, and the chained call then
   * throws NullPointerException.
   */
  @Override
  public final void read(TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
    SCHEMES.get(iprot.u()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol oprot) {
    SCHEMES.get(oprot.u()).getScheme().write(oprot, this);
  }

  public final boolean isSetSuccess()
  {
    return this.success != null;
  }

  public final boolean isSetError()
  {
    return this.error != null;
  }

  /**
   * Both fields null in both objects counts as equal; otherwise each field must be set on both
   * sides with equal values.
   */
  @Override
  public boolean equals(Object that) {
    if ((that == null) || (!(that instanceof SearchByCategoryResult))) return false;
    SearchByCategoryResult other = (SearchByCategoryResult) that;

    boolean this_present_success = isSetSuccess();
    boolean that_present_success = other.isSetSuccess();
    if ((this_present_success) || (that_present_success))
    {
      if (!this_present_success) return false;
      if (!that_present_success) return false;
      if (!this.success.equals(other.success)) return false;

    }

    boolean this_present_error = isSetError();
    boolean that_present_error = other.isSetError();
    if ((this_present_error) || (that_present_error))
    {
      if (!this_present_error) return false;
      if (!that_present_error) return false;
      if (!this.error.equals(other.error)) return false;

    }

    return true;
  }

  /**
   * Returns 0 for every instance, consistent with equals.
   */
  @Override
  public int hashCode()
  {
    return 0;
  }

  /**
   * With only error set, this prints searchByCategory_result(success:null, e: followed by the
   * error's own string form and a closing parenthesis.
   */
  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("searchByCategory_result(");
    sb.append("success:");
    if (this.success == null) {
      sb.append("null");
    } else {
      sb.append(this.success);
    }
    sb.append(", ");
    sb.append("e:");
    if (this.error == null) {
      sb.append("null");
    } else {
      sb.append(this.error);
    }
    return sb.append(")").toString();
  }

  /**
   * error is not checked here, and nothing runs when success is null.
   */
  public final void validate()
  {
    if (this.success != null)
      SearchResponse.validate();
  }

  /**
   * Serialization hook that encodes through write with TCompactProtocol; a TException comes out as
   * IOException, so ObjectOutputStream callers see a standard failure.
   */
  private void writeObject(ObjectOutputStream oos)
    throws IOException
  {
    try
    {
      // write() declares no checked exception; this keeps the catch clause legal
      if (false) {
        throw (TException) null;
      }
      write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(oos), (byte)0));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Rebuilds the fields from the compact stream that writeObject wrote.
   */
  private void readObject(ObjectInputStream ois)
    throws IOException
  {
    try
    {
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(ois), (byte)0));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  static
  {
    SCHEMES.put(StandardScheme.class, new SearchByCategoryResultStandardSchemeFactory((byte)0));
    SCHEMES.put(TupleScheme.class, new SearchByCategoryResultTupleSchemeFactory((byte)0));

    // Keyed by SearchByCategoryResultField, so the E constant carries the metadata for the error
    // field.
    Map tmpMap = new EnumMap(SearchByCategoryResultField.class);
    tmpMap.put(SearchByCategoryResultField.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData(SearchResponse.class)));

    tmpMap.put(SearchByCategoryResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SearchByCategoryResult.class, metaDataMap);
  }
}
