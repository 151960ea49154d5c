/* Small replacement of the Thrift runtime (org.apache.thrift), written for the program's generated code. */
package org.apache.thrift.protocol;

/** Skipping of values a reader does not know; a(...) is the shrunk name of skip. */
public final class TProtocolUtil {

    private static final int MAX_SKIP_DEPTH = 64;

    private TProtocolUtil() {
    }

    public static void a(TProtocol prot, byte type) {
        skip(prot, type);
    }

    /** Reads and drops one value of the given wire type, containers and structs included. */
    public static void skip(TProtocol prot, byte type) {
        skip(prot, type, MAX_SKIP_DEPTH);
    }

    public static void skip(TProtocol prot, byte type, int maxDepth) {
        if (maxDepth <= 0) {
            throw TProtocol.sneakyThrow(new TProtocolException(TProtocolException.DEPTH_LIMIT, "Maximum skip depth exceeded"));
        }
        switch (type) {
            case TType.BOOL:
                prot.readBool();
                break;
            case TType.BYTE:
                prot.readByte();
                break;
            case TType.I16:
                prot.readI16();
                break;
            case TType.I32:
                prot.readI32();
                break;
            case TType.I64:
                prot.readI64();
                break;
            case TType.DOUBLE:
                prot.readDouble();
                break;
            case TType.STRING:
                prot.readBinary();
                break;
            case TType.STRUCT:
                prot.readStructBegin();
                while (true) {
                    TField field = prot.readFieldBegin();
                    if (field.b == TType.STOP) {
                        break;
                    }
                    skip(prot, field.b, maxDepth - 1);
                    prot.readFieldEnd();
                }
                prot.readStructEnd();
                break;
            case TType.MAP: {
                TMap map = prot.readMapBegin();
                for (int n = 0; n < map.c; n++) {
                    skip(prot, map.a, maxDepth - 1);
                    skip(prot, map.b, maxDepth - 1);
                }
                prot.readMapEnd();
                break;
            }
            case TType.SET: {
                TSet set = prot.readSetBegin();
                for (int n = 0; n < set.b; n++) {
                    skip(prot, set.a, maxDepth - 1);
                }
                prot.readSetEnd();
                break;
            }
            case TType.LIST: {
                TList list = prot.readListBegin();
                for (int n = 0; n < list.b; n++) {
                    skip(prot, list.a, maxDepth - 1);
                }
                prot.readListEnd();
                break;
            }
            default:
                throw TProtocol.sneakyThrow(new TProtocolException(TProtocolException.INVALID_DATA, "Unrecognized type " + type));
        }
    }
}
