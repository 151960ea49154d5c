package jp.quatenex.line.androig.util;

import java.io.ByteArrayOutputStream;

import org.apache.thrift.protocol.TCompactProtocol;

import unnamed.TBase;
import unnamed.TIOStreamTransport;

/**
 * Turns a Thrift struct into bytes in the compact protocol, for example to encrypt it and send it
 * to another device.
 */
public final class SerializeUtils {

    private SerializeUtils() {
    }

    public static byte[] serialize(TBase struct) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        struct.write(new TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        return out.toByteArray();
    }
}
