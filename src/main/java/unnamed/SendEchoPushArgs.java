/*
 * Carries the arguments of a sendEchoPush call: one optional string, text, sent as Thrift field 2.
 * read and write choose the standard or tuple codec through the scheme-class map, and those codecs
 * move the public text field. Java serialization reuses the same Thrift path with a compact
 * protocol. equals and compareTo consider only whether text is set and its content.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;

public class SendEchoPushArgs implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Scheme class to factory, filled once in the static block and read on each read or write. A
     * scheme class with no entry yields null and a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<SendEchoPushArgsField, FieldMetaData> metaDataMap;
    /**
     * Header for text: Thrift string type 11 with field id 2. The standard reader accepts text
     * only under id 2.
     */
    static final TField TEXT_FIELD_DESC = new TField("text", (byte) 11, (short) 2);
    static final TStruct STRUCT_DESC = new TStruct("sendEchoPush_args");
    /**
     * Null means text was not supplied; isSetText and both codecs treat null as absent.
     */
    public String text;

    public final boolean isSetText() {
        return this.text != null;
    }

    static {
        schemes.put(StandardScheme.class, new SendEchoPushArgsStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SendEchoPushArgsTupleSchemeFactory());
        Map enumMap = new EnumMap(SendEchoPushArgsField.class);
        // Registers text at the default requirement level (3) with string value type 11.
        enumMap.put(SendEchoPushArgsField.TEXT, new FieldMetaData("text", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(SendEchoPushArgs.class, metaDataMap);
    }

    @Override
    public final void read(TProtocol iprot) throws TProtocolException {
        // A new codec is built on each call, so no codec state carries over between reads.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public final void write(TProtocol oprot) {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("sendEchoPush_args(");
        sb.append("text:");
        if (this.text == null) {
            sb.append("null");
        } else {
            sb.append(this.text);
        }
        sb.append(")");
        return sb.toString();
    }

    public static void validate() {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // keeps the TException handler reachable for the compiler
            if (false) {
                throw (TException) null;
            }
            // Java serialization emits the compact Thrift encoding of text rather than the default
            // field layout.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Rebuilds text from that encoding; a TException surfaces as IOException.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in), (byte) 0));
        } catch (TException e) {
            throw new IOException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that != null && (that instanceof SendEchoPushArgs)) {
            SendEchoPushArgs other = (SendEchoPushArgs) that;
            boolean thisPresent = isSetText();
            boolean thatPresent = other.isSetText();
            // Both null counts as equal; otherwise the strings compare by content, so one null and
            // one set compare unequal.
            return (!thisPresent && !thatPresent) || (thisPresent && thatPresent && this.text.equals(other.text));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Object that) {
        // The cast throws ClassCastException for an argument of another type before the class-name
        // check, which only orders subclasses.
        SendEchoPushArgs l = (SendEchoPushArgs) that;
        if (!getClass().equals(l.getClass())) {
            return getClass().getName().compareTo(l.getClass().getName());
        }
        // Unset text sorts first. When both are set, TBaseHelper orders the strings, so "a" comes
        // before "b".
        int lastComparison = Boolean.valueOf(isSetText()).compareTo(Boolean.valueOf(l.isSetText()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetText()) {
            lastComparison = TBaseHelper.compareTo(this.text, l.text);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }
}
