/* Small replacement of the Thrift runtime (org.apache.thrift), written for the program's generated code. */
package org.apache.thrift.protocol;

/** A struct header; only its name a. */
public final class TStruct {
    public final String a;

    public TStruct() {
        this("");
    }

    public TStruct(String name) {
        this.a = name;
    }
}
