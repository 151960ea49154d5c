/* Small replacement of the Thrift runtime (org.apache.thrift), written for the program's generated code. */
package org.apache.thrift.protocol;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import unnamed.ByteTransport;

/**
 * Thrift's compact protocol: field ids as deltas in the type byte, zigzag varints for integers,
 * booleans folded into field headers, sizes as varints. The byte argument of the two-argument
 * constructor only keeps it apart from the other one.
 */
public class TCompactProtocol extends TProtocol {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final TStruct ANONYMOUS_STRUCT = new TStruct("");
    private static final TField TSTOP = new TField("", TType.STOP, (short) 0);

    private static final byte PROTOCOL_ID = (byte) 0x82;
    private static final byte VERSION = 1;
    private static final byte VERSION_MASK = 0x1f;
    private static final byte TYPE_MASK = (byte) 0xE0;
    private static final int TYPE_SHIFT_AMOUNT = 5;

    // compact type codes
    private static final byte CT_STOP = 0x00;
    private static final byte CT_BOOLEAN_TRUE = 0x01;
    private static final byte CT_BOOLEAN_FALSE = 0x02;
    private static final byte CT_BYTE = 0x03;
    private static final byte CT_I16 = 0x04;
    private static final byte CT_I32 = 0x05;
    private static final byte CT_I64 = 0x06;
    private static final byte CT_DOUBLE = 0x07;
    private static final byte CT_BINARY = 0x08;
    private static final byte CT_LIST = 0x09;
    private static final byte CT_SET = 0x0A;
    private static final byte CT_MAP = 0x0B;
    private static final byte CT_STRUCT = 0x0C;

    private final short[] lastFieldStack = new short[64];
    private int lastFieldDepth = 0;
    private short lastFieldId = 0;

    /** A bool field whose header waits for its value. */
    private TField booleanField = null;
    /** The value of a bool field already read with its header. */
    private Boolean boolValue = null;

    private final byte[] buffer = new byte[10];

    public TCompactProtocol(ByteTransport transport) {
        super(transport);
    }

    public TCompactProtocol(ByteTransport transport, byte unused) {
        this(transport);
    }

    private void pushLastField() {
        // Nesting stops at 64 structs here with a depth-limit error; Thrift's compact protocol
        // grows its field-id stack instead.
        if (lastFieldDepth == lastFieldStack.length) {
            throw sneakyThrow(new TProtocolException(TProtocolException.DEPTH_LIMIT, "Struct nesting too deep"));
        }
        lastFieldStack[lastFieldDepth++] = lastFieldId;
        lastFieldId = 0;
    }

    private void popLastField() {
        lastFieldId = lastFieldStack[--lastFieldDepth];
    }

    // ---- writing

    @Override
    public void writeMessageBegin(TMessage message) {
        writeByteDirect(PROTOCOL_ID);
        writeByteDirect((VERSION & VERSION_MASK) | ((message.b << TYPE_SHIFT_AMOUNT) & TYPE_MASK));
        writeVarint32(message.c);
        writeString(message.a);
    }

    @Override
    public void d() {
    }

    @Override
    public void a() {
        pushLastField();
    }

    @Override
    public void b() {
        popLastField();
    }

    @Override
    public void c() {
        writeByteDirect(CT_STOP);
    }

    @Override
    public void writeFieldBegin(TField field) {
        if (field.b == TType.BOOL) {
            booleanField = field;
        } else {
            writeFieldBeginInternal(field, (byte) -1);
        }
    }

    private void writeFieldBeginInternal(TField field, byte typeOverride) {
        byte typeToWrite = typeOverride == -1 ? getCompactType(field.b) : typeOverride;
        if (field.c > lastFieldId && field.c - lastFieldId <= 15) {
            writeByteDirect((field.c - lastFieldId) << 4 | typeToWrite);
        } else {
            writeByteDirect(typeToWrite);
            writeI16(field.c);
        }
        lastFieldId = field.c;
    }

    @Override
    public void writeMapBegin(TMap map) {
        if (map.c == 0) {
            writeByteDirect(0);
        } else {
            writeVarint32(map.c);
            writeByteDirect(getCompactType(map.a) << 4 | getCompactType(map.b));
        }
    }

    @Override
    public void writeListBegin(TList list) {
        writeCollectionBegin(list.a, list.b);
    }

    @Override
    public void writeSetBegin(TSet set) {
        writeCollectionBegin(set.a, set.b);
    }

    private void writeCollectionBegin(byte elemType, int size) {
        if (size <= 14) {
            writeByteDirect(size << 4 | getCompactType(elemType));
        } else {
            writeByteDirect(0xf0 | getCompactType(elemType));
            writeVarint32(size);
        }
    }

