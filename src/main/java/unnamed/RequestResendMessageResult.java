/*
 * Holds the reply of a requestResendMessage call, whose only field is a ServiceException in error,
 * counted as set when non-null. read and write pick a factory from schemes by the protocol's key
 * and let the scheme it creates move the field. Java serialization uses the same path over
 * TCompactProtocol. equals, compareTo and toString look only at error.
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

@SuppressWarnings({"rawtypes", "unchecked"})
public class RequestResendMessageResult implements Serializable, Cloneable, Comparable, TBase {

  static final TStruct STRUCT_DESC = new TStruct("requestResendMessage_result");
  // Descriptor for error under TField(name, type, id): name e, type 12, id 1.
  static final TField E_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
  // Looked up by the protocol's key; for a key other than StandardScheme.class or
  // TupleScheme.class, get returns null and getScheme throws NullPointerException.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
  public static final Map<RequestResendMessageResultField, FieldMetaData> metaDataMap;
  public ServiceException error;

  static {
    schemes = new HashMap();
    schemes.put(StandardScheme.class, new RequestResendMessageResultStandardSchemeFactory((byte) 0));
    schemes.put(TupleScheme.class, new ResendEmailConfirmationStandardSchemeFactory((byte) 0));
    Map<RequestResendMessageResultField, FieldMetaData> tmpMap = new EnumMap<RequestResendMessageResultField, FieldMetaData>(RequestResendMessageResultField.class);
    tmpMap.put(RequestResendMessageResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.a(RequestResendMessageResult.class, metaDataMap);
  }

  @Override
  public boolean equals(Object o) {
    boolean ret = false;
    if (o == null || !(o instanceof RequestResendMessageResult)) {
      return ret;
    }
    RequestResendMessageResult obj = (RequestResendMessageResult) o;
    // Equal when error is null in both objects or equal in both.
    if (obj != null && (!this.isSetError() && !obj.isSetError() || this.isSetError() && obj.isSetError() && this.error.equals(obj.error))) {
      ret = true;
    }
    return ret;
  }

  @Override
  public int compareTo(Object o) {
    RequestResendMessageResult obj = (RequestResendMessageResult) o;
    int ret = 0;
    if (getClass().equals(obj.getClass())) {
      ret = Boolean.valueOf(this.isSetError()).compareTo(Boolean.valueOf(obj.isSetError()));
      // Unset error sorts before set, and the values are compared only when both are set. The cast
      // above throws ClassCastException for any other type.
      if (ret == 0 && this.isSetError() && (ret = TBaseHelper.a(this.error, obj.error)) != 0) {
        return ret;
      }
    } else {
      ret = this.getClass().getName().compareTo(obj.getClass().getName());
    }
    return ret;
  }

  // Checks nothing, but the standard scheme calls it on both read and write.
  public static void validate() {
  }

  // Java deserialization decodes the compact Thrift form from the stream; a TException is rethrown
  // as an IOException without a message.
  private void readObject(ObjectInputStream oin) throws IOException {
    try {
      this.read(new TCompactProtocol(new TIOStreamTransport(oin), (byte) 0));
    } catch (TException esfe) {
      throw new IOException();
    }
  }

  private void writeObject(ObjectOutputStream oout) throws IOException {
    try {
      if (false) {
        throw (TException) null;
      }
      this.write(new TCompactProtocol(new TIOStreamTransport(oout), (byte) 0));
    } catch (TException efe) {
      throw new IOException();
    }
  }

  @Override
  public final void read(TProtocol iprot) throws TProtocolException {
    // Routes to the scheme registered for the protocol's key.
    schemes.get(iprot.u()).getScheme().read(iprot, this);
  }

  public final boolean isSetError() {
    return this.error != null;
  }

  @Override
  public final void write(TProtocol oprot) {
    schemes.get(oprot.u()).getScheme().write(oprot, this);
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, so objects that equals treats as equal always share a hash code.
    return 0;
  }

  public String toString() {
    // An unset result prints as requestResendMessage_result(e:null).
    StringBuilder result = new StringBuilder("requestResendMessage_result(");
    result.append("e:");
    if (error == null) {
      result.append("null");
    } else {
      result.append(error);
    }
    result.append(")");
    return result.toString();
  }

  public RequestResendMessageResult() {
  }
}
