/* Small replacement of the Thrift runtime (org.apache.thrift), written for the program's generated code. */
package org.apache.thrift.protocol;

/** A set header: element type a, size b. */
public final class TSet {
    public final byte a;
    /** Same as a. */
    public final byte elemType;
    public final int b;
    /** Same as b. */
    public final int size;

    public TSet() {
        this(TType.STOP, 0);
    }

    public TSet(byte elemType, int size) {
        this.a = elemType;
        this.elemType = elemType;
        this.b = size;
        this.size = size;
    }

    public TSet(TList list) {
        this(list.a, list.b);
    }
}
