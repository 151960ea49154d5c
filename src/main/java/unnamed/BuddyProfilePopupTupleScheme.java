/*
 * Writes and reads a BuddyProfilePopup compactly over a TTupleProtocol. A five-bit presence set
 * goes first, then only the present values in bit order, with no tags or ids. Both methods cast
 * the protocol to TTupleProtocol, so any other protocol fails with ClassCastException.
 */
package unnamed;

import java.util.BitSet;

final class BuddyProfilePopupTupleScheme
  extends TupleScheme
{
  private BuddyProfilePopupTupleScheme() {}
  
  BuddyProfilePopupTupleScheme(byte paramByte)
  {
    this();
  }
  
  public final void a(org.apache.thrift.protocol.TProtocol paramf, TBase paramStruct)
  {
    BuddyProfilePopup paramBuddyProfilePopup = (BuddyProfilePopup)paramStruct;
    org.apache.thrift.protocol.TTupleProtocol localk = (org.apache.thrift.protocol.TTupleProtocol)paramf;
    // Bits 0 to 4 follow field order; e.g. with only popupType and label set, bits 0 and 4 are on
    // and just those two values follow.
    BitSet localBitSet = new BitSet();
    if (paramBuddyProfilePopup.isSetPopupType()) {
      localBitSet.set(0);
    }
    if (paramBuddyProfilePopup.isSetLinkUrl()) {
      localBitSet.set(1);
    }
    // Unlike the standard scheme, a colour is sent only when its set flag is on.
    if (paramBuddyProfilePopup.isSetBackgroundColorRgb()) {
      localBitSet.set(2);
    }
    if (paramBuddyProfilePopup.isSetTextColorRgb()) {
      localBitSet.set(3);
    }
    if (paramBuddyProfilePopup.isSetLabel()) {
      localBitSet.set(4);
    }
    localk.a(localBitSet, 5);
    if (paramBuddyProfilePopup.isSetPopupType()) {
      localk.a(paramBuddyProfilePopup.popupType.getValue());
    }
    if (paramBuddyProfilePopup.isSetLinkUrl()) {
      localk.a(paramBuddyProfilePopup.linkUrl);
    }
    if (paramBuddyProfilePopup.isSetBackgroundColorRgb()) {
      localk.a(paramBuddyProfilePopup.backgroundColorRgb);
    }
    if (paramBuddyProfilePopup.isSetTextColorRgb()) {
      localk.a(paramBuddyProfilePopup.textColorRgb);
    }
    if (paramBuddyProfilePopup.isSetLabel()) {
      localk.a(paramBuddyProfilePopup.label);
    }
  }
  
  public final void b(org.apache.thrift.protocol.TProtocol paramf, TBase paramStruct) {
    BuddyProfilePopup paramBuddyProfilePopup = (BuddyProfilePopup)paramStruct;
    org.apache.thrift.protocol.TTupleProtocol localk = (org.apache.thrift.protocol.TTupleProtocol)paramf;
    // The reader must use the same width of 5 and read the values in the same order as the writer,
    // since nothing in the data marks which value is which.
    BitSet localBitSet = localk.b(5);
    if (localBitSet.get(0)) {
      // An unknown int yields null here as well, leaving popupType unset.
      paramBuddyProfilePopup.popupType = PopupType.findByValue(localk.o());
    }
    if (localBitSet.get(1)) {
      paramBuddyProfilePopup.linkUrl = localk.r();
    }
    if (localBitSet.get(2)) {
      paramBuddyProfilePopup.backgroundColorRgb = localk.o();
      paramBuddyProfilePopup.setBackgroundColorRgbIsSet();
    }
    if (localBitSet.get(3)) {
      paramBuddyProfilePopup.textColorRgb = localk.o();
      paramBuddyProfilePopup.setTextColorRgbIsSet();
    }
    if (localBitSet.get(4)) {
      paramBuddyProfilePopup.label = localk.r();
    }
  }
}
