/*
 * Reads and writes the same banner record in Thrift's tuple encoding, which has no per-field
 * headers. write first sends an 18-bit presence mask with one bit per field, then only the values
 * whose bit is set, in bit order. read takes the mask back and pulls values in that same order.
 * Nothing on the wire names a field, so the bit assignments and the order of reads must match the
 * writes exactly, or every later value is misread.
 */
package unnamed;

import java.util.BitSet;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class BannerTupleScheme extends TupleScheme {
  private BannerTupleScheme() {

  }

  /**
   * Presence for every field, primitives included, comes from the struct's isSet methods.
   */
  @Override
  public final void write(TProtocol oproe, TBase bean) {
    PaymentCountrySettingMenu struct = (PaymentCountrySettingMenu)bean;
    TTupleProtocol oprot = (TTupleProtocol)oproe;
    BitSet optionals = new BitSet();
    // Bit 0 is id even though id is field 16. Bits 1 to 15 match fields 1 to 15, and sequence and
    // displayType take bits 16 and 17.
    if(struct.isSetId()) {
      optionals.set(0);
    }

    if(struct.isSetType()) {
      optionals.set(1);
    }

    if(struct.isSetOrder()) {
      optionals.set(2);
    }

    if(struct.isSetImgUrl()) {
      optionals.set(3);
    }

    if(struct.isSetTouchImgUrl()) {
      optionals.set(4);
    }

    if(struct.isSetLinkUrl()) {
      optionals.set(5);
    }

    if(struct.isSetName()) {
      optionals.set(6);
    }

    if(struct.isSetLinkType()) {
      optionals.set(7);
    }

    if(struct.isSetBadgeType()) {
      optionals.set(8);
    }

    if(struct.isSetAndroidImageUrl()) {
      optionals.set(9);
    }

    if(struct.isSetIosImageUrl()) {
      optionals.set(10);
    }

    if(struct.isSetAndroidLinkUrl()) {
      optionals.set(11);
    }

    if(struct.isSetAndroidPackageName()) {
      optionals.set(12);
    }

    if(struct.isSetIosLinkUrl()) {
      optionals.set(13);
    }

    if(struct.isSetAndroidStoreUrl()) {
      optionals.set(14);
    }

    if(struct.isSetIosStoreUrl()) {
      optionals.set(15);
    }

    if(struct.isSetSequence()) {
      optionals.set(16);
    }

    if(struct.isSetDisplayType()) {
      optionals.set(17);
    }

    // The width 18 must equal the one passed to readBitSet below. For example, with only id and
    // name set, bits 0 and 6 go out, followed by one i64 and one string.
    oprot.writeBitSet(optionals, 18);
    // Values follow in the same bit order used to build the mask; an unset field contributes
    // nothing, not even a placeholder.
    if(struct.isSetId()) {
      oprot.writeI64(struct.id);
    }

    if(struct.isSetType()) {
      oprot.writeI32(struct.type.getValue());
    }

    if(struct.isSetOrder()) {
      oprot.writeI32(struct.order);
    }

    if(struct.isSetImgUrl()) {
      oprot.writeString(struct.imgUrl);
    }

    if(struct.isSetTouchImgUrl()) {
      oprot.writeString(struct.touchImgUrl);
    }

    if(struct.isSetLinkUrl()) {
      oprot.writeString(struct.linkUrl);
    }

    if(struct.isSetName()) {
      oprot.writeString(struct.name);
    }

    if(struct.isSetLinkType()) {
      oprot.writeI32(struct.linkType.getValue());
    }

    if(struct.isSetBadgeType()) {
      oprot.writeI32(struct.badgeType.getValue());
    }

    if(struct.isSetAndroidImageUrl()) {
      oprot.writeString(struct.androidImageUrl);
    }

    if(struct.isSetIosImageUrl()) {
      oprot.writeString(struct.iosImageUrl);
    }

    if(struct.isSetAndroidLinkUrl()) {
      oprot.writeString(struct.androidLinkUrl);
    }

    if(struct.isSetAndroidPackageName()) {
      oprot.writeString(struct.androidPackageName);
    }

    if(struct.isSetIosLinkUrl()) {
      oprot.writeString(struct.iosLinkUrl);
    }

    if(struct.isSetAndroidStoreUrl()) {
      oprot.writeString(struct.androidStoreUrl);
    }

    if(struct.isSetIosStoreUrl()) {
      oprot.writeString(struct.iosStoreUrl);
    }

    if(struct.isSetSequence()) {
      oprot.writeI64(struct.sequence);
    }

    if(struct.isSetDisplayType()) {
      oprot.writeI32(struct.displayType.getValue());
    }

  }

  /**
   * Assumes the peer wrote with the same mask layout, since there is no header here by which an
   * unknown field could be skipped.
   */
  @Override
  public final void read(TProtocol iproe, TBase bean) {
    PaymentCountrySettingMenu struct = (PaymentCountrySettingMenu)bean;
    TTupleProtocol iprot = (TTupleProtocol)iproe;
    // Each set bit in the 18-bit mask means exactly one value follows, taken in bit order.
    BitSet incoming = iprot.readBitSet(18);
    if(incoming.get(0)) {
      // Primitives are followed by a set call, as in the standard scheme. An enum code with no
      // matching constant becomes null, while its bytes are still consumed.
      struct.id = iprot.readI64();
      struct.setId();
    }

    if(incoming.get(1)) {
      struct.type = ActionType.findByValue(iprot.readI32());
    }

    if(incoming.get(2)) {
      struct.order = iprot.readI32();
      struct.setOrder();
    }

    if(incoming.get(3)) {
      struct.imgUrl = iprot.readString();
    }

    if(incoming.get(4)) {
      struct.touchImgUrl = iprot.readString();
    }

    if(incoming.get(5)) {
      struct.linkUrl = iprot.readString();
    }

    if(incoming.get(6)) {
      struct.name = iprot.readString();
    }

    if(incoming.get(7)) {
      struct.linkType = LinkType.findByValue(iprot.readI32());
    }

    if(incoming.get(8)) {
      struct.badgeType = BadgeType.findByValue(iprot.readI32());
    }

    if(incoming.get(9)) {
      struct.androidImageUrl = iprot.readString();
    }

    if(incoming.get(10)) {
      struct.iosImageUrl = iprot.readString();
    }

    if(incoming.get(11)) {
      struct.androidLinkUrl = iprot.readString();
    }

    if(incoming.get(12)) {
      struct.androidPackageName = iprot.readString();
    }

    if(incoming.get(13)) {
      struct.iosLinkUrl = iprot.readString();
    }

    if(incoming.get(14)) {
      struct.androidStoreUrl = iprot.readString();
    }

    if(incoming.get(15)) {
      struct.iosStoreUrl = iprot.readString();
    }

    if(incoming.get(16)) {
      struct.sequence = iprot.readI64();
      struct.setSequence();
    }

    if(incoming.get(17)) {
      struct.displayType = DisplayType.findByValue(iprot.readI32());
    }

  }

  /**
   * The byte parameter exists only to give BannerTupleSchemeFactory package access to the private
   * constructor.
   */
  BannerTupleScheme(byte unused) {
    this();
  }
}
