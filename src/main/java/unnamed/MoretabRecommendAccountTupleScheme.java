/*
 * Writes and reads MoretabRecommendAccount compactly for the tuple protocol. A five-bit presence
 * set goes first, then the strings of the set fields in id order, with no field ids. The protocol
 * argument must be a TTupleProtocol, because both methods cast it. validate is not called here.
 */
package unnamed;

import java.util.BitSet;

final class MoretabRecommendAccountTupleScheme extends TupleScheme
{

    private MoretabRecommendAccountTupleScheme()
    {
    }

    MoretabRecommendAccountTupleScheme(byte ignored)
    {
        this();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase tbase)
    {
        MoretabRecommendAccount moretabrecommendaccount = (MoretabRecommendAccount)tbase;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)protocol;
        // Bit n is set when the field with id n+1 is non-null.
        BitSet bitset = new BitSet();
        if(moretabrecommendaccount.isSetMid())
            bitset.set(0);
        if(moretabrecommendaccount.isSetDisplayName())
            bitset.set(1);
        if(moretabrecommendaccount.isSetStatusMessage())
            bitset.set(2);
        if(moretabrecommendaccount.isSetPictureStatus())
            bitset.set(3);
        if(moretabrecommendaccount.isSetPicturePath())
            bitset.set(4);
        // This width of 5 must equal the 5 that read passes to tuple.b.
        tuple.a(bitset, 5);
        if(moretabrecommendaccount.isSetMid())
            tuple.a(moretabrecommendaccount.mid);
        if(moretabrecommendaccount.isSetDisplayName())
            tuple.a(moretabrecommendaccount.displayName);
        if(moretabrecommendaccount.isSetStatusMessage())
            tuple.a(moretabrecommendaccount.statusMessage);
        if(moretabrecommendaccount.isSetPictureStatus())
            tuple.a(moretabrecommendaccount.pictureStatus);
        if(moretabrecommendaccount.isSetPicturePath())
            tuple.a(moretabrecommendaccount.picturePath);
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase tbase)
    {
        MoretabRecommendAccount moretabrecommendaccount = (MoretabRecommendAccount)tbase;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)protocol;
        // Values are taken in bit order with nothing to identify them, so this order must mirror
        // write exactly. Example: if bits 0 and 3 are set, two strings are read and stored into
        // mid and then pictureStatus, and the other three fields are left untouched.
        BitSet bitset = tuple.b(5);
        if(bitset.get(0))
            moretabrecommendaccount.mid = tuple.r();
        if(bitset.get(1))
            moretabrecommendaccount.displayName = tuple.r();
        if(bitset.get(2))
            moretabrecommendaccount.statusMessage = tuple.r();
        if(bitset.get(3))
            moretabrecommendaccount.pictureStatus = tuple.r();
        if(bitset.get(4))
            moretabrecommendaccount.picturePath = tuple.r();
    }
}
