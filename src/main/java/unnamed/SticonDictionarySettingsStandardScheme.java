/*
 * Writes and reads SticonDictionarySettings field by field. Method a writes the list, when it is
 * set, as field 1 and then a stop marker. Method b loops over incoming fields until that marker,
 * filling the list from field 1 and skipping anything else.
 */
package unnamed;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

/**
 * Field-tagged encoding of SticonDictionarySettings: every field carries its id and type, and the reader skips
 * ids or types it does not expect.
 */
final class SticonDictionarySettingsStandardScheme extends StandardScheme {
    @Override
    public final void a(TProtocol protocol, TBase struct) {
        SticonDictionarySettings s = (SticonDictionarySettings) struct;
        SticonDictionarySettings.validate();
        protocol.writeStructBegin(SticonDictionarySettings.STRUCT_DESC);
        // An unset list writes nothing, so a reader leaves dictionaries as it was.
        if (s.dictionaries != null) {
            protocol.writeFieldBegin(SticonDictionarySettings.DICTIONARIES_FIELD_DESC);
            // Element type 12 is Thrift's struct type; the header carries the count that the
            // reader uses to size its loop.
            protocol.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, s.dictionaries.size()));
            for (DictionaryEntry element : s.dictionaries) {
                element.b(protocol);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public final void b(TProtocol protocol, TBase struct) throws TProtocolException {
        SticonDictionarySettings s = (SticonDictionarySettings) struct;
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // A field type of 0 ends the struct; within b, validate runs only on this path.
            if (field.b == (byte) 0) {
                protocol.g();
                SticonDictionarySettings.validate();
                return;
            }
            switch (field.c) {
                case (short) 1:
                    // A field 1 of another type is skipped rather than failing, which leaves the
                    // list as it was.
                    if (field.b != (byte) 15) {
                        TProtocolUtil.skip(protocol, field.b);
                        break;
                    }
                    int dictionariesSize = protocol.readListBegin().b;
                    // Sized by the count just read; a count of 0 still gives an empty but set
                    // list, and a negative count makes the ArrayList constructor throw
                    // IllegalArgumentException.
                    s.dictionaries = new java.util.ArrayList<DictionaryEntry>(dictionariesSize);
                    for (int i = 0; i < dictionariesSize; i++) {
                        DictionaryEntry element = new DictionaryEntry();
                        element.a(protocol);
                        s.dictionaries.add(element);
                    }
                    protocol.readListEnd();
                    break;
                default:
                    TProtocolUtil.skip(protocol, field.b);
                    break;
            }
        }
    }

    private SticonDictionarySettingsStandardScheme() {
    }

    SticonDictionarySettingsStandardScheme(byte marker) {
        this();
    }
}
