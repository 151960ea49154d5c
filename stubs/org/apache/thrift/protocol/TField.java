/* Small replacement of the Thrift runtime (org.apache.thrift), written for the program's generated code. */
package org.apache.thrift.protocol;

/** A field header: name a, wire type b, field id c. */
public class TField {
    public final String a;
    /** Same as a. */
    public final String name;
    public final byte b;
    /** Same as b. */
    public final byte type;
    public final short c;
    /** Same as c. */
    public final short id;

    public TField() {
        this("", TType.STOP, (short) 0);
    }

    public TField(String name, byte type, short id) {
        this.a = name;
        this.name = name;
        this.b = type;
        this.type = type;
        this.c = id;
        this.id = id;
    }

    @Override
    public String toString() {
        return "<TField name:'" + a + "' type:" + b + " field-id:" + c + ">";
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TField)) {
            return false;
        }
        TField field = (TField) other;
        return b == field.b && c == field.c;
    }

    @Override
    public int hashCode() {
        return b * 31 + c;
    }
}
