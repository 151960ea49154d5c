/*
 * Reads and writes a SearchSection in the tagged standard form. The reader loops over fields until
 * the stop marker, stores values whose id and type tag match the descriptors, flags type as set
 * when it is read, and skips any other field. Each list element is a nested KeywordInfo that reads
 * or writes itself on the same protocol. The writer always emits type, and emits title and
 * keywordInfos only when they are non-null.
 */
package unnamed;

import java.util.ArrayList;

final class SearchSectionStandardScheme extends StandardScheme {

  private SearchSectionStandardScheme() {
  }

  SearchSectionStandardScheme(byte b) {
    this();
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase struct)
      throws org.apache.thrift.protocol.TProtocolException {
    SearchSection zelf = (SearchSection) struct;
    iprot.readStructBegin();
    while (true) {
      org.apache.thrift.protocol.TField schemeField = iprot.readFieldBegin();
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id) {
      case 1:
        if (schemeField.type == 8) {
          zelf.type = iprot.readI32();
          // Without this call a type read from the stream would still report as unset, and
          // compareTo and the tuple writer would treat it as absent.
          zelf.setTypeSet();
        } else {
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 2:
        if (schemeField.type == 11) {
          zelf.title = iprot.readString();
        } else {
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 3:
        if (schemeField.type == 15) {
          org.apache.thrift.protocol.TList list = iprot.readListBegin();
          // The list size from the stream becomes the initial capacity; a negative size makes the
          // ArrayList constructor throw IllegalArgumentException.
          zelf.keywordInfos = new ArrayList<KeywordInfo>(list.size);
          for (int i = 0; i < list.size; ++i) {
            KeywordInfo keywordInfo;
            keywordInfo = new KeywordInfo();
            // Each element consumes its own nested struct, so the loop depends on every element
            // read leaving the protocol at the start of the next element.
            keywordInfo.read(iprot);
            zelf.keywordInfos.add(keywordInfo);
          }
        } else {
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      default:
        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
      }
    }
    iprot.readStructEnd();
    SearchSection.validate();
  }

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol oprot,
      TBase struct)
      {
    SearchSection zelf = (SearchSection) struct;
    SearchSection.validate();
    // begins the struct
    oprot.a();
    // type is written whether or not its set flag is on, so a section that never had a type goes
    // out with 0 or whatever the field holds.
    oprot.writeFieldBegin(SearchSection.TYPE_FIELD_DESC);
    oprot.writeI32(zelf.type);
    if (zelf.title != null) {
      oprot.writeFieldBegin(SearchSection.TITLE_FIELD_DESC);
      oprot.writeString(zelf.title);
    }
    if (zelf.keywordInfos != null) {
      oprot.writeFieldBegin(SearchSection.KEYWORD_INFOS_FIELD_DESC);
      oprot.writeListBegin(
        new org.apache.thrift.protocol.TList(
          (byte) 12,
          zelf.keywordInfos.size()));
      for (KeywordInfo keywordInfo : zelf.keywordInfos) {
        keywordInfo.write(oprot);
      }
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
