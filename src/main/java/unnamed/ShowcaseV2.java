/*
 * Holds a page of ProductDetail entries, an optional binary continuation token and a long
 * totalSize, and serializes itself through Thrift protocols. read and write take a factory from
 * the static schemes map, keyed by the value of the protocol's u(), and hand the work to the
 * standard or tuple scheme variant. The list and the token count as set when they are non-null.
 * totalSize has its own isset bit in __isset_bitfield, which the schemes and the list constructor
 * turn on. Java serialization goes through the same read and write over a TCompactProtocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TCompactProtocol;

public class ShowcaseV2 implements Serializable, Cloneable, Comparable, TBase {

  static final TStruct STRUCT_DESC = new TStruct("ShowcaseV2");
  /**
   * The descriptor ids 1, 2 and 3 match ShowcaseV2Field. The standard read accepts each incoming
   * field only with the type code declared here.
   */
  static final TField PRODUCT_LIST_FIELD_DESC = new TField("productList", (byte) 15, (short) 1);
  static final TField CONTINUATION_TOKEN_FIELD_DESC = new TField("continuationToken", (byte) 11, (short) 2);
  static final TField TOTAL_SIZE_FIELD_DESC = new TField("totalSize", (byte) 10, (short) 3);

  /**
   * Keyed by scheme class. It is filled once in the static block and only looked up after that.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  public List<ProductDetail> productList;
  public ByteBuffer continuationToken;
  public long totalSize;
  /**
   * Bit 0 records whether totalSize was set, because a primitive long has no null to mark that it
   * is absent.
   */
  private byte __isset_bitfield;
  public static final Map<ShowcaseV2Field, FieldMetaData> META_DATA_MAP;

  static {
    schemes.put(StandardScheme.class, new ShowcaseV2StandardSchemeFactory((byte) 0));
    schemes.put(TupleScheme.class, new ShowcaseV2TupleSchemeFactory((byte) 0));
    Map tmpMap = new EnumMap<ShowcaseV2Field, FieldMetaData>((Class<ShowcaseV2Field>) ShowcaseV2Field.class);
    tmpMap.put(ShowcaseV2Field.PRODUCT_LIST, new FieldMetaData("productList", (byte) 3, new ListMetaData(new StructMetaData(ProductDetail.class))));
    tmpMap.put(ShowcaseV2Field.CONTINUATION_TOKEN, new FieldMetaData("continuationToken", (byte) 3, new FieldValueMetaData((byte) 11, true)));
    tmpMap.put(ShowcaseV2Field.TOTAL_SIZE, new FieldMetaData("totalSize", (byte) 3, new FieldValueMetaData((byte) 10)));
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaData(ShowcaseV2.class, META_DATA_MAP);
  }

  /**
   * When the classes differ, orders by class name. Otherwise compares field by field in id order:
   * an unset field sorts before a set one, and values are compared only when both sides are set.
   * For example, a null productList against a non-null one compares false with true, giving -1.
   */
  @Override
  public int compareTo(Object other) {
    ShowcaseV2 other2 = (ShowcaseV2) other;
    int lastComparison = 0;
    if (!getClass().equals(other2.getClass())) {
      return getClass().getName().compareTo(other2.getClass().getName());
    } else {
      lastComparison = Boolean.valueOf(isSetProductList()).compareTo(Boolean.valueOf(other2.isSetProductList()));
      if (lastComparison == 0) {
        if (isSetProductList()) {
          lastComparison = TBaseHelper.compareValues(this.productList, other2.productList);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        lastComparison = Boolean.valueOf(isSetContinuationToken()).compareTo(Boolean.valueOf(other2.isSetContinuationToken()));
        if (lastComparison != 0) {
          return lastComparison;
        } else if (isSetContinuationToken()) {
          lastComparison = TBaseHelper.compareValues(this.continuationToken, other2.continuationToken);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        lastComparison = Boolean.valueOf(isSetTotalSize()).compareTo(Boolean.valueOf(other2.isSetTotalSize()));
        if (lastComparison == 0) {
          if (isSetTotalSize()) {
            lastComparison = TBaseHelper.compareValues(this.totalSize, other2.totalSize);
            if (lastComparison != 0) {
              return lastComparison;
            }
          }
          return 0;
        }
      }
    }
    return lastComparison;
  }

  public ShowcaseV2() {
    this.__isset_bitfield = (byte) 0;
  }

  /**
   * Marks totalSize as set even though it is 0, so the tuple scheme will send it.
   */
  public ShowcaseV2(List<ProductDetail> list) {
    this();
    this.productList = list;
    this.continuationToken = null;
    this.totalSize = 0;
    setTotalSizeIsSet();
  }

  public final boolean isSetProductList() {
    return this.productList != null;
  }

  /**
   * Replaces the field with the result of copyBinary before calling array(), so the returned array
   * backs the stored buffer. A null token returns null.
   */
  public final byte[] getContinuationToken() {
    this.continuationToken = TBaseHelper.copyBinary(this.continuationToken);
    return this.continuationToken == null ? null : this.continuationToken.array();
  }

  public final boolean isSetContinuationToken() {
    return this.continuationToken != null;
  }

  public final boolean isSetTotalSize() {
    return EncodingUtils2.isBitSet(this.__isset_bitfield, 0);
  }

  public final void setTotalSizeIsSet() {
    this.__isset_bitfield = (byte) (this.__isset_bitfield | 1);
  }

  @Override
  public boolean equals(Object that) {
    return (that == null || !(that instanceof ShowcaseV2)) ? false : isEqualTo((ShowcaseV2) that);
  }

  /**
   * The list and the token are equal when both are unset, or both are set and equal; one set and
   * one unset is unequal. totalSize is compared by value alone, and its isset bit is ignored.
   */
  public final boolean isEqualTo(ShowcaseV2 showcaseV2) {
    if (showcaseV2 == null)
      return false;

    {

      boolean this_product = this.isSetProductList();
      boolean that_product = showcaseV2.isSetProductList();
      if ((this_product || that_product)
          && !(this_product && that_product && this.productList.equals(showcaseV2.productList)))

        return false;
    }
    {
      boolean this_cont = this.isSetContinuationToken();
      boolean that_cont = showcaseV2.isSetContinuationToken();
      if ((this_cont || that_cont)
          && !(this_cont && that_cont && this.continuationToken.equals(showcaseV2.continuationToken)))

        return false;
    }
    if (this.totalSize != showcaseV2.totalSize)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A constant, so equal objects share a hash code.
    return 0;
  }

  /**
   * The value of the protocol's u() picks the factory, and each call builds a new scheme object.
   */
  @Override
  public final void read(TProtocol iprot) throws TProtocolException {
    schemes.get(iprot.u()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol oprot) {
    schemes.get(oprot.u()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ShowcaseV2(");
    sb.append("productList:");
    if (this.productList == null) {
      sb.append("null");
    } else {
      sb.append(this.productList);
    }
    sb.append(", ");
    sb.append("continuationToken:");
    if (this.continuationToken == null) {
      sb.append("null");
    } else {
      TBaseHelper.appendBinary(this.continuationToken, sb);
    }
    sb.append(", ");
    sb.append("totalSize:").append(this.totalSize);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, but the standard scheme calls it around both its write and its read.
   */
  public static void validate() {
  }

  /**
   * Writes the Thrift encoding through a TCompactProtocol over the object stream and wraps any
   * TException in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // never taken; keeps the checked TException catch below legal
      if (false) {
        throw (TException) null;
      }
      write(new TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
      return;
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // Deserialization skips this class's constructors, so the isset bits are cleared before
      // reading.
      this.__isset_bitfield = (byte) 0;
      read(new TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
      return;
    } catch (TException te) {
      throw new IOException(te);
    }
  }
}
