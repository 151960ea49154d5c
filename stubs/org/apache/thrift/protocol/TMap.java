/* Small replacement of the Thrift runtime (org.apache.thrift), written for the program's generated code. */
package org.apache.thrift.protocol;

/** A map header: key type a, value type b, size c. */
public final class TMap {
    public final byte a;
    /** Same as a. */
    public final byte keyType;
    public final byte b;
    /** Same as b. */
    public final byte valueType;
    public final int c;
    /** Same as c. */
    public final int size;

    public TMap() {
        this(TType.STOP, TType.STOP, 0);
    }

    public TMap(byte keyType, byte valueType, int size) {
        this.a = keyType;
        this.keyType = keyType;
        this.b = valueType;
        this.valueType = valueType;
        this.c = size;
        this.size = size;
    }
}
