package jp.quatenex.line.androig.util;

import java.io.ByteArrayOutputStream;

import org.apache.thrift.protocol.TCompactProtocol;

import unnamed.IncomingCall;
import unnamed.TIOStreamTransport;

/**
 * Turns a received message into the bytes kept for it until it can be decrypted: the message as a
 * Thrift struct in the compact protocol, as E2eeMessageResendHandler reads it back.
 */
public final class MessageConverter {

    private MessageConverter() {
    }

    public static byte[] convert(IncomingCall message) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        message.write(new TCompactProtocol(new TIOStreamTransport(out), (byte) 0));
        return out.toByteArray();
    }
}
