/*
 * Holds two optional strings, an auth token and a confirmation message, and serialises them
 * through Thrift. read and write look up a factory in schemes by the protocol's scheme class and
 * hand the object to a fresh standard or tuple scheme instance, which reads or writes the public
 * fields directly. Java serialisation goes through the same write and read over a compact
 * protocol. A field counts as set when it is non-null, and equals, compareTo and both schemes rely
 * on that rule.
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

/** Информация, необходимая для подтверждения оплаты */
public class PaymentAuthenticationInfo implements Serializable, Cloneable, Comparable, TBase {
  /**
   * Struct and field descriptors used by the standard scheme when writing; each field id here must
   * match the id in PaymentAuthenticationInfoFields and the case labels in the standard scheme
   * reader.
   */
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PaymentAuthenticationInfo");

  static final org.apache.thrift.protocol.TField AUTH_TOKEN_FIELD_DESC = new org.apache.thrift.protocol.TField("authToken", (byte) 11, (short)1);
  static final org.apache.thrift.protocol.TField CONFIRM_MESSAGE_FIELD_DESC = new org.apache.thrift.protocol.TField("confirmMessage", (byte) 11, (short)2);

  /**
   * Keyed by scheme class so read and write can pick the matching factory. A protocol whose scheme
   * is neither of the two registered classes finds no entry, and the chained call on the null
   * result throws NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PaymentAuthenticationInfoStandardSchemeFactory((byte) 0));
    schemes.put(TupleScheme.class, new PaymentAuthenticationInfoTupleSchemeFactory((byte) 0));
  }

  /**
   * Public and mutable; null means absent, and both schemes leave a null field out when writing.
   */
  public String authToken;
  public String confirmMessage;

  /**
   * Static blocks run in textual order, so this map is built and registered with FieldMetaData
   * under this class once, when the class initialises; the unmodifiable wrapper rejects later
   * puts.
   */
  public static final Map<PaymentAuthenticationInfoFields, FieldMetaData> metaDataMap;

  static {
    final Map<PaymentAuthenticationInfoFields, FieldMetaData> tmpMap = new EnumMap<PaymentAuthenticationInfoFields, FieldMetaData>(PaymentAuthenticationInfoFields.class);
    tmpMap.put(PaymentAuthenticationInfoFields.AUTH_TOKEN, new FieldMetaData("authToken", (byte) 3,
            new FieldValueMetaData((byte) 11)));
    tmpMap.put(PaymentAuthenticationInfoFields.CONFIRM_MESSAGE, new FieldMetaData("confirmMessage", (byte) 3,
            new FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PaymentAuthenticationInfo.class, metaDataMap);
  }

  public PaymentAuthenticationInfo() {
  }

  /**
   * Either argument may be null, which leaves that field unset.
   */
  public PaymentAuthenticationInfo(
    String authToken,
    String confirmMessage)
  {
    this();
    this.authToken = authToken;
    this.confirmMessage = confirmMessage;
  }

  /** Returns true if field authToken is set (has been assigned a value) and false otherwise */
  public final boolean isSetAuthToken() {
    return this.authToken != null;
  }

  /** Returns true if field confirmMessage is set (has been assigned a value) and false otherwise */
  public final boolean isSetConfirmMessage() {
    return this.confirmMessage != null;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null || !(that instanceof PaymentAuthenticationInfo)) {
      return false;
    }
    return isEqualTo((PaymentAuthenticationInfo)that);
  }

  /**
   * For each field, both absent counts as equal, exactly one present returns false, and both
   * present are compared with String.equals. For example, authToken null here and "x" there gives
   * false before confirmMessage is checked.
   */
  public final boolean isEqualTo(PaymentAuthenticationInfo that) {
    if (that == null) {
      return false;
    }

    boolean this_present_authToken = isSetAuthToken();
    boolean that_present_authToken = that.isSetAuthToken();
    if (this_present_authToken || that_present_authToken) {
      if (!(this_present_authToken && that_present_authToken)) {
        return false;
      }
      if (!this.authToken.equals(that.authToken)) {
        return false;
      }
    }

    boolean this_present_confirmMessage = isSetConfirmMessage();
    boolean that_present_confirmMessage = that.isSetConfirmMessage();
    if (this_present_confirmMessage || that_present_confirmMessage) {
      if (!(this_present_confirmMessage && that_present_confirmMessage)) {
        return false;
      }
      if (!this.confirmMessage.equals(that.confirmMessage)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Returns the same value for every instance, which stays consistent with equals, because equal
   * objects share a hash.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by class name when classes differ, then field by field in id order. An unset field
   * sorts before a set one, since Boolean false compares below true, and two set fields compare
   * through TBaseHelper. Example: this has no authToken and other has one, so the result is -1 and
   * confirmMessage is never looked at. An argument that is not a PaymentAuthenticationInfo fails
   * the cast with ClassCastException.
   */
  @Override
  public int compareTo(Object o) {
    PaymentAuthenticationInfo other = (PaymentAuthenticationInfo) o;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison;

    lastComparison = Boolean.valueOf(isSetAuthToken()).compareTo(other.isSetAuthToken());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAuthToken()) {
      lastComparison = TBaseHelper.compareTo(this.authToken, other.authToken);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfirmMessage()).compareTo(other.isSetConfirmMessage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfirmMessage()) {
      lastComparison = TBaseHelper.compareTo(this.confirmMessage, other.confirmMessage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
    // Each call gets a new scheme instance from the factory; the scheme fills this object's fields
    // in place and leaves any field absent from the input at its prior value.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol oprot) {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Null fields print as the text null, so a missing field and one holding the string "null"
    // look alike.
    final StringBuilder sb = new StringBuilder("PaymentAuthenticationInfo(");

    sb.append("authToken:");
    if (this.authToken == null) {
      sb.append("null");
    } else {
      sb.append(this.authToken);
    }
    sb.append(", ");
    sb.append("confirmMessage:");
    if (this.confirmMessage == null) {
      sb.append("null");
    } else {
      sb.append(this.confirmMessage);
    }
    sb.append(")");
    return sb.toString();
  }

  public static void validate() {
  }

  /**
   * Any TException from the Thrift write is wrapped in an IOException, so Java serialisation
   * reports it through its own checked exception.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // write() declares no checked exception; this keeps the catch below legal
      if (false) {
        throw (TException) null;
      }
      write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Fills the fields of the object being deserialised by reading Thrift data from the same stream;
   * a TException surfaces as an IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
