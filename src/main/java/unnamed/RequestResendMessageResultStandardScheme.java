/*
 * Reads and writes RequestResendMessageResult in the field-tagged form. read loops until a field
 * arrives with b equal to 0. It builds a ServiceException when c is 1 and b is 12, and passes
 * every other field to TProtocolUtil.a. write emits the error field only when it is non-null, so
 * an empty result carries no fields between the enclosing calls.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TProtocolException;

final class RequestResendMessageResultStandardScheme extends StandardScheme {

    private RequestResendMessageResultStandardScheme() {
    }

    @Override
    public final void read(TProtocol iprot, TBase struct) throws TProtocolException {
        RequestResendMessageResult requestResendMessageResult = (RequestResendMessageResult) struct;
        iprot.f();
        while (true) {
            TField schemeField = iprot.h();
            if (schemeField.b == 0) {
                break;
            }
            // Case 1 is the id of E_FIELD_DESC; a repeated id 1 replaces any earlier error with a
            // freshly read object.
            switch (schemeField.c) {
                case 1:
                    if (schemeField.b != 12) {
                        TProtocolUtil.a(iprot, schemeField.b);
                        break;
                    } else {
                        requestResendMessageResult.error = new ServiceException();
                        requestResendMessageResult.error.read(iprot);
                        break;
                    }
                default:
                    TProtocolUtil.a(iprot, schemeField.b);
                    break;
            }
        }
        iprot.g();
        // validate checks nothing here, but it runs only after the loop has consumed the whole
        // struct.
        RequestResendMessageResult.validate();
    }

    @Override
    public final void write(TProtocol oprot, TBase struct) {
        RequestResendMessageResult requestResendMessageResult = (RequestResendMessageResult) struct;
        RequestResendMessageResult.validate();
        TStruct structDesc = RequestResendMessageResult.STRUCT_DESC;
        oprot.a();
        if (requestResendMessageResult.error != null) {
            oprot.a(RequestResendMessageResult.E_FIELD_DESC);
            requestResendMessageResult.error.write(oprot);
        }
        oprot.c();
        oprot.b();
    }

    /**
     * The byte is ignored; this constructor only lets the package factory reach the private one.
     */
    RequestResendMessageResultStandardScheme(byte minorVersion) {
        this();
    }

}
