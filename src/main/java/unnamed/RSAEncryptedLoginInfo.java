/*
 * Holds a login id and a login password as two optional strings, where null means unset, and moves
 * them through Thrift protocols. read and write pick a scheme factory from the static schemes map
 * by the result of protocol.u(), then delegate to a fresh scheme. Java serialization reuses that
 * path over a TCompactProtocol on the object stream. equals delegates to deepEquals, and compareTo
 * orders by presence before value. The static block registers both factories and the field
 * metadata during class initialisation.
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

import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

public class RSAEncryptedLoginInfo
  implements Serializable, Cloneable, Comparable, TBase
{
  static final TStruct STRUCT_DESC = new TStruct("RSAEncryptedLoginInfo");
  /**
   * The ids 1 and 2 must match the read switch of the standard scheme and
   * RSAEncryptedLoginInfoField.
   */
  static final TField LOGIN_ID_FIELD_DESC = new TField("loginId", (byte)11, (short)1);
  
  static final TField LOGIN_PASSWORD_FIELD_DESC = new TField("loginPassword", (byte)11, (short)2);
  /**
   * Keyed by scheme class; each read or write picks one entry.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  /**
   * Null marks the field as unset; neither scheme writes an unset field.
   */
  public String loginId;
  public String loginPassword;
  
  /**
   * Orders by class name when the classes differ, otherwise loginId then loginPassword. An unset
   * field sorts first because false compares below true: loginId null against "u" yields -1. Two
   * set values compare with TBaseHelper.compareTo. A null argument fails at other.getClass().
   */
  @Override
  public int compareTo(Object obj) {
    RSAEncryptedLoginInfo other = (RSAEncryptedLoginInfo)obj;
    int i;
    if (!getClass().equals(other.getClass())) {
      i = getClass().getName().compareTo(other.getClass().getName());
    } else {
      i = Boolean.valueOf(isSetLoginId()).compareTo(Boolean.valueOf(other.isSetLoginId()));
      if (i == 0) {
        if (isSetLoginId()) {
          i = TBaseHelper.compareTo(this.loginId, other.loginId);
          if (i != 0)
            return i;
        }
        i = Boolean.valueOf(isSetLoginPassword()).compareTo(Boolean.valueOf(other.isSetLoginPassword()));
        if (i == 0) {
          if (isSetLoginPassword()) {
            i = TBaseHelper.compareTo(this.loginPassword, other.loginPassword);
            if (i != 0)
              return i;
          }
          // Both fields match, or both are unset, so the result is 0.
          i = 0;
        }
      }
    }
    return i;
  }
  
  public RSAEncryptedLoginInfo()
  {
  }
  
  /**
   * Passing null for either argument leaves that field unset.
   */
  public RSAEncryptedLoginInfo(String loginId, String loginPassword) { this();
    this.loginId = loginId;
    this.loginPassword = loginPassword;
  }
  
  public final boolean isSetLoginId() {
    return this.loginId != null;
  }
  
  public final boolean isSetLoginPassword() {
    return this.loginPassword != null;
  }
  
  @Override
  public boolean equals(Object obj) {
    if ((obj == null) || (!(obj instanceof RSAEncryptedLoginInfo)))
      return false;
    return deepEquals((RSAEncryptedLoginInfo)obj);
  }
  
  /**
   * Returns false at the first field that is set on only one side, or that holds different
   * strings. A field unset on both sides counts as equal, so two empty instances are equal.
   */
  public final boolean deepEquals(RSAEncryptedLoginInfo other) {
    if (other == null) { return false;
    }
    boolean thisPresent = isSetLoginId();
    boolean thatPresent = other.isSetLoginId();
    if ((thisPresent) || (thatPresent)) {
      if ((!thisPresent) || (!thatPresent) || (!this.loginId.equals(other.loginId)))
        return false;
    }
    thisPresent = isSetLoginPassword();
    thatPresent = other.isSetLoginPassword();
    if ((thisPresent) || (thatPresent)) {
      if ((!thisPresent) || (!thatPresent) || (!this.loginPassword.equals(other.loginPassword)))
        return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() { return 0; }
  

  public static final Map<RSAEncryptedLoginInfoField, FieldMetaData> metaDataMap;
  
  @Override
  public final void read(TProtocol protocol)
    throws TProtocolException
  {
    // Each call gets a new scheme from the factory, so no scheme object is shared between calls.
    schemes.get(protocol.u()).getScheme().read(protocol, this);
  }
  
  @Override
  public final void write(TProtocol protocol) {
    schemes.get(protocol.u()).getScheme().write(protocol, this);
  }
  
  @Override
  public String toString() {
    // Prints unset fields as null, for example RSAEncryptedLoginInfo(loginId:u1,
    // loginPassword:null).
    StringBuilder builder = new StringBuilder("RSAEncryptedLoginInfo(");
    builder.append("loginId:");
    if (this.loginId == null) {
      builder.append("null");
    } else {
      builder.append(this.loginId);
    }
    builder.append(", ");
    builder.append("loginPassword:");
    if (this.loginPassword == null) {
      builder.append("null");
    } else {
      builder.append(this.loginPassword);
    }
    builder.append(")");
    return builder.toString();
  }
  
  /**
   * The body is empty. The standard scheme calls it around reads and writes, while the tuple
   * scheme does not.
   */
  public static void validate() {}
  
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try {
      if (false) {
        throw (TException) null;
      }
      // Routes Java serialization through write over a TCompactProtocol; a TException becomes the
      // cause of an IOException.
      write(new TCompactProtocol(new TIOStreamTransport(stream), (byte) 0));
    } catch (TException e) {
      throw new IOException(e);
    }
  }
  
  private void readObject(ObjectInputStream stream) throws IOException {
    try {
      // Decodes the compact form written by writeObject back into this instance.
      read(new TCompactProtocol(new TIOStreamTransport(stream), (byte) 0));
    } catch (TException e) {
      throw new IOException(e);
    }
  }
  
  static
  {
    schemes.put(StandardScheme.class, new RSAEncryptedLoginInfoStandardSchemeFactory((byte) 0));
    schemes.put(TupleScheme.class, new RSAEncryptedLoginInfoTupleSchemeFactory((byte) 0));
    
    // Both entries carry the type name RSAEncryptedString next to the value type code. The map is
    // made read-only before it is stored in metaDataMap.
    Map map = new EnumMap(RSAEncryptedLoginInfoField.class);
    map.put(RSAEncryptedLoginInfoField.LOGIN_ID, new FieldMetaData("loginId", (byte)3, new FieldValueMetaData((byte)11, "RSAEncryptedString")));
    map.put(RSAEncryptedLoginInfoField.LOGIN_PASSWORD, new FieldMetaData("loginPassword", (byte)3, new FieldValueMetaData((byte)11, "RSAEncryptedString")));
    metaDataMap = Collections.unmodifiableMap(map);

    // Publishes the metadata through FieldMetaData under this class.
    FieldMetaData.addStructMetaDataMap(RSAEncryptedLoginInfo.class, metaDataMap);
  }
}
