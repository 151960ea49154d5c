/*
 * Reads and writes a GetNoticeArgs in the tuple form, which carries no field ids or type tags. A
 * two-bit presence mask comes first, bit 0 for noticeTypes and bit 1 for region, followed by the
 * present values in that fixed order, so the reader and writer must keep the same bits and the
 * same order.
 */
package unnamed;

import java.util.BitSet;
import java.util.HashSet;

final class GetNoticeArgsTupleScheme extends TupleScheme {

  private GetNoticeArgsTupleScheme() {
  }

  GetNoticeArgsTupleScheme(byte b) {
    this();
  }

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol prot, TBase struct)
      {
    GetNoticeArgs zelf = (GetNoticeArgs) struct;
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    if (zelf.isSetNoticeTypes()) {
      optionals.set(0);
    }
    if (zelf.isSetRegion()) {
      optionals.set(1);
    }
    // For example, with only region set the mask is {1} and just the string follows; the reader
    // finds bit 0 clear and reads the string next.
    oprot.writeBitSet(optionals, 2);
    if (zelf.isSetNoticeTypes()) {
      oprot.writeI32(zelf.noticeTypes.size());
      for (Integer noticeType : zelf.noticeTypes) {
        oprot.writeI32(noticeType.intValue());
      }
    }
    if (zelf.isSetRegion()) {
      oprot.writeString(zelf.region);
    }
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol prot, TBase struct) {
    GetNoticeArgs zelf = (GetNoticeArgs) struct;
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet incoming = iprot.readBitSet(2);
    if (incoming.get(0)) {
      // The TSet here only carries the count read from the stream; its element tag is not checked
      // against anything.
      org.apache.thrift.protocol.TSet set = new org.apache.thrift.protocol.TSet(
        (byte) 8,
        iprot.readI32());
      zelf.noticeTypes = new HashSet<Integer>(2 * set.size);
      for (int i = 0; i < set.size; ++i) {
        int noticeType;
        noticeType = iprot.readI32();
        zelf.noticeTypes.add(noticeType);
      }
    }
    if (incoming.get(1)) {
      zelf.region = iprot.readString();
    }
  }

}
