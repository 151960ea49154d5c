/* Small replacement of the Thrift runtime (org.apache.thrift), written for the program's generated code. */
package org.apache.thrift.protocol;

/** A message header: method name a, message type b (1 call, 2 reply, 3 exception, 4 oneway), sequence id c. */
public final class TMessage {
    public static final byte CALL = 1;
    public static final byte REPLY = 2;
    public static final byte EXCEPTION = 3;
    public static final byte ONEWAY = 4;

    public final String a;
    /** Same as a. */
    public final String name;
    public final byte b;
    /** Same as b. */
    public final byte type;
    public final int c;
    /** Same as c. */
    public final int seqid;

    public TMessage() {
        this("", TType.STOP, 0);
    }

    public TMessage(String name, byte type, int seqid) {
        this.a = name;
        this.name = name;
        this.b = type;
        this.type = type;
        this.c = seqid;
        this.seqid = seqid;
    }

    @Override
    public String toString() {
        return "<TMessage name:'" + a + "' type: " + b + " seqid:" + c + ">";
    }
}
