/*
 * Encodes and decodes a ChatMid struct with one string field, chatMid. The field is written after
 * CHAT_MID_FIELD_DESC only when non-null. It is read back from case 2, the id ChatMidFields
 * assigns, and only when b is 11. The loop runs until a field whose b is 0.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

final class StringFieldStandardScheme extends StandardScheme {
    private StringFieldStandardScheme() {}

    StringFieldStandardScheme(byte b) {
        this();
    }

    @Override
    public final void write(TProtocol ochannel, TBase t) {
        ChatMid st = (ChatMid) t;
        // ChatMid.validate is static, so it runs without looking at this instance's chatMid.
        ChatMid.validate();
        TStruct structDesc = ChatMid.STRUCT_DESC;
        ochannel.a();
        // A null chatMid writes no field, so the reader leaves its own chatMid untouched.
        if (st.chatMid != null) {
            ochannel.a(ChatMid.CHAT_MID_FIELD_DESC);
            ochannel.a(st.chatMid);
        }

        ochannel.c();
        ochannel.b();
    }

    @Override
    public final void read(TProtocol ichannel, TBase t) {
        ChatMid st = (ChatMid) t;
        ichannel.f();

        while (true) {
            TField field = ichannel.h();
            // a field of type 0 marks the end of the struct
            if (field.b == 0) {
                ichannel.g();
                ChatMid.validate();
                return;
            }

            switch (field.c) {
                // Case 2 is the id that ChatMidFields gives its one constant.
                case 2:
                    if (field.b == 11) {
                        // If id 2 repeats, the last string read replaces the earlier one.
                        st.chatMid = ichannel.r();
                    } else {
                        // A b other than 11 leaves chatMid as it was.
                        TProtocolUtil.a(ichannel, field.b);
                    }
                    break;
                default:
                    // Fields with any other id never change the struct.
                    TProtocolUtil.a(ichannel, field.b);
            }
        }
    }
}
