/*
 * Undoes HTTP content encoding on a response body: the content-encoding header selects a gzip or
 * zlib decoder stage, the body is fed through a one-stage chain, and the chain's output pieces are
 * merged back into one ByteSource.
 */
package unnamed;

import java.util.Map;

public final class ResponseDecoder {

    /**
     * Decodes a gzip or deflate encoded body according to the "content-encoding" header.
     * Other encodings return the body unchanged.
     */
    public static ByteSource decompressBody(Map<String, String> headers, ByteSource body) {
        // Null headers or a null body are passed straight back as the return value.
        if (headers != null && body != null) {
            DecoderChain<ByteSource> decoderChain = null;
            // The key lookup needs lowercase content-encoding exactly, while the value comparisons
            // ignore case.
            String contentEncoding = headers.get("content-encoding");
            if ("gzip".equalsIgnoreCase(contentEncoding) || "x-gzip".equalsIgnoreCase(contentEncoding)) {
                decoderChain = new DecoderChain<ByteSource>(new DecoderStage(CompressionMode.GZIP));
            } else if ("deflate".equalsIgnoreCase(contentEncoding) || "x-deflate".equalsIgnoreCase(contentEncoding)) {
                decoderChain = new DecoderChain<ByteSource>(new DecoderStage(CompressionMode.ZLIB_OR_NONE));
            }
            if (decoderChain != null) {
                decoderChain.feed(body);
                ByteSource[] output = decoderChain.output(new ByteSource[decoderChain.size()]);
                body = ByteSources.merge(output);
            }
        }
        return body;
    }
}
