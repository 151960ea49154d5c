/*
 * Writes and reads a banner record in Thrift's tuple form, which sends no per-field headers. A
 * six-bit presence mask goes first, one bit per field in id order. The values of the set fields
 * follow in that same order, and the reader decodes the mask and then consumes the values in step.
 * Writer and reader must agree on bit positions and order, or values land in the wrong fields.
 */
package unnamed;

import java.util.BitSet;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class BuddyBannerTupleScheme extends TupleScheme {

    private BuddyBannerTupleScheme() {
    }

    @Override
    public final void write(TProtocol tprotocol, TBase tbase) {
        BuddyBanner buddybanner = (BuddyBanner) tbase;
        TTupleProtocol ttupleprotocol = (TTupleProtocol) tprotocol;
        // Bit i marks field id i+1; for example, a record with only width and banner id set has
        // bits 3 and 5 on.
        BitSet bitset = new BitSet();
        if (((BuddyBanner) (tbase)).isSetBuddyBannerLinkType()) {
            bitset.set(0);
        }
        if (((BuddyBanner) (tbase)).isSetBuddyBannerLink()) {
            bitset.set(1);
        }
        if (((BuddyBanner) (tbase)).isSetBuddyBannerImageUrl()) {
            bitset.set(2);
        }
        if (((BuddyBanner) (tbase)).isSetWidth()) {
            bitset.set(3);
        }
        if (((BuddyBanner) (tbase)).isSetHeight()) {
            bitset.set(4);
        }
        if (((BuddyBanner) (tbase)).isSetBannerId()) {
            bitset.set(5);
        }
        // Exactly six bits are written, matching the six bits the reader requests.
        ttupleprotocol.writeBitSet(bitset, 6);
        // Values follow in mask order; reordering these writes would misalign every later read.
        if (((BuddyBanner) (tbase)).isSetBuddyBannerLinkType()) {
            ttupleprotocol.writeI32(((BuddyBanner) (tbase)).buddyBannerLinkType.getValue());
        }
        if (((BuddyBanner) (tbase)).isSetBuddyBannerLink()) {
            ttupleprotocol.writeString(((BuddyBanner) (tbase)).buddyBannerLink);
        }
        if (((BuddyBanner) (tbase)).isSetBuddyBannerImageUrl()) {
            ttupleprotocol.writeString(((BuddyBanner) (tbase)).buddyBannerImageUrl);
        }
        if (((BuddyBanner) (tbase)).isSetWidth()) {
            ttupleprotocol.writeI32(((BuddyBanner) (tbase)).width);
        }
        if (((BuddyBanner) (tbase)).isSetHeight()) {
            ttupleprotocol.writeI32(((BuddyBanner) (tbase)).height);
        }
        if (((BuddyBanner) (tbase)).isSetBannerId()) {
            ttupleprotocol.writeI64(((BuddyBanner) (tbase)).bannerId);
        }
    }

    @Override
    public final void read(TProtocol tprotocol, TBase tbase) {
        BuddyBanner buddybanner = (BuddyBanner) tbase;
        TTupleProtocol ttupleprotocol = (TTupleProtocol) tprotocol;
        BitSet bitset = ttupleprotocol.readBitSet(6);
        if (bitset.get(0)) {
            // A value outside 0–2 still consumes the integer but leaves the link type null.
            buddybanner.buddyBannerLinkType = BuddyBannerLinkType.findByValue(ttupleprotocol.readI32());
        }
        if (bitset.get(1)) {
            buddybanner.buddyBannerLink = ttupleprotocol.readString();
        }
        if (bitset.get(2)) {
            buddybanner.buddyBannerImageUrl = ttupleprotocol.readString();
        }
        if (bitset.get(3)) {
            buddybanner.width = ttupleprotocol.readI32();
            buddybanner.setWidthIsSet();
        }
        if (bitset.get(4)) {
            buddybanner.height = ttupleprotocol.readI32();
            buddybanner.setHeightIsSet();
        }
        if (bitset.get(5)) {
            buddybanner.bannerId = ttupleprotocol.readI64();
            buddybanner.setBannerIdIsSet();
        }
    }

    /**
     * The byte argument is ignored; the constructor only delegates to the private one so the
     * factory can create instances.
     */
    BuddyBannerTupleScheme(byte byte0) {
        this();
    }
}
