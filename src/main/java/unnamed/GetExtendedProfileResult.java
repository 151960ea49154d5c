/*
 * Holds the reply of a getExtendedProfile call: an ExtendedProfile on success or a
 * ServiceException on error, each counted as set when non-null. Reads and writes are delegated to
 * the scheme that schemeFactories maps from the protocol's u() key: the field-tagged standard
 * scheme or the bitset-based tuple scheme. Java serialization reuses that path over a
 * TCompactProtocol. equals and compareTo both look at success first and error second, and the
 * standard scheme runs validate before writing and after reading.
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

public class GetExtendedProfileResult
    implements Serializable, Cloneable, Comparable, TBase {
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC;
  static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC;
  static final org.apache.thrift.protocol.TField E_FIELD_DESC;
  /**
   * Holds exactly two factories, under StandardScheme.class and TupleScheme.class, registered by
   * the static block.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories;
  public static final Map<GetExtendedProfileResultFields, FieldMetaData> metaDataMap;
  /**
   * Null means unset. The schemes write this field only when it is set, and each read that finds
   * it assigns a fresh ExtendedProfile.
   */
  public ExtendedProfile success;
  /**
   * Sent under the wire name e with id 1; as with success, null means unset.
   */
  public ServiceException error;

  @Override
  public boolean equals(final Object other) {
    if (other == null || !(other instanceof GetExtendedProfileResult)) {
      return false;
    }
    final GetExtendedProfileResult o = (GetExtendedProfileResult) other;
    if (o == null) {
      return false;
    }
    final boolean this_present_success = this.isSetSuccess();
    final boolean that_present_success = o.isSetSuccess();
    // Two unset fields count as equal, one set and one unset are unequal, and two set values defer
    // to the value's own equals.
    if (this_present_success || that_present_success) {
      if (!this_present_success || !that_present_success) {
        return false;
      }
      if (!this.success.equals(o.success)) {
        return false;
      }
    }
    final boolean this_present_error = this.isSetError();
    final boolean that_present_error = o.isSetError();
    if (this_present_error || that_present_error) {
      if (!this_present_error || !that_present_error) {
        return false;
      }
      if (!this.error.equals(o.error)) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    // Constant, so it can never contradict equals.
    return 0;
  }
  
  @Override
  public int compareTo(final Object obj) {
    final GetExtendedProfileResult other = (GetExtendedProfileResult) obj;
    int lastComparison = 0;
    if (!this.getClass().equals(other.getClass())) {
      return this.getClass().getName().compareTo(other.getClass().getName());
    }
    // Boolean ordering puts unset before set. If this has success and the other does not,
    // true.compareTo(false) gives 1, which is returned at the end without looking at error.
    lastComparison = Boolean.valueOf(this.isSetSuccess()).compareTo(other.isSetSuccess());
    if (lastComparison == 0) {
      if (this.isSetSuccess()) {
        lastComparison = TBaseHelper.a(this.success, other.success);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      // Reached only when success presence matched and, if both were set, TBaseHelper.a tied them;
      // error is then ordered the same way.
      lastComparison = Boolean.valueOf(this.isSetError()).compareTo(other.isSetError());
      if (lastComparison == 0) {
        if (this.isSetError()) {
          lastComparison = TBaseHelper.a(this.error, other.error);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        return 0;
      }
    }
    return lastComparison;
  }
  
  private void readObject(final ObjectInputStream in) throws IOException {
    try {
      // Java serialization hook: state is rebuilt by read over a TCompactProtocol on the stream,
      // and a TException is reported as an IOException.
      this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
    }
    catch (TException te) {
      throw new IOException();
    }
  }
  
  private void writeObject(final ObjectOutputStream out) throws IOException {
    try {
      if (false) {
        throw (TException) null;
      }
      this.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
    }
    catch (TException te) {
      throw new IOException();
    }
  }
  
  @Override
  public final void read(final org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
    (GetExtendedProfileResult.schemeFactories.get(iprot.u())).getScheme().read(iprot, this);
  }
  
  public final boolean isSetSuccess() {
    return this.success != null;
  }
  
  @Override
  public final void write(final org.apache.thrift.protocol.TProtocol oprot) {
    (GetExtendedProfileResult.schemeFactories.get(oprot.u())).getScheme().write(oprot, this);
  }
  
  public final boolean isSetError() {
    return this.error != null;
  }
  
  /**
   * Only success is checked, through its own validate. A null success passes, and error is never
   * examined.
   */
  public final void validate() {
    if (this.success != null) {
      this.success.validate();
    }
  }
  
  @Override
  public String toString() {
    // A fresh instance prints getExtendedProfile_result(success:null, e:null); the error field is
    // labelled e, its wire name.
    final StringBuilder sb = new StringBuilder("getExtendedProfile_result(");
    sb.append("success:");
    if (this.success == null) {
      sb.append("null");
    }
    else {
      sb.append(this.success);
    }
    sb.append(", ");
    sb.append("e:");
    if (this.error == null) {
      sb.append("null");
    }
    else {
      sb.append(this.error);
    }
    sb.append(")");
    return sb.toString();
  }
  
  static {
    STRUCT_DESC = new org.apache.thrift.protocol.TStruct("getExtendedProfile_result");
    // Both descriptors carry the byte 12 and differ only by id, 0 for success and 1 for e. The
    // standard scheme's read switches on these same ids.
    SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte)12, (short)0);
    E_FIELD_DESC = new org.apache.thrift.protocol.TField("e", (byte)12, (short)1);
    (schemeFactories = new HashMap<Class<? extends IScheme>, SchemeFactory>()).put(StandardScheme.class, new GetExtendedProfileResultStandardSchemeFactory((byte) 0));
    GetExtendedProfileResult.schemeFactories.put(TupleScheme.class, new GetExtendedProfileResultTupleSchemeFactory((byte) 0));
    final Map<GetExtendedProfileResultFields, FieldMetaData> tmpMap = new EnumMap<GetExtendedProfileResultFields, FieldMetaData>(GetExtendedProfileResultFields.class);
    // Each metadata entry uses the same name as its descriptor. success is described by
    // StructMetaData for ExtendedProfile, and e by a FieldValueMetaData with byte 12.
    tmpMap.put(GetExtendedProfileResultFields.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData(ExtendedProfile.class)));
    tmpMap.put(GetExtendedProfileResultFields.E, new FieldMetaData("e", (byte)3, new FieldValueMetaData((byte)12)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // FieldMetaData.a receives the map only after it has been wrapped unmodifiable, so the
    // registered reference cannot be used to change it.
    FieldMetaData.a(GetExtendedProfileResult.class, GetExtendedProfileResult.metaDataMap);
  }
}
