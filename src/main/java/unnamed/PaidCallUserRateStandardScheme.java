/*
 * Moves a PaidCallUserRate through a Thrift protocol field by field, handing over each field's
 * descriptor from PaidCallUserRate before its value. write includes the three strings only when
 * they are non-null, but includes rate every time. A rate that was never set is therefore still
 * passed on, and read marks it set. read loops over incoming entries, assigns the ones whose id
 * and type byte match a field, and leaves the rest to TProtocolUtil.a.
 */
package unnamed;

final class PaidCallUserRateStandardScheme extends StandardScheme {
    private PaidCallUserRateStandardScheme() {
    }

    PaidCallUserRateStandardScheme(byte b) {
        this();
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol protocol, TBase tBase) {
        PaidCallUserRate paidCallUserRate = (PaidCallUserRate) tBase;
        PaidCallUserRate.validate();
        org.apache.thrift.protocol.TStruct structDesc = PaidCallUserRate.STRUCT_DESC;
        protocol.a();
        if (paidCallUserRate.countryCode != null) {
            protocol.a(PaidCallUserRate.COUNTRY_CODE_FIELD_DESC);
            protocol.a(paidCallUserRate.countryCode);
        }
        // rate has no null check: as a primitive, it is passed to the protocol whether or not
        // isSetRate is true.
        protocol.a(PaidCallUserRate.RATE_FIELD_DESC);
        protocol.a(paidCallUserRate.rate);
        if (paidCallUserRate.rateDivision != null) {
            protocol.a(PaidCallUserRate.RATE_DIVISION_FIELD_DESC);
            protocol.a(paidCallUserRate.rateDivision);
        }
        if (paidCallUserRate.rateName != null) {
            protocol.a(PaidCallUserRate.RATE_NAME_FIELD_DESC);
            protocol.a(paidCallUserRate.rateName);
        }
        protocol.c();
        protocol.b();
    }

    @Override
    public final void read(org.apache.thrift.protocol.TProtocol protocol, TBase tBase) {
        PaidCallUserRate paidCallUserRate = (PaidCallUserRate) tBase;
        protocol.f();
        while (true) {
            org.apache.thrift.protocol.TField field = protocol.h();
            // When the value checked against the type bytes below is 0, the loop returns. This is
            // the only way out of the loop.
            if (field.b == 0) {
                protocol.g();
                PaidCallUserRate.validate();
                return;
            }
            // Case values 1–4 match the ids in PaidCallUserRate's descriptors. An id arriving with
            // the wrong type byte, or any other id, goes to TProtocolUtil.a instead of a field.
            // For example, a countryCode arriving as type 8 leaves countryCode unchanged.
            switch (field.c) {
                case 1:
                    if (field.b != 11) {
                        org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                        break;
                    } else {
                        paidCallUserRate.countryCode = protocol.r();
                        break;
                    }
                case 2:
                    if (field.b != 8) {
                        org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                        break;
                    } else {
                        // Reading rate also sets its flag, because the primitive value alone can't
                        // show that it arrived.
                        paidCallUserRate.rate = protocol.o();
                        paidCallUserRate.setRateIsSet();
                        break;
                    }
                case 3:
                    if (field.b != 11) {
                        org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                        break;
                    } else {
                        paidCallUserRate.rateDivision = protocol.r();
                        break;
                    }
                case 4:
                    if (field.b != 11) {
                        org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                        break;
                    } else {
                        paidCallUserRate.rateName = protocol.r();
                        break;
                    }
                default:
                    org.apache.thrift.protocol.TProtocolUtil.a(protocol, field.b);
                    break;
            }
        }
    }
}