    @Override
    public void writeBool(boolean value) {
        if (booleanField != null) {
            writeFieldBeginInternal(booleanField, value ? CT_BOOLEAN_TRUE : CT_BOOLEAN_FALSE);
            booleanField = null;
        } else {
            writeByteDirect(value ? CT_BOOLEAN_TRUE : CT_BOOLEAN_FALSE);
        }
    }

    @Override
    public void writeByte(byte value) {
        writeByteDirect(value);
    }

    @Override
    public void writeI16(short value) {
        writeVarint32(intToZigZag(value));
    }

    @Override
    public void writeI32(int value) {
        writeVarint32(intToZigZag(value));
    }

    @Override
    public void writeI64(long value) {
        writeVarint64(longToZigzag(value));
    }

    @Override
    public void writeDouble(double value) {
        long bits = Double.doubleToLongBits(value);
        byte[] data = new byte[8];
        for (int n = 0; n < 8; n++) {
            data[n] = (byte) (bits >> (8 * n));
        }
        e.write(data, 0, 8);
    }

    @Override
    public void writeString(String value) {
        byte[] bytes = value.getBytes(UTF8);
        writeBinary(bytes, 0, bytes.length);
    }

    @Override
    public void writeBinary(ByteBuffer value) {
        ByteBuffer bb = value.duplicate();
        byte[] bytes = new byte[bb.remaining()];
        bb.get(bytes);
        writeBinary(bytes, 0, bytes.length);
    }

    private void writeBinary(byte[] bytes, int offset, int length) {
        writeVarint32(length);
        e.write(bytes, offset, length);
    }

    private void writeVarint32(int n) {
        int idx = 0;
        while (true) {
            if ((n & ~0x7F) == 0) {
                buffer[idx++] = (byte) n;
                break;
            }
            buffer[idx++] = (byte) ((n & 0x7F) | 0x80);
            n >>>= 7;
        }
        e.write(buffer, 0, idx);
    }

    private void writeVarint64(long n) {
        int idx = 0;
        while (true) {
            if ((n & ~0x7FL) == 0) {
                buffer[idx++] = (byte) n;
                break;
            }
            buffer[idx++] = (byte) ((n & 0x7F) | 0x80);
            n >>>= 7;
        }
        e.write(buffer, 0, idx);
    }

    private void writeByteDirect(int value) {
        buffer[0] = (byte) value;
        e.write(buffer, 0, 1);
    }

    private static int intToZigZag(int n) {
        return (n << 1) ^ (n >> 31);
    }

    private static long longToZigzag(long n) {
        return (n << 1) ^ (n >> 63);
    }

    // ---- reading

    @Override
    public TMessage readMessageBegin() throws TProtocolException {
        byte protocolId = readByte();
        if (protocolId != PROTOCOL_ID) {
            throw new TProtocolException("Expected protocol id " + Integer.toHexString(PROTOCOL_ID & 0xff)
                + " but got " + Integer.toHexString(protocolId & 0xff), (byte) 0);
        }
        byte versionAndType = readByte();
        byte version = (byte) (versionAndType & VERSION_MASK);
        if (version != VERSION) {
            throw new TProtocolException("Expected version " + VERSION + " but got " + version, (byte) 0);
        }
        // Only two type bits are kept here, so a oneway message (type 4, byte 0x81) reads back as
        // type 0; Thrift masks three bits and returns 4.
        byte type = (byte) ((versionAndType >> TYPE_SHIFT_AMOUNT) & 0x03);
        int seqid = readVarint32();
        String name = readString();
        return new TMessage(name, type, seqid);
    }

    @Override
    public TStruct readStructBegin() {
        pushLastField();
        return ANONYMOUS_STRUCT;
    }

    @Override
    public void g() {
        popLastField();
    }

    @Override
    public TField readFieldBegin() {
        byte type = readByte();
        if (type == CT_STOP) {
            return TSTOP;
        }
        short fieldId;
        short modifier = (short) ((type & 0xf0) >> 4);
        if (modifier == 0) {
            fieldId = readI16();
        } else {
            fieldId = (short) (lastFieldId + modifier);
        }
        byte compactType = (byte) (type & 0x0f);
        TField field = new TField("", getTType(compactType), fieldId);
        if (compactType == CT_BOOLEAN_TRUE || compactType == CT_BOOLEAN_FALSE) {
            boolValue = compactType == CT_BOOLEAN_TRUE ? Boolean.TRUE : Boolean.FALSE;
        }
        lastFieldId = field.c;
        return field;
    }

