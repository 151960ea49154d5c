/*
 * Field-tagged scheme for the notify-installed arguments. write sends each set string with its
 * field header, in id order, between the protocol's opening and closing calls. read walks headers
 * until fieldType is 0 and keeps ids 2 and 3 only when they carry type 11. Every other field is
 * skipped, and validate runs at the end.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class NotifyInstalledArgsStandardScheme extends StandardScheme {
    @Override
    public final void write(TProtocol oprot, TBase struct) {
        NotifyInstalledArgs notifyInstalledArgs = (NotifyInstalledArgs) struct;
        notifyInstalledArgs.validate();

        TStruct STRUCT_DESC = NotifyInstalledArgs.STRUCT_DESC;
        oprot.a();
        // An unset field is left out, so the reader leaves it null.
        if (notifyInstalledArgs.udidHash != null) {
            oprot.writeFieldBegin(NotifyInstalledArgs.UDID_HASH_FIELD_DESC);
            oprot.writeString(notifyInstalledArgs.udidHash);
        }

        if (notifyInstalledArgs.applicationTypeWithExtensions != null) {
            oprot.writeFieldBegin(NotifyInstalledArgs.APPLICATION_TYPE_WITH_EXTENSIONS_FIELD_DESC);
            oprot.writeString(notifyInstalledArgs.applicationTypeWithExtensions);
        }

        oprot.c();
        oprot.b();
    }

    @Override
    public final void read(TProtocol iprot, TBase struct) {
        NotifyInstalledArgs notifyInstalledArgs = (NotifyInstalledArgs) struct;
        iprot.f();

        while (true) {
            TField schemeField = iprot.h();
            byte fieldType = schemeField.b;
            short fieldId = schemeField.c;
            if (fieldType == 0) {
                break;
            }

            switch (fieldId) {
                // A wrong type falls through the cases. For example, id 2 with a type other than
                // 11 fails here, fails case 3's check too, and reaches default, where the value is
                // skipped.
                case 2:
                    if (fieldType == 11) {
                        // A repeated field 2 overwrites the earlier one, so the last occurrence
                        // wins.
                        notifyInstalledArgs.udidHash = iprot.r();
                        break;
                    }

                case 3:
                    if (fieldType == 11) {
                        notifyInstalledArgs.applicationTypeWithExtensions = iprot.r();
                        break;
                    }
                // Ids other than 2 and 3 are skipped by their type, so extra fields in the input
                // do not stop parsing.
                default:
                    TProtocolUtil.skip(iprot, fieldType);
            }

        }
        iprot.g();

        notifyInstalledArgs.validate();
    }
}
