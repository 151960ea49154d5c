/*
 * Carries the arguments of reportProfile: a long syncOpRevision (field 2) whose presence is
 * tracked in a flag byte, and a Profile2 struct (field 3) present when non-null. a and b look up a
 * factory by the protocol's scheme class and hand reading or writing to a new standard or tuple
 * scheme. Java serialization runs the same path over a compact protocol. validate runs
 * Profile2.validate only when a profile is present.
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

public class ReportProfileArgs implements Serializable, Cloneable, Comparable, TBase {

  static final TStruct STRUCT_DESC = new TStruct("reportProfile_args");

  /**
   * syncOpRevision goes on the wire as I64 (10) with id 2, and profile as STRUCT (12) with id 3,
   * matching the cases in the standard reader.
   */
  static final TField SYNC_OP_REVISION_FIELD_DESC = new TField("syncOpRevision", (byte) 10, (short) 2);
  static final TField PROFILE_FIELD_DESC = new TField("profile", (byte) 12, (short) 3);

  /**
   * Maps a protocol's scheme class to the factory for the matching scheme; only StandardScheme and
   * TupleScheme are registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes =
      new HashMap<Class<? extends IScheme>, SchemeFactory>();

  static {
    schemes.put(StandardScheme.class, new ReportProfileArgsStandardSchemeFactory((byte) 0));
    schemes.put(TupleScheme.class, new ReportProfileArgsTupleSchemeFactory((byte) 0));
  }

  /**
   * 同期作用素のリビジョン
   */
  public long syncOpRevision; 
  /**
   * プロフィール情報
   */
  public Profile2 profile; 
  /**
   * A primitive long cannot be null, so its presence is kept here instead; setSyncOpRevisionIsSet
   * ORs in 1 and readObject resets the byte to 0.
   */
  private byte __isset_bitfield = 0;

  /** Field metadata of this struct. */
  public static final Map<ReportProfileArgsFields, FieldMetaData> metaDataMap;
  static {
    Map<ReportProfileArgsFields, FieldMetaData> tmpMap = new EnumMap<ReportProfileArgsFields, FieldMetaData>(ReportProfileArgsFields.class);
    tmpMap.put(ReportProfileArgsFields.SYNC_OP_REVISION, new FieldMetaData("syncOpRevision", (byte) 3, 
        new FieldValueMetaData((byte) 10, "OpRevision")));
    tmpMap.put(ReportProfileArgsFields.PROFILE, new FieldMetaData("profile", (byte) 3, 
        new StructMetaData(Profile2.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.a(ReportProfileArgs.class, metaDataMap);
  }

  /**
   * syncOpRevision starts at 0 with its flag clear, and profile starts null.
   */
  public ReportProfileArgs() {
  }

  /** Returns true if field syncOpRevision is set (has been assigned a value) and false otherwise */
  public final boolean isSetSyncOpRevision() {
    return EncodingUtils2.a(__isset_bitfield, 0);
  }

  /**
   * Marks the revision present by ORing 1 into the flag byte without touching the value; both
   * readers call it right after storing a value they read.
   */
  public final void setSyncOpRevisionIsSet() {
    __isset_bitfield |= 1;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null)
      return false;
    if (!(obj instanceof ReportProfileArgs))
      return false;
    ReportProfileArgs that = (ReportProfileArgs) obj;

    // The revision is compared by value alone, ignoring its flag, so an unset 0 equals a set 0.
    if (this.syncOpRevision != that.syncOpRevision)
      return false;

    // profile matches when both sides are null, or both are non-null and equal by Profile2.equals.
    boolean this_present_profile = true && this.isSetProfile();
    boolean that_present_profile = true && that.isSetProfile();
    if (this_present_profile || that_present_profile) {
      if (!(this_present_profile && that_present_profile))
        return false;
      if (!this.profile.equals(that.profile))
        return false;
    }

    return true;
  }

  @Override
  public int compareTo(Object o) {
    ReportProfileArgs other = (ReportProfileArgs) o;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Ordering does use the flag: an unset revision sorts before a set one, before any values are
    // compared.
    lastComparison = Boolean.valueOf(isSetSyncOpRevision()).compareTo(other.isSetSyncOpRevision());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSyncOpRevision()) {
      lastComparison = TBaseHelper.a(this.syncOpRevision, other.syncOpRevision);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // profile is only compared once the revisions tie.
    lastComparison = Boolean.valueOf(isSetProfile()).compareTo(other.isSetProfile());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProfile()) {
      lastComparison = TBaseHelper.a(this.profile, other.profile);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // clear the isset flags before reading
      __isset_bitfield = 0;
      // Reads through the same compact protocol writeObject uses; the revision flag ends up set
      // only if the stream supplies field 2.
      a(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
    } catch (TException te) {
      throw new IOException();
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // writing declares no checked exception; this keeps the catch below legal
      if (false) {
        throw (TException) null;
      }
      // Serializes the struct through a compact protocol that writes straight into the Java object
      // stream.
      b(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
    } catch (TException te) {
      // TException failures reach Java serialization callers as IOException.
      throw new IOException();
    }
  }

  @Override
  public final void a(TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException {
    // A protocol whose scheme class is neither StandardScheme nor TupleScheme finds no factory, and the call throws
    // NullPointerException.
    schemes.get(iprot.getScheme()).a().b(iprot, this);
  }

  @Override
  public final void b(TProtocol oprot) {
    // Writing looks up its factory the same way reading does, so a scheme class that is not
    // registered fails here as well.
    schemes.get(oprot.getScheme()).a().a(oprot, this);
  }

  /** Returns true if field profile is set (has been assigned a value) and false otherwise */
  public final boolean isSetProfile() {
    return this.profile != null;
  }

  public final void validate() {
    // A null profile is allowed and skips the nested check; both standard scheme methods call
    // this, the reader after the read and the writer before any output.
    if (profile != null) {
      Profile2.validate();
    }
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("reportProfile_args(");

    sb.append("syncOpRevision:");
    // The revision is printed even when its flag is clear, e.g.
    // reportProfile_args(syncOpRevision:0, profile:null) for a new instance.
    sb.append(this.syncOpRevision);
    sb.append(", ");
    sb.append("profile:");
    if (this.profile == null) {
      sb.append("null");
    } else {
      sb.append(this.profile);
    }
    sb.append(")");
    return sb.toString();
  }

}
