/*
 * Writes and reads the request-token result as tagged Thrift fields. Both fields are strings,
 * written only when non-null and followed by a stop marker. Reading stores field 1 in authUrl and
 * field 2 in sessionId when they carry the string type, and skips every other field until the stop
 * marker.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class RequestTokenResultStandardScheme extends StandardScheme {
    private RequestTokenResultStandardScheme() {
    }

    RequestTokenResultStandardScheme(byte b) {
        this();
    }

    @Override
    public final void write(TProtocol protocol, TBase tBase) {
        RequestTokenResult requestTokenResult = (RequestTokenResult) tBase;
        RequestTokenResult.validate();
        TStruct structDesc = RequestTokenResult.STRUCT_DESC;
        protocol.a();
        // A null field is left out of the output, and the reader then leaves that field untouched.
        if (requestTokenResult.authUrl != null) {
            protocol.writeFieldBegin(RequestTokenResult.AUTH_URL_FIELD_DESC);
            protocol.writeString(requestTokenResult.authUrl);
        }
        if (requestTokenResult.sessionId != null) {
            protocol.writeFieldBegin(RequestTokenResult.SESSION_ID_FIELD_DESC);
            protocol.writeString(requestTokenResult.sessionId);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final void read(TProtocol protocol, TBase tBase) {
        RequestTokenResult requestTokenResult = (RequestTokenResult) tBase;
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // Type 0 marks the end of the struct.
            if (field.type != 0) {
                switch (field.id) {
                    case 1:
                        // A field 1 with the wrong type is skipped rather than misread, so authUrl
                        // keeps its previous value.
                        if (field.type != 11) {
                            TProtocolUtil.skip(protocol, field.type);
                            break;
                        } else {
                            requestTokenResult.authUrl = protocol.readString();
                            break;
                        }
                    case 2:
                        if (field.type != 11) {
                            TProtocolUtil.skip(protocol, field.type);
                            break;
                        } else {
                            requestTokenResult.sessionId = protocol.readString();
                            break;
                        }
                    // Unknown ids are skipped according to their type so that the fields after
                    // them still decode.
                    default:
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                }
            } else {
                protocol.readStructEnd();
                RequestTokenResult.validate();
                return;
            }
        }
    }
}
