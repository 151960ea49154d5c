/*
 * Holds an encrypted string and a key name as two optional fields, where null means unset, and
 * moves them through Thrift protocols. read and write choose a scheme factory from the static
 * schemes map by the result of protocol.u(), then hand the work to a fresh scheme. Java
 * serialization reuses write and read over a TCompactProtocol on the object stream. equals
 * delegates to deepEquals, and compareTo orders by presence before value. The static block fills
 * schemes and metaDataMap during class initialisation.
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

public class RSAEncryptedPassword
  implements Serializable, Cloneable, Comparable, TBase
{
  static final TStruct STRUCT_DESC = new TStruct("RSAEncryptedPassword");
  /**
   * The ids 1 and 2 must match RSAEncryptedPasswordField and the ids the schemes use.
   */
  static final TField ENCRYPTED_FIELD_DESC = new TField("encrypted", (byte)11, (short)1);
  
  static final TField KEY_NAME_FIELD_DESC = new TField("keyName", (byte)11, (short)2);
  /**
   * Keyed by scheme class; read and write choose an entry on each call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  /**
   * Null marks the field as unset, and the same holds for keyName.
   */
  public String encrypted;
  public String keyName;
  
  /**
   * Orders by class name when the classes differ, otherwise encrypted then keyName. An unset field
   * comes first because false compares below true: encrypted null against "e" gives -1. Set values
   * compare with TBaseHelper.compareTo. A null argument fails at other.getClass().
   */
  @Override
  public int compareTo(Object obj) {
    RSAEncryptedPassword other = (RSAEncryptedPassword)obj;
    int i;
    if (!getClass().equals(other.getClass())) {
      i = getClass().getName().compareTo(other.getClass().getName());
    } else {
      i = Boolean.valueOf(isSetEncrypted()).compareTo(Boolean.valueOf(other.isSetEncrypted()));
      if (i == 0) {
        if (isSetEncrypted()) {
          i = TBaseHelper.compareTo(this.encrypted, other.encrypted);
          if (i != 0)
            return i;
        }
        i = Boolean.valueOf(isSetKeyName()).compareTo(Boolean.valueOf(other.isSetKeyName()));
        if (i == 0) {
          if (isSetKeyName()) {
            i = TBaseHelper.compareTo(this.keyName, other.keyName);
            if (i != 0)
              return i;
          }
          // Both fields tie, or both are unset, so the instances compare as equal.
          i = 0;
        }
      }
    }
    return i;
  }
  
  public RSAEncryptedPassword()
  {
  }
  
  /**
   * A null argument leaves the matching field unset.
   */
  public RSAEncryptedPassword(String encrypted, String keyName) { this();
    this.encrypted = encrypted;
    this.keyName = keyName;
  }
  
  public final boolean isSetEncrypted() {
    return this.encrypted != null;
  }
  
  public final boolean isSetKeyName() {
    return this.keyName != null;
  }
  
  @Override
  public boolean equals(Object obj) {
    if ((obj == null) || (!(obj instanceof RSAEncryptedPassword)))
      return false;
    return deepEquals((RSAEncryptedPassword)obj);
  }
  
  /**
   * Returns false as soon as a field is set on only one side or holds different strings. Fields
   * unset on both sides count as equal, so new RSAEncryptedPassword() equals another empty
   * instance.
   */
  public final boolean deepEquals(RSAEncryptedPassword other) {
    if (other == null) { return false;
    }
    boolean thisPresent = isSetEncrypted();
    boolean thatPresent = other.isSetEncrypted();
    if ((thisPresent) || (thatPresent)) {
      if ((!thisPresent) || (!thatPresent) || (!this.encrypted.equals(other.encrypted)))
        return false;
    }
    thisPresent = isSetKeyName();
    thatPresent = other.isSetKeyName();
    if ((thisPresent) || (thatPresent)) {
      if ((!thisPresent) || (!thatPresent) || (!this.keyName.equals(other.keyName)))
        return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() { return 0; }
  

  public static final Map<RSAEncryptedPasswordField, FieldMetaData> metaDataMap;
  

  @Override
  public final void read(TProtocol protocol)
    throws TProtocolException
  {
    // Each call asks the factory for a new scheme object.
    schemes.get(protocol.u()).getScheme().read(protocol, this);
  }
  
  @Override
  public final void write(TProtocol protocol) {
    schemes.get(protocol.u()).getScheme().write(protocol, this);
  }
  
  @Override
  public String toString() {
    // Prints unset fields as null, for example RSAEncryptedPassword(encrypted:null, keyName:k1).
    StringBuilder builder = new StringBuilder("RSAEncryptedPassword(");
    builder.append("encrypted:");
    if (this.encrypted == null) {
      builder.append("null");
    } else {
      builder.append(this.encrypted);
    }
    builder.append(", ");
    builder.append("keyName:");
    if (this.keyName == null) {
      builder.append("null");
    } else {
      builder.append(this.keyName);
    }
    builder.append(")");
    return builder.toString();
  }
  
  /**
   * The body is empty, so it accepts every instance, including one with both fields unset.
   */
  public static void validate() {}
  
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      if (false) {
        throw (TException) null;
      }
      // Java serialization is encoded by write over a TCompactProtocol; a TException is wrapped in
      // IOException.
      write(new TCompactProtocol(new TIOStreamTransport(stream), (byte) 0));
    } catch (TException e) {
      throw new IOException(e);
    }
  }
  
  private void readObject(ObjectInputStream stream) throws IOException {
    try {
      // Decodes the compact form from writeObject into this instance.
      read(new TCompactProtocol(new TIOStreamTransport(stream), (byte) 0));
    } catch (TException e) {
      throw new IOException(e);
    }
  }
  
  static
  {
    // read and write look these factories up by scheme class.
    schemes.put(StandardScheme.class, new RSAEncryptedPasswordStandardSchemeFactory((byte) 0));
    schemes.put(TupleScheme.class, new RSAEncryptedPasswordTupleSchemeFactory((byte) 0));
    
    Map map = new EnumMap(RSAEncryptedPasswordField.class);
    // Only keyName carries an extra type name, RSAKeyName; encrypted has the plain value type code
    // alone.
    map.put(RSAEncryptedPasswordField.ENCRYPTED, new FieldMetaData("encrypted", (byte)3, new FieldValueMetaData((byte)11)));
    map.put(RSAEncryptedPasswordField.KEY_NAME, new FieldMetaData("keyName", (byte)3, new FieldValueMetaData((byte)11, "RSAKeyName")));
    metaDataMap = Collections.unmodifiableMap(map);

    // Publishes the read-only metadata through FieldMetaData under this class.
    FieldMetaData.addStructMetaDataMap(RSAEncryptedPassword.class, metaDataMap);
  }
}
