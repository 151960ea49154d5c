/*
 * Carries the outcome of an updateProfileAttribute call, which here is only an optional
 * ServiceException in error, and serializes it through Thrift. read and write dispatch to the
 * standard or tuple scheme chosen by the class the protocol's u() returns. Java serialization
 * routes through the same path over a TCompactProtocol stream. A null error counts as not set and
 * is left out of both encodings.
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

public class UpdateProfileAttributeResult
  implements Serializable, Cloneable, Comparable, TBase
{
  static final TStruct STRUCT_DESC = new TStruct("updateProfileAttribute_result");
  /**
   * Id 1 with type code 12 must agree with the checks in
   * UpdateProfileAttributeResultStandardScheme.read; the wire name stays "e" while the Java field
   * is error.
   */
  static final TField E_FIELD_DESC = new TField("e", (byte)12, (short)1);

  /**
   * Holds two factories, keyed by StandardScheme and TupleScheme and set once in the static block.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES_BY_CLASS = new HashMap<>();
  public static final Map<UpdateProfileAttributeResultField, FieldMetaData> metaDataMap;
  public ServiceException error;

  static
  {
    SCHEMES_BY_CLASS.put(StandardScheme.class, new UpdateProfileAttributeResultStandardSchemeFactory((byte)0));
    SCHEMES_BY_CLASS.put(TupleScheme.class, new UpdateProfileAttributeResultTupleSchemeFactory((byte)0));

    Map tmpMap = new EnumMap(UpdateProfileAttributeResultField.class);
    tmpMap.put(UpdateProfileAttributeResultField.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(UpdateProfileAttributeResult.class, metaDataMap);
  }

  public final boolean isSetError()
  {
    return this.error != null;
  }

  @Override
  public int hashCode()
  {
    // All instances hash to 0, so equal results share a hash code regardless of error.
    return 0;
  }

  @Override
  public boolean equals(Object that) {
    if ((that == null) || (!(that instanceof UpdateProfileAttributeResult))) {
      return false;
    }
    UpdateProfileAttributeResult that2 = (UpdateProfileAttributeResult)that;
    if (that2 == null) {
      return false;
    }

    // Two results are equal when both errors are null, or when both are set and equal under
    // ServiceException.equals.
    boolean this_present_error = isSetError();
    boolean that_present_error = that2.isSetError();
    if ((this_present_error) || (that_present_error)) {
      if ((!this_present_error) || (!that_present_error)) {
        return false;
      }
      if (!this.error.equals(that2.error)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int compareTo(Object other)
  {
    // The cast comes first, so an argument of another type throws ClassCastException before the
    // class-name comparison runs.
    UpdateProfileAttributeResult typedOther = (UpdateProfileAttributeResult)other;

    int lastComparison = 0;

    if (!getClass().equals(typedOther.getClass())) {
      return getClass().getName().compareTo(typedOther.getClass().getName());
    }

    // A result without an error sorts before one with an error, since false compares below true;
    // errors are compared only when both exist.
    lastComparison = Boolean.valueOf(isSetError()).compareTo(Boolean.valueOf(typedOther.isSetError()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetError()) {
      lastComparison =  TBaseHelper.compareTo(this.error, typedOther.error);

      if (lastComparison != 0) {
        return lastComparison;
      }

    }

    return 0;
  }

  @Override
  public final void read(TProtocol iprot) throws TProtocolException
  {
    // An unregistered scheme class makes get return null, and getScheme then throws
    // NullPointerException.
    SCHEMES_BY_CLASS.get(iprot.u()).getScheme().read(iprot, this);
  }

  @Override
  public final void write(TProtocol oprot) {
    SCHEMES_BY_CLASS.get(oprot.u()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("updateProfileAttribute_result(");

    sb.append("e:");
    if (this.error == null) {
      sb.append("null");
    } else {
      sb.append(this.error);
    }
    sb.append(")");
    return sb.toString();
  }


  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      // Reads error back from the compact-protocol form that writeObject produces; any TException
      // becomes an IOException.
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

  /**
   * Checks nothing; the standard scheme calls it after reading and before writing.
   */
  public static void validate()
  {
  }
}
