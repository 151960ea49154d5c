/*
 * Carries the arguments of a requestResendMessage call: an int sequence number and two strings.
 * read and write pick a factory from schemes by the protocol's key and let the scheme it creates
 * move the fields; Java serialization takes the same path over TCompactProtocol. Any code that
 * assigns reqSeq should also call setReqSeqIsSet, as both schemes do after reading it. Otherwise
 * the tuple scheme leaves the value out, and compareTo treats it as absent.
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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolException;

/**
 * Arguments for requestResendMessage. reqSeq is TCompactProtocol primitive, so its set state lives in bit 0 of
 * __isset_bitfield; the strings are unset when null.
 */
public class RequestResendMessageArgs implements Serializable, Cloneable, Comparable, TBase {

  /**
   * These descriptors follow TField(name, type, id): reqSeq has type 8 and id 1, and the two
   * strings have type 11 and ids 2 and 3.
   */
  static final TStruct STRUCT_DESC = new TStruct("requestResendMessage_args");
  static final TField REQ_SEQ_FIELD_DESC = new TField("reqSeq", (byte) 8, (short) 1);
  static final TField SENDER_MID_FIELD_DESC = new TField("senderMid", (byte) 11, (short) 2);
  static final TField MESSAGE_ID_FIELD_DESC = new TField("messageId", (byte) 11, (short) 3);
  /**
   * Holds exactly two keys, StandardScheme.class and TupleScheme.class; for any other key get
   * returns null and the chained getScheme call throws NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
  public static final Map<RequestResendMessageArgsField, FieldMetaData> metaDataMap;
  public int reqSeq;
  public String senderMid;
  public String messageId;
  /**
   * Only bit 0 is used; it is cleared by the constructor and by readObject.
   */
  private byte __isset_bitfield;

