/*
 * Holds the two arguments of a getNotice call, a set of integer notice types and a region string,
 * and moves them through a Thrift protocol. read and write pick a scheme factory from the static
 * map by the protocol's scheme class, then hand this struct to a fresh standard or tuple scheme,
 * which fills or emits the public fields directly. A field counts as present exactly when it is
 * non-null, and equals, compareTo and both schemes use that rule. Java serialization is routed
 * through the compact protocol, so it uses the same Thrift encoding.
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
import java.util.Set;

public class GetNoticeArgs
    implements Serializable, Cloneable, Comparable, TBase {
  /**
   * Each descriptor carries a name, a wire type tag and a field id; the standard writer emits them
   * before each value, and the standard reader accepts ids 1 and 2 only with these same tags.
   */
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC =
      new org.apache.thrift.protocol.TStruct("getNotice_args");
  static final org.apache.thrift.protocol.TField NOTICE_TYPES_FIELD_DESC =
      new org.apache.thrift.protocol.TField("noticeTypes", (byte) 14, (short) 1);
  static final org.apache.thrift.protocol.TField REGION_FIELD_DESC =
      new org.apache.thrift.protocol.TField("region", (byte) 11, (short) 2);
  public Set<Integer> noticeTypes;
  public String region;

  public final boolean isSetNoticeTypes() {
    return this.noticeTypes != null;
  }

  public final boolean isSetRegion() {
    return this.region != null;
  }

  /**
   * Keys are the scheme classes a protocol reports from getScheme(); the map is filled once in the
   * static block below and only read afterwards.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  public static final Map<GetNoticeArgsField, FieldMetaData> metaDataMap;

  static {
  schemes.put(StandardScheme.class, new GetNoticeArgsStandardSchemeFactory((byte) 0));
  schemes.put(TupleScheme.class, new GetNoticeArgsTupleSchemeFactory((byte) 0));
    Map<GetNoticeArgsField, FieldMetaData> tmpMap = new EnumMap<GetNoticeArgsField, FieldMetaData>(
      GetNoticeArgsField.class);
    // The metadata map is made unmodifiable and then registered by class through
    // addStructMetaDataMap, so it can be looked up without an instance.
    tmpMap.put(
      GetNoticeArgsField.NOTICE_TYPES,
      new FieldMetaData("noticeTypes", (byte) 3, new ListMetaData(
          new FieldValueMetaData((byte) 8,
              "NoticeType"))));
    tmpMap.put(
      GetNoticeArgsField.REGION,
      new FieldMetaData("region", (byte) 3, new FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetNoticeArgs.class, metaDataMap);
  }

  @Override
  public int compareTo(Object other) {
    // The cast throws ClassCastException for any other type; the class check that follows matters
    // only when a subclass is compared.
    GetNoticeArgs typedOther = (GetNoticeArgs) other;
    {
      int lastComparison = 0;
      if (!getClass().equals(typedOther.getClass())) {
        return getClass().getName().compareTo(typedOther.getClass().getName());
      }
      // Boolean ordering puts an unset field before a set one: if this has no noticeTypes and the
      // other does, false against true gives a negative result and the sets are never compared.
      lastComparison = Boolean.valueOf(isSetNoticeTypes()).compareTo(
        typedOther.isSetNoticeTypes());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetNoticeTypes()) {
        lastComparison = TBaseHelper.compareTo(
          this.noticeTypes,
          typedOther.noticeTypes);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetRegion()).compareTo(
        typedOther.isSetRegion());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetRegion()) {
        lastComparison = TBaseHelper.compareTo(this.region, typedOther.region);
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
    if (!(that instanceof GetNoticeArgs))
      return false;
    GetNoticeArgs typedThat = (GetNoticeArgs) that;
    boolean this_present_noticeTypes = this.isSetNoticeTypes();
    boolean that_present_noticeTypes = typedThat.isSetNoticeTypes();
    // Absent on both sides counts as equal; absent on only one side makes the objects unequal
    // whatever the other field holds.
    if (this_present_noticeTypes || that_present_noticeTypes) {
      if (!(this_present_noticeTypes && that_present_noticeTypes))
        return false;
      if (!this.noticeTypes.equals(typedThat.noticeTypes))
        return false;
    }
    boolean this_present_region = this.isSetRegion();
    boolean that_present_region = typedThat.isSetRegion();
    if (this_present_region || that_present_region) {
      if (!(this_present_region && that_present_region))
        return false;
      if (!this.region.equals(typedThat.region))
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
    StringBuilder sb = new StringBuilder("getNotice_args(");
    sb.append("noticeTypes:");
    // An unset field prints as the word null, so absence shows in the output.
    if (this.noticeTypes == null) {
      sb.append("null");
    } else {
      sb.append(this.noticeTypes);
    }
    sb.append(", ");
    sb.append("region:");
    if (this.region == null) {
      sb.append("null");
    } else {
      sb.append(this.region);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so neither scheme rejects a struct with missing fields.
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
      // Fills this instance in place from the stream; any TException from decoding reaches the
      // serialization caller as an IOException carrying the original as its cause.
      read(
        new org.apache.thrift.protocol.TCompactProtocol(
          new TIOStreamTransport(in), (byte) 0));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
