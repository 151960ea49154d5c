/*
 * Holds the single argument of an updatePublicKeychain call, a PublicKeychain struct, and
 * serializes it through Thrift. read and write pick the standard or tuple scheme by the class the
 * protocol's u() returns. Java serialization reuses that path over a TCompactProtocol stream.
 * Presence means publicKeychain is non-null, and a null keychain is left out of both encodings.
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

public class UpdatePublicKeychainArgs
  implements Serializable, Cloneable, Comparable, TBase
{
  static final TStruct STRUCT_DESC = new TStruct("updatePublicKeychain_args");
  /**
   * Id 1 with type code 12 must agree with the checks in
   * UpdatePublicKeychainArgsStandardScheme.read.
   */
  static final TField PUBLIC_KEYCHAIN_FIELD_DESC = new TField("publicKeychain", (byte)12, (short)1);

  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES_BY_CLASS = new HashMap<>();
  public static final Map<UpdatePublicKeychainArgsField, FieldMetaData> metaDataMap;
  public PublicKeychain publicKeychain;

  static
  {
    SCHEMES_BY_CLASS.put(StandardScheme.class, new UpdatePublicKeychainArgsStandardSchemeFactory((byte)0));
    SCHEMES_BY_CLASS.put(TupleScheme.class, new UpdatePublicKeychainArgsTupleSchemeFactory((byte)0));

    Map tmpMap = new EnumMap(UpdatePublicKeychainArgsField.class);
    // The keychain's metadata records PublicKeychain.class as a struct type rather than a plain
    // value type.
    tmpMap.put(UpdatePublicKeychainArgsField.PUBLIC_KEYCHAIN, new FieldMetaData("publicKeychain", (byte)3, new StructMetaData(PublicKeychain.class)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(UpdatePublicKeychainArgs.class, metaDataMap);
  }

  public final boolean isSetPublicKeychain()
  {
    return this.publicKeychain != null;
  }

  @Override
  public int hashCode()
  {
    // Every instance hashes to 0, so equal objects share a hash code whatever the keychain.
    return 0;
  }

  @Override
  public boolean equals(Object that) {
    if ((that == null) || (!(that instanceof UpdatePublicKeychainArgs))) {
      return false;
    }
    UpdatePublicKeychainArgs that2 = (UpdatePublicKeychainArgs)that;
    if (that2 == null) {
      return false;
    }

    // Two objects are equal when both keychains are null, or when both are set and equal under
    // PublicKeychain.equals.
    boolean this_present_publicKeychain = isSetPublicKeychain();
    boolean that_present_publicKeychain = that2.isSetPublicKeychain();
    if ((this_present_publicKeychain) || (that_present_publicKeychain)) {
      if ((!this_present_publicKeychain) || (!that_present_publicKeychain)) {
        return false;
      }
      if (!this.publicKeychain.equals(that2.publicKeychain)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int compareTo(Object other)
  {
    // The cast precedes the class check, so an argument of another type throws ClassCastException.
    UpdatePublicKeychainArgs typedOther = (UpdatePublicKeychainArgs)other;

    int lastComparison = 0;

    if (!getClass().equals(typedOther.getClass())) {
      return getClass().getName().compareTo(typedOther.getClass().getName());
    }

    // A missing keychain sorts first, since false is below true; the keychains themselves are
    // compared only when both are present.
    lastComparison = Boolean.valueOf(isSetPublicKeychain()).compareTo(Boolean.valueOf(typedOther.isSetPublicKeychain()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPublicKeychain()) {
      lastComparison =  TBaseHelper.compareTo(this.publicKeychain, typedOther.publicKeychain);

      if (lastComparison != 0) {
        return lastComparison;
      }

    }

    return 0;
  }

  @Override
  public final void read(TProtocol iprot) throws TProtocolException
  {
    // get yields null for an unregistered scheme class, and getScheme then throws
    // NullPointerException.
    SCHEMES_BY_CLASS.get(iprot.u()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol oprot) {
    SCHEMES_BY_CLASS.get(oprot.u()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("updatePublicKeychain_args(");

    sb.append("publicKeychain:");
    if (this.publicKeychain == null) {
      sb.append("null");
    } else {
      sb.append(this.publicKeychain);
    }
    sb.append(")");
    return sb.toString();
  }


  /**
   * An instance method, unlike validate in the profile-attribute classes; it calls the static
   * PublicKeychain.validate only when a keychain is set, and a null keychain passes without a
   * check.
   */
  public final void validate()
  {
    if (this.publicKeychain != null)
      PublicKeychain.validate();
  }

  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      // Any TException raised while reading becomes an IOException, the only checked type
      // readObject declares.
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte)0));
    } catch (TException te) {
      throw new IOException();
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // write() declares no checked exception; this keeps the catch clause legal
      if (false) {
        throw (TException) null;
      }
      write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte)0));
    } catch (TException te) {
      throw new IOException();
    }
  }
}
