/*
 * Holds the reply of a requestEmailConfirmation call: an EmailConfirmation in success and a
 * ServiceException in error, each counted as set when non-null. read and write look up a factory
 * in schemes by the key the protocol yields, and hand this object to the scheme it creates, which
 * fills or emits the two public fields. Java serialization takes the same read and write path over
 * a TCompactProtocol wrapped around the object stream. equals, compareTo and toString walk the
 * fields in id order, success then error.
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

@SuppressWarnings({ "rawtypes", "unchecked" })
public class RequestEmailConfirmationResult implements Serializable, Cloneable, Comparable, TBase {

  // These descriptors follow TField(name, type, id): both fields carry type 12, and their ids are
  // 0 and 1; the standard scheme writes them ahead of each value.
  static final TStruct STRUCT_DESC = new TStruct("requestEmailConfirmation_result");
  static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
  static final TField ERROR_FIELD_DESC = new TField("e", (byte) 12, (short) 1);
  // Holds exactly two keys, StandardScheme.class and TupleScheme.class; for any other key get
  // returns null and the chained getScheme call throws NullPointerException.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
  public static final Map<RequestEmailConfirmationResultField, FieldMetaData> metaDataMap;
  public EmailConfirmation success;
  public ServiceException error;

  static {
    schemes = new HashMap();
    schemes.put(StandardScheme.class, new RequestEmailConfirmationResultStandardSchemeFactory((byte) 0));
    schemes.put(TupleScheme.class, new RequestEmailConfirmationResultTupleSchemeFactory((byte) 0));
    // Metadata is collected in an EnumMap keyed by field constant, frozen as unmodifiable, and
    // then passed to FieldMetaData.a together with this class.
    Map tmpMap = new EnumMap(RequestEmailConfirmationResultField.class);
    tmpMap.put(RequestEmailConfirmationResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData(EmailConfirmation.class)));
    tmpMap.put(RequestEmailConfirmationResultField.E, new FieldMetaData("e", (byte) 3, new FieldValueMetaData((byte) 12)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.a(RequestEmailConfirmationResult.class, metaDataMap);
  }

  @Override
  public boolean equals(Object object) {
    boolean result;
    if (object == null || !(object instanceof RequestEmailConfirmationResult)) {
      result = false;
    } else {
      RequestEmailConfirmationResult res = (RequestEmailConfirmationResult) object;
      if (res == null) {
        result = false;
      } else {
        // For each field, both sides must be set or both unset, and when both are set the values
        // must be equal; for example, success set here but null in res returns false. The two
        // locals are reused for the error pair below.
        result = this.isSetSuccess();
        boolean successSet = res.isSetSuccess();
        if (result || successSet) {
          if (result && successSet) {
            if (!this.success.equals(res.success)) {
              return false;
            }
          } else {
            return false;
          }
        }
        result = this.isSetError();
        successSet = res.isSetError();
        if (result || successSet) {
          if (result && successSet) {
            if (!this.error.equals(res.error)) {
              return false;
            }
          } else {
            return false;
          }
        }
        // Reached only when both the success pair and the error pair matched.
        result = true;
      }

      return result;
    }

    return false;
  }

  @Override
  public int compareTo(Object object) {
    // The cast throws ClassCastException for any argument that is not a
    // RequestEmailConfirmationResult, so the class-name branch below only separates subclasses.
    RequestEmailConfirmationResult other = (RequestEmailConfirmationResult) object;
    int compareResult;
    if (this.getClass().equals(other.getClass())) {
      // Set state decides first and unset sorts before set: this unset and other set gives
      // false.compareTo(true) = -1. Values are compared only when both sides are set, success
      // before error, and the first nonzero result is returned.
      compareResult = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
      if (compareResult == 0) {
        if (this.isSetSuccess()) {
          compareResult = TBaseHelper.a(this.success, other.success);
          if (compareResult != 0) {
            return compareResult;
          }
        }
        compareResult = Boolean.valueOf(this.isSetError()).compareTo(Boolean.valueOf(other.isSetError()));
        if (compareResult == 0) {
          if (this.isSetError()) {
            compareResult = TBaseHelper.a(this.error, other.error);
            if (compareResult != 0) {
              return compareResult;
            }
          }
          compareResult = 0;
        }
      }
    } else {
      compareResult = this.getClass().getName().compareTo(other.getClass().getName());
    }
    return compareResult;
  }

  // Java deserialization does not run the constructor here; it decodes the compact Thrift form
  // from the stream, and any TException is rethrown as a bare IOException.
  private void readObject(ObjectInputStream oin) throws IOException {
    try {
      this.read(new TCompactProtocol(new TIOStreamTransport(oin), (byte) 0));
    } catch (TException extractedEx) {
      throw new IOException();
    }
  }

  // Replaces default field serialization with the compact Thrift form of this object, written
  // through the same write path as the schemes use.
  private void writeObject(ObjectOutputStream oout) throws IOException {
    try {
      if (false) {
        throw (TException) null;
      }
      this.write(new TCompactProtocol(new TIOStreamTransport(oout), (byte) 0));
      return;
    } catch (TException extractedEx) {
      throw new IOException();
    }
  }

  @Override
  public final void read(TProtocol inputProtocol) throws TProtocolException {
    // Routes to the scheme registered for the protocol's key; see schemes for what happens with an
    // unknown key.
    schemes.get(inputProtocol.u()).getScheme().read(inputProtocol, this);
  }

  public final boolean isSetSuccess() {
    return this.success != null;
  }

  @Override
  public final void write(TProtocol oprot) {
    schemes.get(oprot.u()).getScheme().write(oprot, this);
  }

  public final boolean isSetError() {
    return this.error != null;
  }

  // Only success is checked, and only when it is set; error is not looked at.
  public final void validate() {
    if (this.success != null) {
      EmailConfirmation.validate();
    }
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, so objects that equals treats as equal always share a hash code.
    return 0;
  }

  public String toString() {
    // Prints both fields in id order and writes null for unset ones, e.g.
    // requestEmailConfirmation_result(success:null, e:null) for an empty result.
    StringBuilder result = new StringBuilder("requestEmailConfirmation_result(");
    result.append("success:");
    if (this.success == null) {
      result.append("null");
    } else {
      result.append(this.success);
    }

    result.append(", ");
    result.append("e:");
    if (this.error == null) {
      result.append("null");
    } else {
      result.append(this.error);
    }

    result.append(")");
    return result.toString();
  }
}
