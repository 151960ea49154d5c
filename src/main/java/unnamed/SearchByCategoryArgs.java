/*
 * Holds the three optional arguments of a searchByCategory call and moves them to and from a
 * Thrift protocol: a list of integer category ids, a query string and a SearchFilter. read and
 * write look up a scheme factory in SCHEMES, which the static block fills with a standard variant
 * and a tuple variant. They then hand this object to that scheme, which fills or emits the public
 * fields directly. A field counts as set exactly when it is non-null, and comparison, equality,
 * printing and both schemes rely on that. Java serialization goes through the same write and read
 * over a compact protocol.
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

public class SearchByCategoryArgs implements Serializable, Cloneable, Comparable, TBase {
  static final TStruct STRUCT_DESC = new TStruct("searchByCategory_args");

  /**
   * Field ids 1 to 3 here must match the case labels in SearchByCategoryArgsStandardScheme.read
   * and the bit order in the tuple scheme; changing one side alone breaks decoding.
   */
  static final TField CATEGORY_ID_FIELD_DESC = new TField("categoryId", (byte)15, (short)1);
  static final TField QUERY_FIELD_DESC = new TField("query", (byte)11, (short)2);
  static final TField PARAM_FIELD_DESC = new TField("param", (byte)12, (short)3);

  /**
   * Holds only the two factories added in the static block, so a lookup with any other key returns
   * null.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES = new HashMap();
  /**
   * Unmodifiable once the static block finishes, with one entry per SearchByCategoryField
   * constant.
   */
  public static final Map<SearchByCategoryField, FieldMetaData> metaDataMap;
  public List<Integer> categoryId;
  public String query;
  public SearchFilter param;

  /**
   * Orders by class name when the classes differ; otherwise it compares field by field in id
   * order, with an unset field sorting before a set one. For example, with categoryId null here
   * and set in other, false compared to true gives -1, and that is returned without looking at
   * query or param. The cast runs first, so an argument of another type throws ClassCastException.
   */
  @Override
  public int compareTo(Object o)
  {
    SearchByCategoryArgs other = (SearchByCategoryArgs) o;
    int lastComparison = 0;
    if (!getClass().equals(other.getClass())) {
      lastComparison = getClass().getName().compareTo(other.getClass().getName());
    } else {
      lastComparison = Boolean.valueOf(isSetCategoryId()).compareTo(Boolean.valueOf(other.isSetCategoryId()));
      if (lastComparison == 0) {
        if (isSetCategoryId()) {
          lastComparison = TBaseHelper.compareTo(this.categoryId, other.categoryId);
          if (lastComparison != 0) return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetQuery()).compareTo(Boolean.valueOf(other.isSetQuery()));
        if (lastComparison == 0) {
          if (isSetQuery()) {
            lastComparison = TBaseHelper.compareTo(this.query, other.query);
            if (lastComparison != 0) return lastComparison;
          }
          lastComparison = Boolean.valueOf(isSetParam()).compareTo(Boolean.valueOf(other.isSetParam()));
          if (lastComparison == 0) {
            if (isSetParam()) {
              lastComparison = TBaseHelper.compareTo(this.param, other.param);
              if (lastComparison != 0) return lastComparison;
            }
            lastComparison = 0;
          }
        }
      }
    }
    return lastComparison;
  }

  /**
   * Asks the factory stored under the key iprot.u() returns for a fresh scheme and lets it fill
   * this object; fields absent from the input keep their current values.
   */
  @Override
  public final void read(TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
    SCHEMES.get(iprot.u()).getScheme().read(iprot, this);
  }

  /**
   * Same lookup as read; the standard scheme validates before writing, and both schemes emit only
   * non-null fields.
   */
  @Override
  public final void write(TProtocol oprot) {
    SCHEMES.get(oprot.u()).getScheme().write(oprot, this);
  }

  /**
   * Non-null is the only notion of set, with no separate flag, so assigning null unsets the field
   * for every scheme.
   */
  public final boolean isSetCategoryId()
  {
    return this.categoryId != null;
  }

  public final boolean isSetQuery()
  {
    return this.query != null;
  }

  public final boolean isSetParam()
  {
    return this.param != null;
  }

  /**
   * Fields match when they are null in both objects or non-null and equal in both; one null and
   * one set returns false. instanceof lets a subclass instance compare equal.
   */
  @Override
  public boolean equals(Object that) {
    if ((that == null) || (!(that instanceof SearchByCategoryArgs))) return false;
    SearchByCategoryArgs other = (SearchByCategoryArgs) that;

    boolean this_present_categoryId = isSetCategoryId();
    boolean that_present_categoryId = other.isSetCategoryId();
    if ((this_present_categoryId) || (that_present_categoryId))
    {
      if (!this_present_categoryId) return false;
      if (!that_present_categoryId) return false;
      if (!this.categoryId.equals(other.categoryId)) return false;

    }

    boolean this_present_query = isSetQuery();
    boolean that_present_query = other.isSetQuery();
    if ((this_present_query) || (that_present_query))
    {
      if (!this_present_query) return false;
      if (!that_present_query) return false;
      if (!this.query.equals(other.query)) return false;

    }

    boolean this_present_param = isSetParam();
    boolean that_present_param = other.isSetParam();
    if ((this_present_param) || (that_present_param))
    {
      if (!this_present_param) return false;
      if (!that_present_param) return false;
      if (!this.param.equals(other.param)) return false;

    }

    return true;
  }

  /**
   * Returns 0 for every instance, which stays consistent with equals whatever fields are set.
   */
  @Override
  public int hashCode()
  {
    return 0;
  }

  /**
   * Unset fields print as null; categoryId [4, 7], query shoes and no param give
   * searchByCategory_args(categoryId:[4, 7], query:shoes, param:null).
   */
  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("searchByCategory_args(");
    sb.append("categoryId:");
    if (this.categoryId == null) {
      sb.append("null");
    } else {
      sb.append(this.categoryId);
    }
    sb.append(", ");
    sb.append("query:");
    if (this.query == null) {
      sb.append("null");
    } else {
      sb.append(this.query);
    }
    sb.append(", ");
    sb.append("param:");
    if (this.param == null) {
      sb.append("null");
    } else {
      sb.append(this.param);
    }
    return sb.append(")").toString();
  }

  /**
   * No field is required; only a set param is checked, through its own validate.
   */
  public final void validate()
  {
    if (this.param != null)
      this.param.validate();
  }

  /**
   * Java serialization hook: instead of default field writing, the struct is encoded with
   * TCompactProtocol over the object stream, and a TException is rethrown as IOException.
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
   * Mirror of writeObject, so the stream must hold the compact encoding that writeObject produced;
   * only the fields present in it are restored.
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

  /**
   * Runs once at class load, so SCHEMES is filled before any read or write can look into it.
   */
  static
  {
    SCHEMES.put(StandardScheme.class, new SearchByCategoryArgsStandardSchemeFactory((byte)0));
    SCHEMES.put(TupleScheme.class, new SearchByCategoryArgsTupleSchemeFactory((byte)0));

    // EnumMap keeps the entries in enum order, the same as field id order.
    Map tmpMap = new EnumMap(SearchByCategoryField.class);
    tmpMap.put(SearchByCategoryField.CATEGORY_ID, new FieldMetaData("categoryId", (byte)3, new ListMetaData(new FieldValueMetaData((byte)8))));

    tmpMap.put(SearchByCategoryField.QUERY, new FieldMetaData("query", (byte)3, new FieldValueMetaData((byte)11)));

    tmpMap.put(SearchByCategoryField.PARAM, new FieldMetaData("param", (byte)3, new StructMetaData(SearchFilter.class)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SearchByCategoryArgs.class, metaDataMap);
  }
}
