/*
 * Standard-scheme codec for GetSuggestIncrementsArgs. Reading takes headers from h after f until
 * one whose b is 0, reads a new SuggestRevision into revisions for id 2 and skips every other
 * field; then g and validate run. Writing validates, then emits revisions after its descriptor
 * only when it is non-null.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class GetSuggestIncrementsArgsStandardScheme extends StandardScheme {
    private GetSuggestIncrementsArgsStandardScheme() {
    }

    /* synthetic */ GetSuggestIncrementsArgsStandardScheme(byte b) {
        this();
    }

    @Override
    public final void b(TProtocol iprot, TBase struct) throws org.apache.thrift.protocol.TProtocolException {
        GetSuggestIncrementsArgs args = (GetSuggestIncrementsArgs) struct;
        iprot.f();
        while (true) {
            TField schemeField = iprot.h();
            if (schemeField.b == (byte) 0) {
                break;
            }
            switch (schemeField.c) {
                case 2:
                    // An id-2 field whose b is not 12, the code in REVISIONS_FIELD_DESC, is
                    // skipped and revisions keeps its earlier value.
                    if (schemeField.b != (byte) 12) {
                        TProtocolUtil.skip(iprot, schemeField.b);
                        break;
                    } else {
                        // A fresh SuggestRevision is built for each id-2 field, so a repeated
                        // field replaces the previous value.
                        args.revisions = new SuggestRevision();
                        args.revisions.a(iprot);
                        break;
                    }
                default:
                    TProtocolUtil.skip(iprot, schemeField.b);
                    break;
            }
        }
        iprot.g();
        args.validate();
    }

    @Override
    public final void a(TProtocol oprot, TBase struct) {
        GetSuggestIncrementsArgs args = (GetSuggestIncrementsArgs) struct;
        args.validate();
        TStruct structDesc = GetSuggestIncrementsArgs.STRUCT_DESC;
        oprot.a();
        if (args.revisions != null) {
            oprot.writeFieldBegin(GetSuggestIncrementsArgs.REVISIONS_FIELD_DESC);
            args.revisions.b(oprot);
        }
        oprot.c();
        oprot.b();
    }
}