  static {

    schemes = new HashMap();
    schemes.put(StandardScheme.class, new RequestResendMessageArgsStandardSchemeFactory((byte) 0));
    schemes.put(TupleScheme.class, new RequestResendMessageArgsTupleSchemeFactory((byte) 0));
    Map<RequestResendMessageArgsField, FieldMetaData> tmpMap = new EnumMap<RequestResendMessageArgsField, FieldMetaData>(RequestResendMessageArgsField.class);
    // The metadata for reqSeq also carries the string RequestSequence, in addition to its type 8.
    tmpMap.put(RequestResendMessageArgsField.REQ_SEQ, new FieldMetaData("reqSeq", (byte) 3, new FieldValueMetaData((byte) 8, "RequestSequence")));
    tmpMap.put(RequestResendMessageArgsField.SENDER_MID, new FieldMetaData("senderMid", (byte) 3, new FieldValueMetaData((byte) 11)));
    tmpMap.put(RequestResendMessageArgsField.MESSAGE_ID, new FieldMetaData("messageId", (byte) 3, new FieldValueMetaData((byte) 11)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.a(RequestResendMessageArgs.class, metaDataMap);
  }

  public RequestResendMessageArgs() {
    // Starts with no bit set, so reqSeq holds 0 but reports as unset.
    this.__isset_bitfield = 0;
  }

  public final boolean isSetReqSeq() {
    return EncodingUtils2.a(this.__isset_bitfield, 0);
  }

  /**
   * ORs in 1, which is bit 0, the same position isSetReqSeq passes as 0; assigning reqSeq does not
   * touch this bit.
   */
  public final void setReqSeqIsSet() {
    this.__isset_bitfield |= 1;
  }

  @Override
  public boolean equals(Object o) {
    boolean ret = false;
    if (o == null || !(o instanceof RequestResendMessageArgs)) return ret;

    RequestResendMessageArgs obj = (RequestResendMessageArgs) o;
    // reqSeq is compared by value whatever its set bit, so an unset 0 equals a set 0; each string
    // must be null in both objects or equal in both.
    if (obj != null && this.reqSeq == obj.reqSeq && (!this.isSetSenderMid() && !obj.isSetSenderMid() || this.isSetSenderMid() && obj.isSetSenderMid() && this.senderMid.equals(obj.senderMid)) && (!this.isSetMessageId() && !obj.isSetMessageId() || this.isSetMessageId() && obj.isSetMessageId() && this.messageId.equals(obj.messageId))) {
      ret = true;
    }
    return ret;
  }

  @Override
  public int compareTo(Object o) {
    // The cast throws ClassCastException for any argument that is not a RequestResendMessageArgs,
    // so the class-name branch only separates subclasses.
    RequestResendMessageArgs obj = (RequestResendMessageArgs) o;
    int ret = 0;
    if (getClass().equals(obj.getClass())) {
      // Set state is compared before the value for each field in id order, and unset sorts first:
      // unset reqSeq against set gives -1 before the numbers are looked at. Unlike equals, this
      // makes an unset 0 and a set 0 compare as different.
      ret = Boolean.valueOf(isSetReqSeq()).compareTo(Boolean.valueOf(obj.isSetReqSeq()));
      if (ret != 0) return ret;

      if (isSetReqSeq() && (ret = TBaseHelper.a(this.reqSeq, obj.reqSeq)) != 0) return ret;

      ret = Boolean.valueOf(isSetSenderMid()).compareTo(Boolean.valueOf(obj.isSetSenderMid()));
      if (ret != 0) return ret;
      if (isSetSenderMid() && (ret = TBaseHelper.a(this.senderMid, obj.senderMid)) != 0) {
        return ret;
      }

      ret = Boolean.valueOf(isSetMessageId()).compareTo(Boolean.valueOf(obj.isSetMessageId()));
      if (ret != 0) return ret;
      if (isSetMessageId() && (ret = TBaseHelper.a(this.messageId, obj.messageId)) != 0) {
        return ret;
      }

    } else {
      ret = getClass().getName().compareTo(obj.getClass().getName());
    }
    return ret;
  }

  /**
   * Checks no fields, but both standard-scheme methods still call it.
   */
  public static void validate() {

  }

  private void readObject(ObjectInputStream oin) throws IOException {
    try {
      // Java deserialization does not run the constructor, so the bit is cleared here before read
      // sets it again from the stream.
      this.__isset_bitfield = 0;
      this.read(new TCompactProtocol(new TIOStreamTransport(oin), (byte) 0));
    } catch (TException e) {
      throw new IOException();
    }
  }

  /**
   * Replaces default field serialization with the compact Thrift form; a TException is rethrown as
   * an IOException without a message.
   */
  private void writeObject(ObjectOutputStream oout) throws IOException {
    try {
      if (false) {
        throw (TException) null;
      }
      this.write(new TCompactProtocol(new TIOStreamTransport(oout), (byte) 0));
    } catch (TException e) {
      throw new IOException();
    }
  }

  @Override
  public final void read(TProtocol iprot) throws TProtocolException {
    // Routes to the scheme registered for the protocol's key.
    schemes.get(iprot.u()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol oprot) {
    schemes.get(oprot.u()).getScheme().write(oprot, this);
  }

  public final boolean isSetSenderMid() {
    return this.senderMid != null;
  }

  public final boolean isSetMessageId() {
    return this.messageId != null;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, so objects that equals treats as equal always share a hash code.
    return 0;
  }

  public String toString() {
    // reqSeq is printed even when it is unset, showing 0; the strings print as null when absent.
    StringBuilder result = new StringBuilder("requestResendMessage_args(");
    result.append("reqSeq:");
    result.append(this.reqSeq);
    result.append(", ");
    result.append("senderMid:");
    if (senderMid == null) {
      result.append("null");
    } else {
      result.append(this.senderMid);
    }
    result.append(", ");
    result.append("messageId:");
    if (messageId == null) {
      result.append("null");
    } else {
      result.append(this.messageId);
    }
    result.append(")");
    return result.toString();
  }

}
