/* Small replacement of the Thrift runtime (org.apache.thrift), written for the program's generated code. */
package org.apache.thrift.protocol;

/** A list header: element type a, size b. */
public final class TList {
    public final byte a;
    /** Same as a. */
    public final byte elemType;
    public final int b;
    /** Same as b. */
    public final int size;

    public TList() {
        this(TType.STOP, 0);
    }

    public TList(byte elemType, int size) {
        this.a = elemType;
        this.elemType = elemType;
        this.b = size;
        this.size = size;
    }
}
