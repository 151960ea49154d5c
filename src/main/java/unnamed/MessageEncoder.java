package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelDownstreamHandler;
import org.jboss.netty.channel.ChannelEvent;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.handler.codec.embedder.EncoderEmbedder;
import org.jboss.netty.handler.codec.spdy.DefaultSpdyHeadersFrame;
import org.jboss.netty.handler.codec.spdy.DefaultSpdySynReplyFrame;
import org.jboss.netty.handler.codec.spdy.DefaultSpdySynStreamFrame;
import org.jboss.netty.handler.codec.spdy.SpdyFrameCodec;
import org.jboss.netty.handler.codec.spdy.SpdyFrameEncoder;
import org.jboss.netty.handler.codec.spdy.SpdyHeadersFrame;
import org.jboss.netty.handler.codec.spdy.SpdyVersion;

/**
 * Writes the frames of the multiplexed connection as SPDY/3.1 bytes. Header blocks go through
 * Netty's SPDY codec, which keeps the compression state of this direction; the other frames are
 * laid out by Netty's frame encoder. Anything that is not a frame passes on unchanged.
 */
public class MessageEncoder implements ChannelDownstreamHandler {

    /** Flag bit of a stream-opening frame that carries the client's state flag. */
    static final int FLAG_STATE = 0x04;

    /** Offset of the flags byte in a control frame. */
    private static final int FLAGS_OFFSET = 4;

    private static final int BODY_CHUNK = 8192;

    private final SpdyFrameEncoder frames = new SpdyFrameEncoder(SpdyVersion.SPDY_3_1);

    private final EncoderEmbedder<ChannelBuffer> headerBlocks =
            new EncoderEmbedder<ChannelBuffer>(new SpdyFrameCodec(SpdyVersion.SPDY_3_1));

    @Override
    public void handleDownstream(ChannelHandlerContext ctx, ChannelEvent event) throws UnsupportedEncodingException {
        if (!(event instanceof MessageEvent)) {
            ctx.sendDownstream(event);
            return;
        }
        MessageEvent e = (MessageEvent) event;
        Object msg = e.getMessage();
        // Frames leave in the order their header blocks were compressed: the peer's decompressor
        // reads the blocks of all streams as one stream, so two writers must not swap them.
        synchronized (headerBlocks) {
            Object encoded = encode(ctx, e.getChannel(), msg);
            if (encoded == msg) {
                ctx.sendDownstream(event);
            } else if (encoded instanceof ByteSource) {
                ChannelBuffer buffer = ChannelBuffers.wrappedBuffer(((ByteSource) encoded).toByteArray());
                Channels.write(ctx, e.getFuture(), buffer, e.getRemoteAddress());
            } else if (encoded != null) {
                Channels.write(ctx, e.getFuture(), encoded, e.getRemoteAddress());
            }
        }
    }

    /**
     * The bytes of a frame, or of the data frames of a streamed body, as a ByteSource; any other
     * message is returned as it is.
     */
    protected Object encode(ChannelHandlerContext ctx, Channel channel, Object msg) throws UnsupportedEncodingException {
        if (msg instanceof RequestHeadersFrame) {
            RequestHeadersFrame f = (RequestHeadersFrame) msg;
            DefaultSpdySynStreamFrame out = new DefaultSpdySynStreamFrame(f.getStreamId(), f.getAssociatedStreamId(), f.getPriority());
            out.setUnidirectional(f.isOneWay());
            byte[] bytes = encodeHeaders(f, out);
            if (f.isStateFlag()) {
                bytes[FLAGS_OFFSET] |= FLAG_STATE;
            }
            return ByteSources.wrap(bytes);
        }
        if (msg instanceof ResponseHeaders) {
            ResponseHeaders f = (ResponseHeaders) msg;
            return ByteSources.wrap(encodeHeaders(f, new DefaultSpdySynReplyFrame(f.getStreamId())));
        }
        if (msg instanceof Headers) {
            Headers f = (Headers) msg;
            return ByteSources.wrap(encodeHeaders(f, new DefaultSpdyHeadersFrame(f.getStreamId())));
        }
        if (msg instanceof DataFrame) {
            DataFrame f = (DataFrame) msg;
            return toSource(frames.encodeDataFrame(f.getStreamId(), f.isLast(), ChannelBuffers.wrappedBuffer(f.getData().toByteArray())));
        }
        if (msg instanceof StreamingBody) {
            return encodeBody((StreamingBody) msg);
        }
        if (msg instanceof ResetStreamFrame) {
            ResetStreamFrame f = (ResetStreamFrame) msg;
            return toSource(frames.encodeRstStreamFrame(f.getStreamId(), f.getStatus().getCode()));
        }
        if (msg instanceof PingFrame) {
            return toSource(frames.encodePingFrame(((PingFrame) msg).getId()));
        }
        if (msg instanceof WindowUpdateFrame) {
            WindowUpdateFrame f = (WindowUpdateFrame) msg;
            return toSource(frames.encodeWindowUpdateFrame(f.getStreamId(), f.getDeltaWindowSize()));
        }
        if (msg instanceof GoAwayFrame) {
            GoAwayFrame f = (GoAwayFrame) msg;
            return toSource(frames.encodeGoAwayFrame(f.getLastGoodStreamId(), f.getStatus()));
        }
        return msg;
    }

    /** The body in data frames of at most 8192 bytes, the last one ending the stream. */
    private ByteSource encodeBody(StreamingBody body) {
        byte[] content = body.getContent();
        int count = Math.max(1, (content.length + BODY_CHUNK - 1) / BODY_CHUNK);
        ByteSource[] parts = new ByteSource[count];
        for (int i = 0; i < count; i++) {
            int offset = i * BODY_CHUNK;
            int length = Math.min(BODY_CHUNK, content.length - offset);
            ChannelBuffer data = ChannelBuffers.wrappedBuffer(content, offset, length);
            parts[i] = toSource(frames.encodeDataFrame(body.getStreamId(), i == count - 1, data));
        }
        return ByteSources.merge(parts);
    }

    /** Copies the headers and the last flag into Netty's frame and compresses its header block. */
    private byte[] encodeHeaders(Headers frame, SpdyHeadersFrame out) {
        for (Map.Entry<String, String> entry : frame.getHeaders()) {
            out.headers().add(entry.getKey(), entry.getValue());
        }
        out.setLast(frame.isLast());
        synchronized (headerBlocks) {
            headerBlocks.offer(out);
            ChannelBuffer bytes = headerBlocks.poll();
            return toArray(bytes);
        }
    }

    private static ByteSource toSource(ChannelBuffer buffer) {
        return new ByteSource(toArray(buffer));
    }

    private static byte[] toArray(ChannelBuffer buffer) {
        byte[] bytes = new byte[buffer.readableBytes()];
        buffer.getBytes(buffer.readerIndex(), bytes);
        return bytes;
    }
}
