/*
 * Reads the whole input into memory and picks a decompressor. GZIP mode uses gzip; any other mode
 * sniffs for a zlib header and falls back to raw deflate. The decompressed stream is then drained
 * into a single output chunk. An empty input yields no chunk.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * Inflates a whole compressed body (gzip, zlib or raw deflate) into one chunk. A corrupt body
 * throws IllegalStateException.
 */
public class DecoderStage implements DecoderChain.Stage<ByteSource> {

    private final CompressionMode mode;

    public DecoderStage(CompressionMode mode) {
        this.mode = mode;
    }

    @Override
    public List<ByteSource> decode(ByteSource input) {
        byte[] data = input.toByteArray();
        if (data.length == 0) {
            return Collections.emptyList();
        }
        try {
            InputStream in;
            Inflater inflater = null;
            if (this.mode == CompressionMode.GZIP) {
                in = new GZIPInputStream(new ByteArrayInputStream(data));
            } else {
                // A zlib header is 0x78 followed by a byte that makes the pair a multiple of 31.
                boolean zlib = data.length >= 2 && (data[0] & 0x0f) == 8
                        && (((data[0] & 0xff) << 8) | (data[1] & 0xff)) % 31 == 0;
                // Inflater(true) expects headerless deflate data, so input that fails the zlib
                // test is read as raw deflate. Example: 0x78 0x9C gives 0x78 & 0x0f = 8 and 30876
                // = 31 × 996, so it is zlib.
                inflater = new Inflater(!zlib);
                in = new InflaterInputStream(new ByteArrayInputStream(data), inflater);
            }
            // Only an initial size guess of four times the input; the stream grows as needed.
            ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 4);
            byte[] buffer = new byte[8192];
            try {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                if (inflater != null) {
                    // InflaterInputStream does not end an Inflater the caller supplied, so its
                    // native memory is released here.
                    inflater.end();
                }
            }
            return Collections.singletonList(ByteSources.wrap(out.toByteArray()));
        } catch (IOException e) {
            // Unchecked because Stage.decode declares no checked exceptions.
            throw new IllegalStateException("cannot decode " + this.mode + " body", e);
        }
    }
}
