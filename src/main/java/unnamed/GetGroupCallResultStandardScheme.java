/*
 * Encodes and decodes GetGroupCallResult field by field, writing each set field after its
 * descriptor. read loops over incoming fields until one whose b is 0, and assigns a field only
 * when the id case matches and b is 12. The write order is success, then e.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetGroupCallResultStandardScheme extends StandardScheme {
    private GetGroupCallResultStandardScheme() {}

    GetGroupCallResultStandardScheme(byte b) {
        this();
    }

    @Override
    public final void write(TProtocol oprot, TBase struct) {
        GetGroupCallResult st = (GetGroupCallResult) struct;
        // Validation runs before any output for this struct, so a failing check stops the write
        // before anything is written.
        st.validate();
        TStruct structDesc = GetGroupCallResult.STRUCT_DESC;
        oprot.a();
        // Null fields are left out of the output entirely, and the reader leaves the matching
        // fields untouched.
        if (st.success != null) {
            oprot.a(GetGroupCallResult.SUCCESS_FIELD_DESC);
            st.success.write(oprot);
        }
        if (st.e != null) {
            oprot.a(GetGroupCallResult.E_FIELD_DESC);
            st.e.write(oprot);
        }
        oprot.c();
        oprot.b();
    }

    @Override
    public final void read(TProtocol iProt, TBase tBase) throws TProtocolException {
        GetGroupCallResult st = (GetGroupCallResult) tBase;
        iProt.f();
        while (true) {
            TField tField = iProt.h();
            // a field of type 0 marks the end of the struct
            if (tField.b == 0) {
                iProt.g();
                st.validate();
                return;
            }
            // The case labels 0 and 1 equal the ids given to SUCCESS_FIELD_DESC and E_FIELD_DESC.
            switch (tField.c) {
                case 0:
                    if (tField.b == 12) {
                        // A fresh GroupCall is built for each occurrence, so if id 0 arrives twice
                        // the later value replaces the earlier one.
                        st.success = new GroupCall();
                        st.success.read(iProt);
                    } else {
                        TProtocolUtil.a(iProt, tField.b);
                    }
                    break;
                case 1:
                    if (tField.b == 12) {
                        st.e = new ServiceException();
                        st.e.read(iProt);
                    } else {
                        TProtocolUtil.a(iProt, tField.b);
                    }
                    break;
                // Any other id leaves both fields as they were.
                default:
                    TProtocolUtil.a(iProt, tField.b);
            }
        }
    }
}
