/* Small replacement of the Thrift runtime (org.apache.thrift), written for the program's generated code. */
package org.apache.thrift.protocol;

import java.nio.ByteBuffer;

import unnamed.ByteTransport;
import unnamed.IScheme;
import unnamed.StandardScheme;

/**
 * Base of the wire protocols. The generated code calls both the full names and the shrunk ones
 * (a() writeStructBegin, b() writeStructEnd, c() writeFieldStop, d() writeMessageEnd, f()
 * readStructBegin, g() readStructEnd, h() readFieldBegin, i()..k() map/list/set begin, l()..s()
 * readBool..readBinary, u() the scheme class, a(x) the write of x); each shrunk name forwards to its
 * full-name twin or the other way round. Read errors are thrown unchecked-style (sneaky), as the
 * generated readers declare no exceptions.
 */
public abstract class TProtocol {

    /** The transport this protocol reads from and writes to. */
    protected ByteTransport e;

    protected TProtocol(ByteTransport transport) {
        this.e = transport;
    }

    public ByteTransport getTransport() {
        return e;
    }

    /** getTransport. */
    public final ByteTransport t() {
        return e;
    }

    /** The scheme family that reads and writes structs through this protocol. */
    public Class<? extends IScheme> getScheme() {
        return StandardScheme.class;
    }

    public final Class<? extends IScheme> u() {
        return getScheme();
    }

    // ---- writing

    public abstract void writeMessageBegin(TMessage message);

    /** writeMessageEnd: finishes the message. */
    public abstract void d();

    /** writeStructBegin. */
    public abstract void a();

    /** writeStructEnd. */
    public abstract void b();

    /** writeFieldStop. */
    public abstract void c();

    public abstract void writeFieldBegin(TField field);

    public abstract void writeMapBegin(TMap map);

    public abstract void writeListBegin(TList list);

    public abstract void writeSetBegin(TSet set);

    public abstract void writeBool(boolean value);

    public abstract void writeByte(byte value);

    public abstract void writeI16(short value);

    public abstract void writeI32(int value);

    public abstract void writeI64(long value);

    public abstract void writeDouble(double value);

    public abstract void writeString(String value);

    public abstract void writeBinary(ByteBuffer value);

    public final void writeMessageEnd() {
        d();
    }

    public final void writeStructBegin(TStruct struct) {
        a();
    }

    public final void writeStructBegin() {
        a();
    }

    public final void writeStructEnd() {
        b();
    }

    public final void writeFieldStop() {
        c();
    }

    public void writeFieldEnd() {
    }

    public void writeMapEnd() {
    }

    public void writeListEnd() {
    }

    public void writeSetEnd() {
    }

    public final void a(TMessage message) {
        writeMessageBegin(message);
    }

    public final void a(TField field) {
        writeFieldBegin(field);
    }

    public final void a(TMap map) {
        writeMapBegin(map);
    }

    public final void a(TList list) {
        writeListBegin(list);
    }

    public final void a(TSet set) {
        writeSetBegin(set);
    }

    public final void a(boolean value) {
        writeBool(value);
    }

    public final void a(byte value) {
        writeByte(value);
    }

    public final void a(short value) {
        writeI16(value);
    }

    public final void a(int value) {
        writeI32(value);
    }

    public final void a(long value) {
        writeI64(value);
    }

    public final void a(double value) {
        writeDouble(value);
    }

    public final void a(String value) {
        writeString(value);
    }

    public final void a(ByteBuffer value) {
        writeBinary(value);
    }

    // ---- reading

    public abstract TMessage readMessageBegin() throws TProtocolException;

    public void readMessageEnd() {
    }

    public abstract TStruct readStructBegin();

    /** readStructEnd. */
    public abstract void g();

    public abstract TField readFieldBegin();

    public abstract TMap readMapBegin();

    public abstract TList readListBegin();

    public abstract TSet readSetBegin();

    public abstract boolean readBool();

    public abstract byte readByte();

    public abstract short readI16();

    public abstract int readI32();

    public abstract long readI64();

    public abstract double readDouble();

    public abstract String readString();

    public abstract ByteBuffer readBinary();

    public final void readStructEnd() {
        g();
    }

    public void readFieldEnd() {
    }

    public void readMapEnd() {
    }

    public void readListEnd() {
    }

    public void readSetEnd() {
    }

    public final TStruct f() {
        return readStructBegin();
    }

    public final TField h() {
        return readFieldBegin();
    }

    public final TMap i() {
        return readMapBegin();
    }

    public final TList j() {
        return readListBegin();
    }

    public final TSet k() {
        return readSetBegin();
    }

    public final boolean l() {
        return readBool();
    }

    public final byte m() {
        return readByte();
    }

    public final short n() {
        return readI16();
    }

    public final int o() {
        return readI32();
    }

    public final long p() {
        return readI64();
    }

    public final double q() {
        return readDouble();
    }

    public final String r() {
        return readString();
    }

    public final ByteBuffer s() {
        return readBinary();
    }

    /** Throws any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
