/*
 * Writes and reads RequestTokenResponse as tagged fields, emitting each string only when it is
 * non-null. Reading takes fields by id until a field of type 0 ends the struct. Fields with an
 * unknown id or an unexpected type are skipped, leaving the struct's value as it was.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class RequestTokenResponseStandardScheme extends StandardScheme {

    @Override
    public final void write(TProtocol oprot, TBase struct) {
        RequestTokenResponse struct2 = (RequestTokenResponse) struct;
        struct2.validate();

        // the struct descriptor is loaded but a() takes no argument
        TStruct structDesc = RequestTokenResponse.STRUCT_DESC;
        oprot.a();
        // A null field is omitted entirely, so the reader sees it as absent.
        if (struct2.requestToken != null) {
            oprot.writeFieldBegin(RequestTokenResponse.REQUEST_TOKEN_FIELD_DESC);
            oprot.writeString(struct2.requestToken);
        }
        if (struct2.returnUrl != null) {
            oprot.writeFieldBegin(RequestTokenResponse.RETURN_URL_FIELD_DESC);
            oprot.writeString(struct2.returnUrl);
        }
        oprot.c();
        oprot.b();
    }

    @Override
    public final void read(TProtocol iprot, TBase struct) {
        RequestTokenResponse struct2 = (RequestTokenResponse) struct;
        iprot.f();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            // A type of 0 ends the loop; any other field is dispatched by id.
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
                case 1:
                    // A field with id 1 but a type other than 11 is skipped rather than read.
                    if (schemeField.type == 11) {
                        struct2.requestToken = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 11) {
                        struct2.returnUrl = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
        }
        iprot.g();

        struct2.validate();
    }
}
