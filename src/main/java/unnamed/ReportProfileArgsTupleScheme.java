/*
 * Reads and writes a ReportProfileArgs in tuple form. A two-bit presence set comes first, bit 0
 * for the revision and bit 1 for the profile, then only the present values in that order. Unlike
 * the standard form, the revision is sent only when isSetSyncOpRevision returns true.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TTupleProtocol;

final class ReportProfileArgsTupleScheme extends TupleScheme {
  @Override
  public final void a(org.apache.thrift.protocol.TProtocol prot, TBase base) {
    ReportProfileArgs struct = (ReportProfileArgs) base;
    TTupleProtocol oprot = (TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    // E.g. a revision marked set with a null profile gives the bit set {0}, then one I64 and
    // nothing more.
    if (struct.isSetSyncOpRevision()) {
      optionals.set(0);
    }
    if (struct.isSetProfile()) {
      optionals.set(1);
    }
    oprot.writeBitSet(optionals, 2);
    if (struct.isSetSyncOpRevision()) {
      oprot.writeI64(struct.syncOpRevision);
    }
    if (struct.isSetProfile()) {
      struct.profile.b(oprot);
    }
  }

  @Override
  public final void b(org.apache.thrift.protocol.TProtocol prot, TBase base) throws org.apache.thrift.protocol.TProtocolException {
    ReportProfileArgs struct = (ReportProfileArgs) base;
    TTupleProtocol iprot = (TTupleProtocol) prot;
    BitSet incoming = iprot.readBitSet(2);
    if (incoming.get(0)) {
      struct.syncOpRevision = iprot.readI64();
      // The flag is set together with the value so the struct records that the revision was read.
      struct.setSyncOpRevisionIsSet();
    }
    if (incoming.get(1)) {
      struct.profile = new Profile2();
      struct.profile.a(iprot);
    }
  }

  private ReportProfileArgsTupleScheme() {}

  // the argument is unused
  ReportProfileArgsTupleScheme(byte unused) {
    this();
  }
}
