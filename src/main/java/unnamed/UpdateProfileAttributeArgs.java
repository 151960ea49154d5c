/*
 * Holds the three arguments of an updateProfileAttribute call (a request sequence number, a
 * ProfileAttribute and a string value) and serializes them through Thrift. read and write pick a
 * scheme factory from SCHEMES_BY_CLASS by the class the protocol's u() returns, and the chosen
 * scheme fills or dumps the public fields. reqSeq is a primitive, so its presence is kept as bit 0
 * of setFieldsBitfield, while attr and value count as present when non-null. Java serialization
 * goes through the same write and read path over a TCompactProtocol stream.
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

public class UpdateProfileAttributeArgs
  implements Serializable, Cloneable, Comparable, TBase
{
  static final TStruct STRUCT_DESC = new TStruct("updateProfileAttribute_args");
  /**
   * Each descriptor's type code and id must match the case and type checks in
   * UpdateProfileAttributeArgsStandardScheme.read: reqSeq is id 1 with code 8, attr is id 2 with
   * code 8, and value is id 3 with code 11.
   */
  static final TField REQ_SEQ_FIELD_DESC = new TField("reqSeq", (byte)8, (short)1);
  static final TField ATTR_FIELD_DESC = new TField("attr", (byte)8, (short)2);
  static final TField VALUE_FIELD_DESC = new TField("value", (byte)11, (short)3);
  /**
   * Filled once in the static block with two entries, keyed by StandardScheme and TupleScheme.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES_BY_CLASS = new HashMap<>();
  public static final Map<UpdateProfileAttributeArgsField, FieldMetaData> metaDataMap;
  public int reqSeq;
  public ProfileAttribute attr;
  public String value;
  /**
   * Bit 0 records that reqSeq was marked through setReqSeqIsSet; no other bit is used in this
   * class.
   */
  private byte setFieldsBitfield = 0;

  static
  {
    SCHEMES_BY_CLASS.put(StandardScheme.class, new UpdateProfileAttributeArgsStandardSchemeFactory((byte)0));
    SCHEMES_BY_CLASS.put(TupleScheme.class, new UpdateProfileAttributeArgsTupleSchemeFactory((byte)0));

    // An EnumMap keeps entries in the enum's declaration order, and the map is wrapped read-only
    // before it is published and registered with FieldMetaData.
    Map tmpMap = new EnumMap(UpdateProfileAttributeArgsField.class);
    tmpMap.put(UpdateProfileAttributeArgsField.REQ_SEQ, new FieldMetaData("reqSeq", (byte)3, new FieldValueMetaData((byte)8, "RequestSequence")));

    tmpMap.put(UpdateProfileAttributeArgsField.ATTR, new FieldMetaData("attr", (byte)3, new FieldValueMetaData((byte)8)));

    tmpMap.put(UpdateProfileAttributeArgsField.VALUE, new FieldMetaData("value", (byte)3, new FieldValueMetaData((byte)11)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(UpdateProfileAttributeArgs.class, metaDataMap);
  }

  public final boolean isSetReqSeq() {
    // Tests bit 0 of the flag byte, so a fresh instance reports false until setReqSeqIsSet runs,
    // even if reqSeq was assigned directly.
    return EncodingUtils2.testBit(this.setFieldsBitfield, 0);
  }

  public final void setReqSeqIsSet() {
    // ORs in 1, setting bit 0 without touching other bits; nothing in this class clears it again
    // except readObject resetting the whole byte.
    this.setFieldsBitfield |= 1;
  }

  public final boolean isSetAttr() {
    return this.attr != null;
  }

  public final boolean isSetValue() {
    return this.value != null;
  }

  @Override
  public int hashCode()
  {
    // Every instance hashes to 0, so equal objects always share a hash code whatever their fields
    // hold.
    return 0;
  }

  @Override
  public boolean equals(Object that) {
    if ((that == null) || (!(that instanceof UpdateProfileAttributeArgs))) {
      return false;
    }
    UpdateProfileAttributeArgs that2 = (UpdateProfileAttributeArgs)that;
    if (that2 == null) {
      return false;
    }

    // reqSeq counts as present on both sides regardless of its flag, so two objects with the same
    // reqSeq value match even if only one had setReqSeqIsSet called.
    boolean this_present_reqSeq = true;
    boolean that_present_reqSeq = true;
    if ((this_present_reqSeq) || (that_present_reqSeq)) {
      if ((!this_present_reqSeq) || (!that_present_reqSeq)) {
        return false;
      }
      if (this.reqSeq != that2.reqSeq) {
        return false;
      }
    }

    // attr and value each match when both are null, or both are non-null and equal; one null and
    // one set gives false.
    boolean this_present_attr = isSetAttr();
    boolean that_present_attr = that2.isSetAttr();
    if ((this_present_attr) || (that_present_attr)) {
      if ((!this_present_attr) || (!that_present_attr)) {
        return false;
      }
      if (!this.attr.equals(that2.attr)) {
        return false;
      }
    }

    boolean this_present_value = isSetValue();
    boolean that_present_value = that2.isSetValue();
    if ((this_present_value) || (that_present_value)) {
      if ((!this_present_value) || (!that_present_value)) {
        return false;
      }
      if (!this.value.equals(that2.value)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int compareTo(Object other)
  {
    // The cast runs before the class check, so an argument of another type throws
    // ClassCastException; the class-name comparison only separates this class from a subclass.
    UpdateProfileAttributeArgs typedOther = (UpdateProfileAttributeArgs)other;

    int lastComparison = 0;

    if (!getClass().equals(typedOther.getClass())) {
      return getClass().getName().compareTo(typedOther.getClass().getName());
    }

    // Presence is compared first, and false sorts below true, so an object lacking the field comes
    // first; for example, this with reqSeq unflagged against one flagged returns -1 at once.
    lastComparison = Boolean.valueOf(isSetReqSeq()).compareTo(Boolean.valueOf(typedOther.isSetReqSeq()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are present, and the first field that differs
    // decides, in the order reqSeq, attr, value.
    if (isSetReqSeq()) {
      lastComparison =  TBaseHelper.compareTo(this.reqSeq, typedOther.reqSeq);

      if (lastComparison != 0) {
        return lastComparison;
      }

    }

    lastComparison = Boolean.valueOf(isSetAttr()).compareTo(Boolean.valueOf(typedOther.isSetAttr()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttr()) {
      lastComparison =  TBaseHelper.compareTo(this.attr, typedOther.attr);

      if (lastComparison != 0) {
        return lastComparison;
      }

    }

    lastComparison = Boolean.valueOf(isSetValue()).compareTo(Boolean.valueOf(typedOther.isSetValue()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValue()) {
      lastComparison =  TBaseHelper.compareTo(this.value, typedOther.value);

      if (lastComparison != 0) {
        return lastComparison;
      }

    }

    return 0;
  }

  @Override
  public final void read(TProtocol iprot) throws TProtocolException
  {
    // Map.get returns null for a scheme class other than the two registered, and getScheme then
    // throws NullPointerException.
    SCHEMES_BY_CLASS.get(iprot.u()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol oprot) {
    SCHEMES_BY_CLASS.get(oprot.u()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("updateProfileAttribute_args(");

    sb.append("reqSeq:");
    // reqSeq is printed whether or not its flag is set, showing its current int, which is 0 on a
    // fresh instance.
    sb.append(this.reqSeq);
    sb.append(", ");
    sb.append("attr:");
    if (this.attr == null) {
      sb.append("null");
    } else {
      sb.append(this.attr);
    }
    sb.append(", ");
    sb.append("value:");
    if (this.value == null) {
      sb.append("null");
    } else {
      sb.append(this.value);
    }
    sb.append(")");
    return sb.toString();
  }


  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      // Clears the presence flags before reading, so isSetReqSeq afterwards reflects only what the
      // stream carried.
      this.setFieldsBitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte)0));
    } catch (TException te) {
      // Any TException from reading surfaces as an IOException, the only checked type this method
      // declares.
      throw new IOException();
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // write() declares no checked exception; this keeps the catch clause legal
      if (false) {
        throw (TException) null;
      }
      // Uses the same compact protocol that readObject reads, so the two must stay in step.
      write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte)0));
    } catch (TException te) {
      throw new IOException();
    }
  }

  /**
   * Checks nothing; the standard scheme still calls it after reading and before writing.
   */
  public static void validate()
  {
  }
}
