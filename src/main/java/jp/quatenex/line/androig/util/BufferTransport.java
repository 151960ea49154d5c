package jp.quatenex.line.androig.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import unnamed.TIOStreamTransport;

/**
 * Thrift transport over memory: reads the given bytes, and collects what is written in
 * {@link #buffer}.
 */
public final class BufferTransport extends TIOStreamTransport {

    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    /** input may be null when the transport is only written to. */
    public BufferTransport(byte[] input) {
        super(new ByteArrayInputStream(input != null ? input : new byte[0]));
        this.outputStream = buffer;
    }
}
