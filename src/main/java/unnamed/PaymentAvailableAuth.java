/*
 * Holds an optional list of AuthMethod values and an optional auth token, and serialises them
 * through Thrift. read and write pick a factory from schemes by the protocol's scheme class and
 * delegate to a fresh standard or tuple scheme instance, which reads or writes the public fields
 * directly. Java serialisation reuses the same read and write over a compact protocol. A field is
 * set when it is non-null, a rule that equals, compareTo and both schemes share.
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

/**
 * Информация о доступных способах подтверждения операции оплаты
 */
public class PaymentAvailableAuth implements Serializable, Cloneable, Comparable, TBase {
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PaymentAvailableAuth");

  /**
   * Field ids 1 and 2 here must match PaymentAvailableAuthFields and the case labels in the
   * standard scheme reader.
   */
  static final org.apache.thrift.protocol.TField METHODS_FIELD_DESC = new org.apache.thrift.protocol.TField("methods", (byte) 15, (short)1);
  static final org.apache.thrift.protocol.TField AUTH_TOKEN_FIELD_DESC = new org.apache.thrift.protocol.TField("authToken", (byte) 11, (short)2);

  /**
   * Keyed by scheme class for the lookup in read and write. A protocol whose scheme class is not
   * registered gets null here, and the chained call then throws NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PaymentAvailableAuthStandardSchemeFactory((byte) 0));
    schemes.put(TupleScheme.class, new PaymentAvailableAuthTupleSchemeFactory((byte) 0));
  }

  /**
   * An empty list counts as set, unlike null. Entries can be null when a reader passed an
   * unrecognised integer to AuthMethod.findByValue and that call returned null.
   */
  public List<AuthMethod> methods;
  public String authToken;

  /**
   * The methods entry describes a list of AuthMethod enums. The map is built and registered with
   * FieldMetaData once, at class initialisation, and rejects changes afterwards.
   */
  public static final Map<PaymentAvailableAuthFields, FieldMetaData> metaDataMap;

  static {
    final Map<PaymentAvailableAuthFields, FieldMetaData> tmpMap = new EnumMap<PaymentAvailableAuthFields, FieldMetaData>(PaymentAvailableAuthFields.class);
    tmpMap.put(PaymentAvailableAuthFields.METHODS, new FieldMetaData("methods", (byte) 3,
        new ListMetaData(new EnumMetaData(AuthMethod.class))));
    tmpMap.put(PaymentAvailableAuthFields.AUTH_TOKEN, new FieldMetaData("authToken", (byte) 3,
        new FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PaymentAvailableAuth.class, metaDataMap);
  }

  public PaymentAvailableAuth() {
  }

  /** Returns true if field methods is set (has been assigned a value) and false otherwise */
  public final boolean isSetMethods() {
    return this.methods != null;
  }

  /** Returns true if field authToken is set (has been assigned a value) and false otherwise */
  public final boolean isSetAuthToken() {
    return this.authToken != null;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null || !(that instanceof PaymentAvailableAuth)) {
      return false;
    }
    return isEqualTo((PaymentAvailableAuth)that);
  }

  /**
   * Both absent counts as equal, one absent returns false, and both present are compared with
   * List.equals, which is element by element in order. Two lists holding the same methods in a
   * different order are therefore unequal.
   */
  public final boolean isEqualTo(PaymentAvailableAuth that) {
    if (that == null) {
      return false;
    }

    boolean this_present_methods = isSetMethods();
    boolean that_present_methods = that.isSetMethods();
    if (this_present_methods || that_present_methods) {
      if (!(this_present_methods && that_present_methods)) {
        return false;
      }
      if (!this.methods.equals(that.methods)) {
        return false;
      }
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

    return true;
  }

  /**
   * Returns one value for all instances, which stays consistent with equals.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Class name decides first, then methods, then authToken. An unset field sorts before a set one,
   * set values are compared through TBaseHelper, and the first nonzero step is returned. Example:
   * both lists unset and only other has a token gives -1.
   */
  @Override
  public int compareTo(Object o) {
    PaymentAvailableAuth other = (PaymentAvailableAuth) o;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison;

    lastComparison = Boolean.valueOf(isSetMethods()).compareTo(other.isSetMethods());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMethods()) {
      lastComparison = TBaseHelper.compareTo(this.methods, other.methods);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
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
    return 0;
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
    // Delegates to a newly created scheme that overwrites only the fields present in the input.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol oprot) {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // The list is appended through its own toString; null fields print as the text null.
    final StringBuilder sb = new StringBuilder("PaymentAvailableAuth(");

    sb.append("methods:");
    if (this.methods == null) {
      sb.append("null");
    } else {
      sb.append(this.methods);
    }
    sb.append(", ");
    sb.append("authToken:");
    if (this.authToken == null) {
      sb.append("null");
    } else {
      sb.append(this.authToken);
    }
    sb.append(")");
    return sb.toString();
  }

  public static void validate() {
  }

  /**
   * A TException from the Thrift write is rethrown as an IOException for Java serialisation.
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
   * Reads the Thrift form back from the object stream into this instance; a TException becomes an
   * IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
