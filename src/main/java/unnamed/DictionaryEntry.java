/*
 * Holds one dictionary offer with a key, language and version, and reads or writes it field by
 * field through a TProtocol. The method a reads fields until it meets one whose b is 0, matching
 * each by its id c, and leaves any field it never sees at its default, so a missing version stays
 * 0. The method b writes key and language only when they are set, always writes version, and then
 * writes a stop field.
 */
package unnamed;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * A sticon dictionary the server offers: its key (1), language (2) and version (3). Read and
 * written field-tagged whatever the protocol, so unknown fields are skipped.
 */
public class DictionaryEntry implements Serializable, TBase {

    private static final long serialVersionUID = 1L;
    static final TStruct STRUCT_DESC = new TStruct("DictionaryEntry");
    static final TField KEY_FIELD_DESC = new TField("key", (byte) 11, (short) 1);
    static final TField LANGUAGE_FIELD_DESC = new TField("language", (byte) 11, (short) 2);
    static final TField VERSION_FIELD_DESC = new TField("version", (byte) 10, (short) 3);

    public String key;
    public String language;
    public long version;

    public DictionaryEntry() {
    }

    @Override
    public void a(TProtocol protocol) throws TProtocolException {
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            if (field.b == (byte) 0) {
                break;
            }
            // Fields 1 to 3 are taken only when their type code matches the one that b writes for
            // them; a field with a mismatched type or an unknown id is skipped whole, so input
            // carrying other fields can still be read.
            switch (field.c) {
                case (short) 1:
                    if (field.b == (byte) 11) {
                        key = protocol.readString();
                    } else {
                        TProtocolUtil.skip(protocol, field.b);
                    }
                    break;
                case (short) 2:
                    if (field.b == (byte) 11) {
                        language = protocol.readString();
                    } else {
                        TProtocolUtil.skip(protocol, field.b);
                    }
                    break;
                case (short) 3:
                    if (field.b == (byte) 10) {
                        version = protocol.readI64();
                    } else {
                        TProtocolUtil.skip(protocol, field.b);
                    }
                    break;
                default:
                    TProtocolUtil.skip(protocol, field.b);
                    break;
            }
        }
        protocol.g();
    }

    @Override
    public void b(TProtocol protocol) {
        protocol.writeStructBegin(STRUCT_DESC);
        // Null strings are left out rather than written, so reading the output back leaves those
        // fields null.
        if (key != null) {
            protocol.writeFieldBegin(KEY_FIELD_DESC);
            protocol.writeString(key);
            protocol.writeFieldEnd();
        }
        if (language != null) {
            protocol.writeFieldBegin(LANGUAGE_FIELD_DESC);
            protocol.writeString(language);
            protocol.writeFieldEnd();
        }
        // version is a primitive with no unset state, so it is always written, as 0 when it was
        // never set.
        protocol.writeFieldBegin(VERSION_FIELD_DESC);
        protocol.writeI64(version);
        protocol.writeFieldEnd();
        // Writes the stop marker that ends the field loop when a reads this struct back.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public String toString() {
        return "DictionaryEntry(key:" + key + ", language:" + language + ", version:" + version + ")";
    }
}
