/*
 * Reads and writes a SearchSection in the tuple form: a three-bit presence mask, bit 0 for type,
 * bit 1 for title and bit 2 for keywordInfos, followed by the present values in that order with no
 * ids or tags. Unlike the standard writer, this one sends type only when its set flag is on. The
 * reader sets that flag when bit 0 arrives, so a round trip keeps it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;

final class SearchSectionTupleScheme extends TupleScheme {

  private SearchSectionTupleScheme() {
  }

  SearchSectionTupleScheme(byte b) {
    this();
  }

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol prot, TBase struct)
      {
    SearchSection zelf = (SearchSection) struct;
    org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet optionals = new BitSet();
    if (zelf.isSetType()) {
      optionals.set(0);
    }
    if (zelf.isSetTitle()) {
      optionals.set(1);
    }
    if (zelf.isSetKeywordInfos()) {
      optionals.set(2);
    }
    // For example, with type and keywordInfos set the mask is {0, 2}: the int follows, then the
    // list count and each KeywordInfo, with no title in between.
    oprot.writeBitSet(optionals, 3);
    if (zelf.isSetType()) {
      oprot.writeI32(zelf.type);
    }
    if (zelf.isSetTitle()) {
      oprot.writeString(zelf.title);
    }
    if (zelf.isSetKeywordInfos()) {
      oprot.writeI32(zelf.keywordInfos.size());
      for (KeywordInfo keywordInfo : zelf.keywordInfos) {
        keywordInfo.write(oprot);
      }
    }
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol prot, TBase struct)
      throws org.apache.thrift.protocol.TProtocolException {
    SearchSection zelf = (SearchSection) struct;
    org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    BitSet incoming = iprot.readBitSet(3);
    if (incoming.get(0)) {
      zelf.type = iprot.readI32();
      zelf.setTypeSet();
    }
    if (incoming.get(1)) {
      zelf.title = iprot.readString();
    }
    if (incoming.get(2)) {
      // The TList only carries the count read from the stream; each element then reads itself, and
      // a negative count makes the ArrayList constructor throw IllegalArgumentException.
      org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(
        (byte) 12,
        iprot.readI32());
      zelf.keywordInfos = new ArrayList<KeywordInfo>(list.size);
      for (int i = 0; i < list.size; ++i) {
        KeywordInfo keywordInfo;
        keywordInfo = new KeywordInfo();
        keywordInfo.read(iprot);
        zelf.keywordInfos.add(keywordInfo);
      }
    }
  }

}