    @Override
    public TMap readMapBegin() {
        int size = readVarint32();
        checkSize(size);
        byte keyAndValueType = size == 0 ? 0 : readByte();
        return new TMap(getTType((byte) ((keyAndValueType >> 4) & 0x0f)), getTType((byte) (keyAndValueType & 0x0f)), size);
    }

    @Override
    public TList readListBegin() {
        byte sizeAndType = readByte();
        int size = (sizeAndType >> 4) & 0x0f;
        if (size == 15) {
            size = readVarint32();
        }
        checkSize(size);
        return new TList(getTType((byte) (sizeAndType & 0x0f)), size);
    }

    @Override
    public TSet readSetBegin() {
        return new TSet(readListBegin());
    }

    @Override
    public boolean readBool() {
        if (boolValue != null) {
            boolean result = boolValue.booleanValue();
            boolValue = null;
            return result;
        }
        return readByte() == CT_BOOLEAN_TRUE;
    }

    @Override
    public byte readByte() {
        byte[] one = new byte[1];
        e.readAll(one, 1);
        return one[0];
    }

    @Override
    public short readI16() {
        return (short) zigzagToInt(readVarint32());
    }

    @Override
    public int readI32() {
        return zigzagToInt(readVarint32());
    }

    @Override
    public long readI64() {
        return zigzagToLong(readVarint64());
    }

    @Override
    public double readDouble() {
        byte[] data = new byte[8];
        e.readAll(data, 8);
        long bits = 0;
        for (int n = 7; n >= 0; n--) {
            bits = (bits << 8) | (data[n] & 0xffL);
        }
        return Double.longBitsToDouble(bits);
    }

    @Override
    public String readString() {
        return new String(readBinaryBytes(), UTF8);
    }

    @Override
    public ByteBuffer readBinary() {
        return ByteBuffer.wrap(readBinaryBytes());
    }

    private byte[] readBinaryBytes() {
        int length = readVarint32();
        checkSize(length);
        byte[] data = new byte[length];
        if (length > 0) {
            e.readAll(data, length);
        }
        return data;
    }

    /**
     * Only negative sizes are refused here; Thrift also throws when a string or container is
     * longer than its configured length limit.
     */
    private static void checkSize(int size) {
        if (size < 0) {
            throw sneakyThrow(new TProtocolException(TProtocolException.NEGATIVE_SIZE, "Negative length: " + size));
        }
    }

    private int readVarint32() {
        int result = 0;
        int shift = 0;
        while (true) {
            byte b = readByte();
            result |= (b & 0x7f) << shift;
            if ((b & 0x80) != 0x80) {
                break;
            }
            shift += 7;
        }
        return result;
    }

    private long readVarint64() {
        int shift = 0;
        long result = 0;
        while (true) {
            byte b = readByte();
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) != 0x80) {
                break;
            }
            shift += 7;
        }
        return result;
    }

    private static int zigzagToInt(int n) {
        return (n >>> 1) ^ -(n & 1);
    }

    private static long zigzagToLong(long n) {
        return (n >>> 1) ^ -(n & 1);
    }

    private static byte getTType(byte type) {
        switch (type) {
            case CT_STOP:
                return TType.STOP;
            case CT_BOOLEAN_FALSE:
            case CT_BOOLEAN_TRUE:
                return TType.BOOL;
            case CT_BYTE:
                return TType.BYTE;
            case CT_I16:
                return TType.I16;
            case CT_I32:
                return TType.I32;
            case CT_I64:
                return TType.I64;
            case CT_DOUBLE:
                return TType.DOUBLE;
            case CT_BINARY:
                return TType.STRING;
            case CT_LIST:
                return TType.LIST;
            case CT_SET:
                return TType.SET;
            case CT_MAP:
                return TType.MAP;
            case CT_STRUCT:
                return TType.STRUCT;
            default:
                throw sneakyThrow(new TProtocolException("don't know what type: " + (type & 0x0f)));
        }
    }

    private static byte getCompactType(byte ttype) {
        switch (ttype) {
            case TType.STOP:
                return CT_STOP;
            case TType.BOOL:
                return CT_BOOLEAN_TRUE;
            case TType.BYTE:
                return CT_BYTE;
            case TType.I16:
                return CT_I16;
            case TType.I32:
            case TType.ENUM:
                return CT_I32;
            case TType.I64:
                return CT_I64;
            case TType.DOUBLE:
                return CT_DOUBLE;
            case TType.STRING:
                return CT_BINARY;
            case TType.LIST:
                return CT_LIST;
            case TType.SET:
                return CT_SET;
            case TType.MAP:
                return CT_MAP;
            case TType.STRUCT:
                return CT_STRUCT;
            default:
                throw sneakyThrow(new TProtocolException("don't know what type: " + ttype));
        }
    }
}
