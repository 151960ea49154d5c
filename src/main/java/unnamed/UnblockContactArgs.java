/*
 * Holds the arguments of an unblockContact call: an int reqSeq and a string id. reqSeq is a
 * primitive, so its set state lives in bit 0 of __isset_bitfield, which the schemes raise through
 * setReqSeqIsSet whenever they decode a value; id uses null as unset. read and write pick the
 * standard or tuple scheme from SCHEMES by the protocol's u() key, and Java serialization goes
 * through a compact protocol.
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

public class UnblockContactArgs
    implements Serializable, Cloneable, Comparable, TBase {
  static final TStruct STRUCT_DESC = new TStruct("unblockContact_args");

  /**
   * Ids 1 and 2 must agree with UnblockContactArgsFields and with the cases in the standard
   * scheme's read.
   */
  static final TField REQ_SEQ_FIELD_DESC = new TField("reqSeq", (byte) 8, (short) 1);
  static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 2);
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES;

  static {
    SCHEMES = new HashMap<>();
    SCHEMES.put(StandardScheme.class, new UnblockContactArgsStandardSchemeFactory());
    SCHEMES.put(TupleScheme.class, new UnblockContactArgsTupleSchemeFactory());
  }

  public static final Map<UnblockContactArgsFields, FieldMetaData> metaDataMap;

  static {
    Map<UnblockContactArgsFields, FieldMetaData> tmpMap =
        new EnumMap<>(UnblockContactArgsFields.class);
    tmpMap.put(UnblockContactArgsFields.REQ_SEQ,
        new FieldMetaData("reqSeq", (byte) 3, new FieldValueMetaData((byte) 8, "RequestSequence")));
    tmpMap.put(UnblockContactArgsFields.ID,
        new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(UnblockContactArgs.class, metaDataMap);
  }

  /**
   * Defaults to 0. Assigning it directly does not mark it set, so also call setReqSeqIsSet, or
   * compareTo and the tuple scheme treat it as unset.
   */
  public int reqSeq;
  public String id;
  /**
   * Only bit 0 is read or set here; it starts at 0, which means unset.
   */
  private byte __isset_bitfield = 0;

  public UnblockContactArgs() {
  }

  /**
   * Returns true if field reqSeq is set (has been assigned a value) and false otherwise
   */
  public final boolean isSetReqSeq() {
    return EncodingUtils2.testBit(__isset_bitfield, 0);
  }

  /**
   * Raises bit 0 and leaves the other bits alone; only the reset in readObject clears it again.
   */
  public final void setReqSeqIsSet() {
    this.__isset_bitfield |= 1;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof UnblockContactArgs) {
      return this.equals((UnblockContactArgs) that);
    }
    return false;
  }

  public static void validate() {
  }

  /**
   * Compares set state, then value, first for reqSeq and then for id. Example: an unset reqSeq of
   * 5 against a set reqSeq of 0 compares false with true, so the first sorts first even though 5
   * is larger.
   */
  @Override
  public int compareTo(Object other) {
    int lastComparison = 0;
    UnblockContactArgs typedOther = (UnblockContactArgs) other;

    if (getClass() != typedOther.getClass()) {
      return getClass().getName().compareTo(typedOther.getClass().getName());
    }

    lastComparison = Boolean.valueOf(isSetReqSeq()).compareTo(typedOther.isSetReqSeq());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReqSeq()) {
      lastComparison = TBaseHelper.compareTo(this.reqSeq, typedOther.reqSeq);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns true if field id is set (has been assigned a value) and false otherwise
   */
  public final boolean isSetId() {
    return this.id != null;
  }

  /**
   * reqSeq is compared by value alone, and its set bit plays no part; id follows the null-as-unset
   * rule, where two nulls match and one null does not.
   */
  public boolean equals(UnblockContactArgs that) {
    if (that == null) {
      return false;
    }

    if (this.reqSeq != that.reqSeq) {
      return false;
    }
    boolean this_present_id = this.isSetId();
    boolean that_present_id = that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id)) {
        return false;
      }
      if (!this.id.equals(that.id)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns the same constant for every instance, so equal objects share a hash code.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Fields missing from the input keep their values, and for reqSeq that includes its set bit.
   */
  @Override
  public final void read(TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
    SCHEMES.get(iprot.u()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol
  oprot) {
    SCHEMES.get(oprot.u()).getScheme().write(oprot, this);
  }

  /**
   * reqSeq is always printed as a number because an int cannot be null, e.g.
   * unblockContact_args(reqSeq:0, id:null).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("unblockContact_args(");
    boolean first = true;

    sb.append("reqSeq:");
    sb.append(this.reqSeq);
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("id:");
    if (this.id == null) {
      sb.append("null");
    } else {
      sb.append(this.id);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Java serialization writes the struct through a compact protocol over the object stream.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    write(
        new org.apache.thrift.protocol.TCompactProtocol(
            new TIOStreamTransport(out), (byte) 0));
  }

  /**
   * A TException from decoding is rethrown as IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // Java serialization doesn't call the default constructor, so the bitfield is reset here.
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
    } catch (TException te) {
      throw new IOException();
    }
  }
}
