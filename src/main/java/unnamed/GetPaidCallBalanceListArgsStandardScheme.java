/*
 * Encodes and decodes GetPaidCallBalanceListArgs. It writes language after its descriptor only
 * when the field is non-null. When reading, it loops over fields until one whose b is 0, and
 * stores r()'s result only for id case 2 with b equal to 11.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetPaidCallBalanceListArgsStandardScheme extends StandardScheme {
    private GetPaidCallBalanceListArgsStandardScheme() {}

    GetPaidCallBalanceListArgsStandardScheme(byte b) {
        this();
    }

    @Override
    public final void write(TProtocol oprot, TBase struct) {
        GetPaidCallBalanceListArgs st = (GetPaidCallBalanceListArgs) struct;
        // A static, empty check, so writing never fails at this point.
        GetPaidCallBalanceListArgs.validate();
        TStruct tStruct = GetPaidCallBalanceListArgs.STRUCT_DESC;
        oprot.a();
        // A null language produces no field, and the reader then leaves its own language
        // untouched.
        if (st.language != null) {
            oprot.a(GetPaidCallBalanceListArgs.LANGUAGE_FIELD_DESC);
            oprot.a(st.language);
        }
        oprot.c();
        oprot.b();
    }

    @Override
    public final void read(TProtocol iProt, TBase tBase) {
        GetPaidCallBalanceListArgs st = (GetPaidCallBalanceListArgs) tBase;
        iProt.f();
        while (true) {
            TField tField = iProt.h();
            // a field of type 0 marks the end of the struct
            if (tField.b == 0) {
                iProt.g();
                GetPaidCallBalanceListArgs.validate();
                return;
            }
            switch (tField.c) {
                // Case 2 matches the id in LANGUAGE_FIELD_DESC.
                case 2:
                    if (tField.b == 11) {
                        // If the field repeats, the last occurrence wins.
                        st.language = iProt.r();
                    } else {
                        // A b other than 11 leaves language as it was.
                        TProtocolUtil.a(iProt, tField.b);
                    }
                    break;
                default:
                    // Fields with any other id never change the struct.
                    TProtocolUtil.a(iProt, tField.b);
            }
        }
    }
}
