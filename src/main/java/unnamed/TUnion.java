package unnamed;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * Base of the generated unions: exactly one arm is set, held as c (the arm) and b (its value).
 * The standard encoding is a struct with one field; the tuple encoding is the arm's id as i16 and
 * then its value. The unions name their hooks in different ways (getFieldDesc / a(arm), enumForId /
 * fieldForId / a(id), readValue / a(prot, field), writeValue / c(prot), readTupleValue /
 * readValueById / a(prot, id), writeTupleValue / writeValueForSerialization / d(prot), getStructDesc /
 * a()); each name of a hook forwards to the next, so the one a union overrides answers them all.
 */
@SuppressWarnings("rawtypes")
public abstract class TUnion implements TBase, Comparable, Serializable {

    private static final long serialVersionUID = 1L;

    /** The value of the set arm. */
    protected Object b;
    /** The set arm, or null. */
    protected TFieldIdEnum c;

    protected TUnion() {
    }

    protected TUnion(TFieldIdEnum setField, Object value) {
        this.c = setField;
        this.b = value;
    }

    public TFieldIdEnum getSetField() {
        return c;
    }

    public final TFieldIdEnum i() {
        return getSetField();
    }

    public Object getFieldValue() {
        return b;
    }

    public final Object j() {
        return getFieldValue();
    }

    public boolean isSet() {
        return c != null;
    }

    public void setFieldValue(TFieldIdEnum setField, Object value) {
        this.c = setField;
        this.b = value;
    }

    // ---- hooks, each a ring of names

    protected TField getFieldDesc(TFieldIdEnum setField) {
        return a(setField);
    }

    protected TField a(TFieldIdEnum setField) {
        return getFieldDesc(setField);
    }

    protected TFieldIdEnum enumForId(short id) {
        return a(id);
    }

    protected TFieldIdEnum a(short id) {
        return fieldForId(id);
    }

    protected TFieldIdEnum fieldForId(short id) {
        return enumForId(id);
    }

    protected Object readValue(TProtocol iprot, TField field) throws TProtocolException {
        return a(iprot, field);
    }

    protected Object a(TProtocol iprot, TField field) throws TProtocolException {
        return readValue(iprot, field);
    }

    protected void writeValue(TProtocol oprot) {
        c(oprot);
    }

    protected void c(TProtocol oprot) {
        writeValue(oprot);
    }

    protected Object readTupleValue(TProtocol iprot, short fieldId) throws TProtocolException {
        return a(iprot, fieldId);
    }

    protected Object a(TProtocol iprot, short fieldId) throws TProtocolException {
        return readValueById(iprot, fieldId);
    }

    protected Object readValueById(TProtocol iprot, short fieldId) throws TProtocolException {
        return readTupleValue(iprot, fieldId);
    }

    protected void writeTupleValue(TProtocol oprot) {
        d(oprot);
    }

    protected void d(TProtocol oprot) {
        writeValueForSerialization(oprot);
    }

    protected void writeValueForSerialization(TProtocol oprot) {
        writeTupleValue(oprot);
    }

    protected TStruct getStructDesc() {
        return a();
    }

    protected TStruct a() {
        return getStructDesc();
    }

    // ---- reading and writing

    @Override
    public void read(TProtocol iprot) throws TProtocolException {
        c = null;
        b = null;
        if (iprot instanceof TTupleProtocol) {
            short fieldId = iprot.readI16();
            b = readTupleValue(iprot, fieldId);
            if (b != null) {
                c = enumForId(fieldId);
            }
            return;
        }
        iprot.readStructBegin();
        TField field = iprot.readFieldBegin();
        if (field.b != TType.STOP) {
            b = readValue(iprot, field);
            if (b != null) {
                c = enumForId(field.c);
            }
            iprot.readFieldEnd();
            // the field stop after the one arm
            iprot.readFieldBegin();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) {
        if (c == null || b == null) {
            throw TUnion.<RuntimeException>sneakyThrow(new TProtocolException("Cannot write a TUnion with no set value!"));
        }
        if (oprot instanceof TTupleProtocol) {
            oprot.writeI16(c.getThriftFieldId());
            writeTupleValue(oprot);
            return;
        }
        oprot.writeStructBegin(getStructDesc());
        oprot.writeFieldBegin(getFieldDesc(c));
        writeValue(oprot);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public final void a(TProtocol iprot) throws TProtocolException {
        read(iprot);
    }

    @Override
    public final void b(TProtocol oprot) {
        write(oprot);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("<").append(getClass().getSimpleName()).append(" ");
        if (c != null) {
            sb.append(getFieldDesc(c).a).append(":").append(b);
        }
        sb.append(">");
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
