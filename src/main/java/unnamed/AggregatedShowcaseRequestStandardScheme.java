/*
 * Writes and reads an AggregatedShowcaseRequest field by field through a TProtocol. Write emits
 * only the non-null fields: the product type as its integer value, and the list as a header
 * followed by each element writing itself. Read loops over incoming fields until schemeField.b is
 * 0. It assigns each field whose number and type code match, and skips the rest with
 * TProtocolUtil.skip, so unknown or mistyped fields leave the struct unchanged.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class AggregatedShowcaseRequestStandardScheme extends StandardScheme {
    private AggregatedShowcaseRequestStandardScheme() {
    }

    /**
     * The byte argument is ignored; it only lets package code reach the private constructor.
     */
    AggregatedShowcaseRequestStandardScheme(byte unused) {
        this();
    }

    @Override
    public final void write(TProtocol oprot, TBase tbase) {
        AggregatedShowcaseRequest struct = (AggregatedShowcaseRequest) tbase;
        AggregatedShowcaseRequest.validate();
        TStruct structDesc = AggregatedShowcaseRequest.STRUCT_DESC;
        oprot.a();
        // An unset field is left out of the output entirely rather than written as an empty value.
        if (struct.productType != null) {
            oprot.writeFieldBegin(AggregatedShowcaseRequest.PRODUCT_TYPE_FIELD_DESC);
            oprot.writeI32(struct.productType.getValue());
        }
        if (struct.showcaseRequests != null) {
            oprot.writeFieldBegin(AggregatedShowcaseRequest.SHOWCASE_REQUESTS_FIELD_DESC);
            // The element count goes ahead of the elements, which the reader needs to know how
            // many to read.
            oprot.writeListBegin(new TList((byte) 12, struct.showcaseRequests.size()));
            for (ShowcaseRequest _iter4 : struct.showcaseRequests) {
                _iter4.write(oprot);
            }
        }
        oprot.c();
        oprot.b();
    }

    @Override
    public final void read(TProtocol iprot, TBase tbase) throws org.apache.thrift.protocol.TProtocolException {
        AggregatedShowcaseRequest struct = (AggregatedShowcaseRequest) tbase;
        iprot.f();
        while (true) {
            TField schemeField = iprot.h();
            if (schemeField.b == (byte) 0) {
                break;
            }
            int i;
            // Cases 1 and 2 are the numbers given in PRODUCT_TYPE_FIELD_DESC and
            // SHOWCASE_REQUESTS_FIELD_DESC.
            switch (schemeField.c) {
                case (short) 1:
                    if (schemeField.b == (byte) 8) {
                        struct.productType = ProductType3.findByValue(iprot.o());
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                case (short) 2:
                    if (schemeField.b == (byte) 15) {
                        TList _list3 = iprot.j();
                        // Replaces any existing list rather than appending to it. When _list3.b is
                        // 0 the new list is empty but non-null, so isSetShowcaseRequests becomes
                        // true.
                        struct.showcaseRequests = new ArrayList(_list3.b);
                        for (i = 0; i < _list3.b; i++) {
                            ShowcaseRequest _elem5 = new ShowcaseRequest();
                            _elem5.read(iprot);
                            struct.showcaseRequests.add(_elem5);
                        }
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.b);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.b);
                    break;
            }
        }
        iprot.g();
        // Runs after every field has been consumed, and it checks nothing, so a stream carrying
        // neither field still yields an instance.
        AggregatedShowcaseRequest.validate();
    }
}
