/*
 * Tuple-protocol encoding for ChannelArgs that sends a one-bit presence set, and then sends
 * lastSynced only when isSetLastSynced is true.
 */
package unnamed;

import java.util.BitSet;

final class ChannelArgsTupleScheme extends TupleScheme {
  private ChannelArgsTupleScheme() {}

  ChannelArgsTupleScheme(byte b) {
    this();
  }

  @Override
  public final void a(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
    ChannelArgs args = (ChannelArgs) struct;
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    if (args.isSetLastSynced()) {
      optionals.set(0);
    }
    oprot.a(optionals, 1);
    if (args.isSetLastSynced()) {
      oprot.a(args.lastSynced);
    }
  }

  @Override
  public final void b(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
    ChannelArgs args = (ChannelArgs) struct;
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    // Reads exactly one presence bit to mirror the writer's count of 1; with bit 0 clear,
    // lastSynced is left as it was.
    BitSet incoming = iprot.b(1);
    if (incoming.get(0)) {
      args.lastSynced = iprot.r();
    }
  }
}
