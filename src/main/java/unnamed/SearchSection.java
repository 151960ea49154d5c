/*
 * Holds one search section, an integer type, a title string and a list of KeywordInfo structs, and
 * moves it through a Thrift protocol. Because type is a primitive, whether it was set is tracked
 * in bit 0 of a private byte, while title and keywordInfos count as set when non-null. read and
 * write look up a scheme factory by the protocol's scheme class and delegate to a fresh standard
 * or tuple scheme, which works on the public fields directly and calls setTypeSet whenever it
 * reads a type. Java serialization is routed through the compact protocol.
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

public class SearchSection
    implements Serializable, Cloneable, Comparable, TBase {
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC =
      new org.apache.thrift.protocol.TStruct("SearchSection");
  static final org.apache.thrift.protocol.TField TYPE_FIELD_DESC =
      new org.apache.thrift.protocol.TField("type", (byte) 8, (short) 1);
  static final org.apache.thrift.protocol.TField TITLE_FIELD_DESC =
      new org.apache.thrift.protocol.TField("title", (byte) 11, (short) 2);
  static final org.apache.thrift.protocol.TField KEYWORD_INFOS_FIELD_DESC =
      new org.apache.thrift.protocol.TField("keywordInfos", (byte) 15, (short) 3);
  public int type;
  public String title;
  public List<KeywordInfo> keywordInfos;
  /**
   * Bit 0 records that type was assigned; writing the public field directly does not touch it, so
   * code that assigns type must also call setTypeSet.
   */
  private byte __isset_bitfield = 0;

  public final boolean isSetType() {
    return EncodingUtils2.testBit(__isset_bitfield, 0);
  }

  public final void setTypeSet() {
    // ORing 1 sets bit 0 without disturbing other bits; nothing here clears it again except the
    // reset in readObject.
    __isset_bitfield |= 1;
  }

  public final boolean isSetTitle() {
    return this.title != null;
  }

  public final boolean isSetKeywordInfos() {
    return this.keywordInfos != null;
  }

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  public static final Map<SearchSectionField, FieldMetaData> metaDataMap;

  static {
  schemes.put(StandardScheme.class, new SearchSectionStandardSchemeFactory((byte) 0));
  schemes.put(TupleScheme.class, new SearchSectionTupleSchemeFactory((byte) 0));
    Map<SearchSectionField, FieldMetaData> tmpMap = new EnumMap<SearchSectionField, FieldMetaData>(
      SearchSectionField.class);
    // The metadata names SearchSectionType, but the field stays a plain int, so codes outside that
    // enum are stored as they arrive.
    tmpMap.put(
      SearchSectionField.TYPE,
      new FieldMetaData("type", (byte) 3, new FieldValueMetaData((byte) 8,
          "SearchSectionType")));
    tmpMap.put(
      SearchSectionField.TITLE,
      new FieldMetaData("title", (byte) 3, new FieldValueMetaData((byte) 11)));
    // The element metadata names KeywordInfo, matching the nested structs both schemes read and
    // write.
    tmpMap.put(
      SearchSectionField.KEYWORD_INFOS,
      new FieldMetaData("keywordInfos", (byte) 3, new ListMetaData(
          new StructMetaData(
              KeywordInfo.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SearchSection.class, metaDataMap);
  }

  @Override
  public int compareTo(Object other) {
    // The cast throws ClassCastException for any other type; the class check that follows matters
    // only when a subclass is compared.
    SearchSection typedOther = (SearchSection) other;
    {
      int lastComparison = 0;
      if (!getClass().equals(typedOther.getClass())) {
        return getClass().getName().compareTo(typedOther.getClass().getName());
      }
      // type is ordered by its set flag first, so a section whose type was never flagged sorts
      // before one that was, even when both hold 0.
      lastComparison = Boolean.valueOf(isSetType()).compareTo(
        typedOther.isSetType());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetType()) {
        // The int values are compared only once both sides have the flag set.
        lastComparison = TBaseHelper.compareTo(this.type, typedOther.type);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetTitle()).compareTo(
        typedOther.isSetTitle());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetTitle()) {
        lastComparison = TBaseHelper.compareTo(this.title, typedOther.title);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetKeywordInfos()).compareTo(
        typedOther.isSetKeywordInfos());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetKeywordInfos()) {
        lastComparison = TBaseHelper.compareTo(
          this.keywordInfos,
          typedOther.keywordInfos);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (!(that instanceof SearchSection))
      return false;
    SearchSection typedThat = (SearchSection) that;
    // equals compares the type value directly, without consulting its set flag.
    if (this.type != typedThat.type)
      return false;
    boolean this_present_title = this.isSetTitle();
    boolean that_present_title = typedThat.isSetTitle();
    if (this_present_title || that_present_title) {
      if (!(this_present_title && that_present_title))
        return false;
      if (!this.title.equals(typedThat.title))
        return false;
    }
    boolean this_present_keywordInfos = this.isSetKeywordInfos();
    boolean that_present_keywordInfos = typedThat.isSetKeywordInfos();
    // List equality goes element by element in order, so the same keywords in a different order
    // make two sections unequal.
    if (this_present_keywordInfos || that_present_keywordInfos) {
      if (!(this_present_keywordInfos && that_present_keywordInfos))
        return false;
      if (!this.keywordInfos.equals(typedThat.keywordInfos))
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals, and every instance lands in the same bucket of
    // a hash table.
    return 0;
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot)
      throws org.apache.thrift.protocol.TProtocolException {
    // A protocol whose scheme class is neither of the two keys gets null from the map, and the
    // call fails with NullPointerException.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol oprot) {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SearchSection(");
    sb.append("type:");
    // type prints its current value even when its flag is unset, so an unread section shows 0.
    sb.append(this.type);
    sb.append(", ");
    sb.append("title:");
    if (this.title == null) {
      sb.append("null");
    } else {
      sb.append(this.title);
    }
    sb.append(", ");
    sb.append("keywordInfos:");
    if (this.keywordInfos == null) {
      sb.append("null");
    } else {
      sb.append(this.keywordInfos);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so neither scheme rejects a section with missing fields.
   */
  public static void validate() {
  }

  private void writeObject(ObjectOutputStream out)
      throws IOException {
    try {
      if (false) { // keeps the TException handler valid for the compiler
        throw (TException) null;
      }
      // Writes through a compact protocol over the object stream, so the serialized bytes are the
      // Thrift encoding rather than Java's field-by-field form.
      write(
        new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(
          out), (byte) 0));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in)
      throws IOException {
    try {
      // Clearing the flags first makes isSetType reflect only what this read finds in the stream.
      __isset_bitfield = 0;
      read(
        new org.apache.thrift.protocol.TCompactProtocol(
          new TIOStreamTransport(in), (byte) 0));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
