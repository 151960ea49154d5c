/*
 * Writes and reads OtpInfo2 for the tuple protocol: a two-bit presence set, then otpId and otp
 * only where set, with no field ids. The protocol must be a TTupleProtocol, because both methods
 * cast it.
 */
package unnamed;

import java.util.BitSet;

final class OtpInfoTupleScheme extends TupleScheme
{

    private OtpInfoTupleScheme()
    {
    }

    OtpInfoTupleScheme(byte ignored)
    {
        this();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase tbase)
    {
        OtpInfo2 otpinfo2 = (OtpInfo2)tbase;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)protocol;
        BitSet bitset = new BitSet();
        if(otpinfo2.isSetOtpId())
            bitset.set(0);
        if(otpinfo2.isSetOtp())
            bitset.set(1);
        tuple.a(bitset, 2);
        if(otpinfo2.isSetOtpId())
            tuple.a(otpinfo2.otpId);
        if(otpinfo2.isSetOtp())
            tuple.a(otpinfo2.otp);
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase tbase)
    {
        OtpInfo2 otpinfo2 = (OtpInfo2)tbase;
        org.apache.thrift.protocol.TTupleProtocol tuple = (org.apache.thrift.protocol.TTupleProtocol)protocol;
        // A width of 2 matches write; bit 0 is otpId and bit 1 is otp, and a clear bit leaves that
        // field untouched.
        BitSet bitset = tuple.b(2);
        if(bitset.get(0))
            otpinfo2.otpId = tuple.r();
        if(bitset.get(1))
            otpinfo2.otp = tuple.r();
    }
}
