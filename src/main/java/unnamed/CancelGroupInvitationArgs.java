/*
 * Holds the request arguments reqSeq, groupId and contactIds as a Thrift struct, and reads or
 * writes it by handing itself to one of two registered schemes. read and write look up a factory
 * in SCHEME_FACTORIES, and the standard or tuple scheme then fills or emits the public fields. The
 * schemes use reqSeq's bit in issetBitfield for presence, because the int cannot be null; the
 * other two fields count as present when non-null. Java serialization goes through the same read
 * and write over a Thrift compact protocol.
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

public class CancelGroupInvitationArgs
  implements Serializable, Cloneable, Comparable, TBase
{
  /**
   * A primitive cannot be null, so whether it was set is tracked separately in bit 0 of
   * issetBitfield.
   */
  public int reqSeq;
  public String groupId;
  public List<String> contactIds;
  /**
   * Only bit 0 is used, for reqSeq; setReqSeqIsSet turns it on, and only readObject clears it.
   */
  private byte issetBitfield = 0;

  static final TStruct STRUCT_DESC = new TStruct("cancelGroupInvitation_args");
  static final TField REQ_SEQ_FIELD_DESC = new TField("reqSeq", (byte)8, (short)1);
  static final TField GROUP_ID_FIELD_DESC = new TField("groupId", (byte)11, (short)2);
  static final TField CONTACT_IDS_FIELD_DESC = new TField("contactIds", (byte)15, (short)3);
  /**
   * Filled in the static block with one entry for StandardScheme.class and one for
   * TupleScheme.class.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();

  public static final Map<CancelGroupInvitationArgsFields, FieldMetaData> META_DATA_MAP;

  @Override
  public final void read(TProtocol iprot)
    throws TProtocolException
  {
    // The key is whatever iprot.u() returns; if it is neither StandardScheme.class nor
    // TupleScheme.class, get returns null and the chained call throws NullPointerException.
    SCHEME_FACTORIES.get(iprot.u()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol oprot)
  {
    SCHEME_FACTORIES.get(oprot.u()).getScheme().write(oprot, this);
  }

  public final boolean isSetReqSeq()
  {
    return EncodingUtils2.testBit(this.issetBitfield, 0);
  }

  public final void setReqSeqIsSet()
  {
    // OR-ing with 0x1 sets bit 0 and keeps any other bits as they are.
    this.issetBitfield = ((byte)(this.issetBitfield | 0x1));
  }

  public final boolean isSetGroupId()
  {
    return this.groupId != null;
  }

  public final boolean isSetContactIds()
  {
    return this.contactIds != null;
  }

  @Override
  public int compareTo(Object other)
  {
    CancelGroupInvitationArgs typedOther = (CancelGroupInvitationArgs)other;

    // Reached only if the cast above succeeded, so this catches subclasses, which are ordered by
    // class name.
    if (!getClass().equals(typedOther.getClass())) {
      return getClass().getName().compareTo(typedOther.getClass().getName());
    }

    // Unset sorts before set because Boolean.FALSE compares below TRUE; for example, if this
    // reqSeq is unset and the other's is set, the result is -1 and no later field is looked at.
    int lastComparison = Boolean.valueOf(isSetReqSeq()).compareTo(Boolean.valueOf(typedOther.isSetReqSeq()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReqSeq()) {
      lastComparison = TBaseHelper.compareTo(this.reqSeq, typedOther.reqSeq);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupId()).compareTo(Boolean.valueOf(typedOther.isSetGroupId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupId()) {
      lastComparison = TBaseHelper.compareTo(this.groupId, typedOther.groupId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContactIds()).compareTo(Boolean.valueOf(typedOther.isSetContactIds()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContactIds()) {
      lastComparison = TBaseHelper.compareTo(this.contactIds, typedOther.contactIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (!(that instanceof CancelGroupInvitationArgs)) {
      return false;
    }
    CancelGroupInvitationArgs other = (CancelGroupInvitationArgs)that;

    // Compares the raw int whatever the set bit says, so an unset reqSeq of 0 equals a set reqSeq
    // of 0.
    if (this.reqSeq != other.reqSeq) {
      return false;
    }
    // Two null values count as equal, but one null against a non-null value returns false before
    // equals is called on groupId.
    boolean this_present_groupId = isSetGroupId();
    boolean that_present_groupId = other.isSetGroupId();
    if ((this_present_groupId) || (that_present_groupId)) {
      if ((!this_present_groupId) || (!that_present_groupId))
        return false;
      if (!this.groupId.equals(other.groupId)) {
        return false;
      }
    }
    boolean this_present_contactIds = isSetContactIds();
    boolean that_present_contactIds = other.isSetContactIds();
    if ((this_present_contactIds) || (that_present_contactIds)) {
      if ((!this_present_contactIds) || (!that_present_contactIds))
        return false;
      if (!this.contactIds.equals(other.contactIds)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    return 0;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("cancelGroupInvitation_args(");

    // reqSeq is printed even when its bit is clear, showing the default 0.
    sb.append("reqSeq:");
    sb.append(this.reqSeq);
    sb.append(", ");
    sb.append("groupId:");
    if (this.groupId == null)
      sb.append("null");
    else {
      sb.append(this.groupId);
    }
    sb.append(", ");
    sb.append("contactIds:");
    if (this.contactIds == null)
      sb.append("null");
    else {
      sb.append(this.contactIds);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Contains no checks; both schemes call it, before writing and after reading.
   */
  public static void validate()
  {
  }

  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    // Replaces default Java serialization with the Thrift encoding, so only the three fields
    // travel, not issetBitfield itself.
    write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte)0));
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // Cleared first so that after the read, bit 0 is on only if the incoming data carried
      // reqSeq.
      this.issetBitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte)0));
    }
    catch (TException te)
    {
      throw new IOException();
    }
  }

  static
  {
    // Must run before any read or write, since both look up these entries; the static initializer
    // runs before any instance exists.
    SCHEME_FACTORIES.put(StandardScheme.class, new CancelGroupInvitationArgsStandardSchemeFactory((byte)0));
    SCHEME_FACTORIES.put(TupleScheme.class, new CancelGroupInvitationArgsTupleSchemeFactory((byte)0));

    // Field metadata keyed by the enum constants, made unmodifiable and then registered with
    // FieldMetaData under this class.
    Map tmpMap=new EnumMap(CancelGroupInvitationArgsFields.class);
    tmpMap.put(CancelGroupInvitationArgsFields.REQ_SEQ, new FieldMetaData("reqSeq", (byte)3, new FieldValueMetaData((byte)8, "RequestSequence")));
    tmpMap.put(CancelGroupInvitationArgsFields.GROUP_ID, new FieldMetaData("groupId", (byte)3, new FieldValueMetaData((byte)11)));
    tmpMap.put(CancelGroupInvitationArgsFields.CONTACT_IDS, new FieldMetaData("contactIds", (byte)3, new ListMetaData(new FieldValueMetaData((byte)11))));
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CancelGroupInvitationArgs.class, META_DATA_MAP);
  }
}
