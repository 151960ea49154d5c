/*
 * Reads and writes a GetNoticeArgs in the tagged standard form, where each value is preceded by
 * its field id and type tag. The reader loops over fields until the stop marker, keeps values
 * whose id and tag match the descriptors, and skips everything else, so unknown or mistyped fields
 * are passed over. The writer emits only non-null fields and then a stop marker.
 */
package unnamed;

import java.util.HashSet;

final class GetNoticeArgsStandardScheme extends StandardScheme {

  private GetNoticeArgsStandardScheme() {
  }

  GetNoticeArgsStandardScheme(byte b) {
    this();
  }

  @Override
  public final void read(org.apache.thrift.protocol.TProtocol iprot, TBase struct) {
    GetNoticeArgs zelf = (GetNoticeArgs) struct;
    iprot.readStructBegin();
    while (true) {
      org.apache.thrift.protocol.TField schemeField = iprot.readFieldBegin();
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id) {
      case 1:
        // A field with id 1 but a different tag is skipped rather than read, leaving noticeTypes
        // as it was.
        if (schemeField.type == 14) {
          org.apache.thrift.protocol.TSet set = iprot.readSetBegin();
          // A capacity of twice the count keeps the set under the default load factor while
          // filling: for 3 elements, capacity 6 rounds up to 8 with a resize threshold of 6. A
          // negative count makes the HashSet constructor throw IllegalArgumentException.
          zelf.noticeTypes = new HashSet<Integer>(2 * set.size);
          for (int i = 0; i < set.size; ++i) {
            int noticeType;
            noticeType = iprot.readI32();
            // Duplicate values in the stream collapse, so the set can end up smaller than the
            // count that was read.
            zelf.noticeTypes.add(noticeType);
          }
        } else {
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 2:
        if (schemeField.type == 11) {
          zelf.region = iprot.readString();
        } else {
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      default:
        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
      }
    }
    iprot.readStructEnd();
    GetNoticeArgs.validate();
  }

  @Override
  public final void write(org.apache.thrift.protocol.TProtocol oprot,
      TBase struct) {
    GetNoticeArgs zelf = (GetNoticeArgs) struct;
    GetNoticeArgs.validate();
    // begins the struct
    oprot.a();
    if (zelf.noticeTypes != null) {
      oprot.writeFieldBegin(GetNoticeArgs.NOTICE_TYPES_FIELD_DESC);
      // The count written is the current set size, so the set must not change while its elements
      // are being written.
      oprot.writeSetBegin(
        new org.apache.thrift.protocol.TSet(
          (byte) 8,
          zelf.noticeTypes.size()));
      for (Integer noticeType : zelf.noticeTypes) {
        oprot.writeI32(noticeType.intValue());
      }
    }
    if (zelf.region != null) {
      oprot.writeFieldBegin(GetNoticeArgs.REGION_FIELD_DESC);
      oprot.writeString(zelf.region);
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
