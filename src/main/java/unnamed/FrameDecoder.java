/*
 * Turns raw buffers arriving on a Netty pipeline into this program's frame objects. One embedded
 * SPDY codec is shared by all calls, and each incoming buffer is offered to it. Every frame the
 * codec has completed is then polled, mapped by toFrame, and fired upstream in arrival order.
 * Events that are not buffer messages pass through unchanged, and frame types with no mapping are
 * dropped.
 */
package unnamed;

import java.util.Map;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.ChannelEvent;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelUpstreamHandler;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.handler.codec.embedder.CodecEmbedderException;
import org.jboss.netty.handler.codec.embedder.DecoderEmbedder;
import org.jboss.netty.handler.codec.spdy.SpdyDataFrame;
import org.jboss.netty.handler.codec.spdy.SpdyFrameCodec;
import org.jboss.netty.handler.codec.spdy.SpdyGoAwayFrame;
import org.jboss.netty.handler.codec.spdy.SpdyHeadersFrame;
import org.jboss.netty.handler.codec.spdy.SpdyPingFrame;
import org.jboss.netty.handler.codec.spdy.SpdyRstStreamFrame;
import org.jboss.netty.handler.codec.spdy.SpdySettingsFrame;
import org.jboss.netty.handler.codec.spdy.SpdySynReplyFrame;
import org.jboss.netty.handler.codec.spdy.SpdySynStreamFrame;
import org.jboss.netty.handler.codec.spdy.SpdyVersion;
import org.jboss.netty.handler.codec.spdy.SpdyWindowUpdateFrame;

/**
 * Reads SPDY/3.1 bytes from the connection into its frames (ResponseHeaders, Headers, DataFrame,
 * ResetStreamFrame, GoAwayFrame, PingFrame, SettingsFrame, WindowUpdateFrame) and passes each
 * upstream. Netty's SPDY codec does the framing and keeps this direction's header decompression
 * state; data frames longer than maxChunkSize arrive in several parts.
 */
public final class FrameDecoder implements ChannelUpstreamHandler {

    /**
     * Largest header block the codec will accept, passed as its maximum header size.
     */
    private static final int MAX_HEADER_SIZE = 16384;

    /**
     * Holds partial frames between buffers along with the header decompression state, so it must
     * see every buffer in order.
     */
    private final DecoderEmbedder<Object> spdy;

    public FrameDecoder(int maxChunkSize) {
        this.spdy = new DecoderEmbedder<Object>(
                new SpdyFrameCodec(SpdyVersion.SPDY_3_1, maxChunkSize, MAX_HEADER_SIZE, 6, 15, 8));
    }

    @Override
    public void handleUpstream(ChannelHandlerContext ctx, ChannelEvent event) throws DecodeException {
        // Anything other than a buffer message, such as a state event, goes upstream untouched.
        if (!(event instanceof MessageEvent) || !(((MessageEvent) event).getMessage() instanceof ChannelBuffer)) {
            ctx.sendUpstream(event);
            return;
        }
        MessageEvent e = (MessageEvent) event;
        // Offering and draining happen under one lock, so buffers from concurrent calls are
        // decoded whole and in order and their frames do not interleave.
        synchronized (spdy) {
            try {
                spdy.offer(e.getMessage());
            } catch (CodecEmbedderException ex) {
                // The embedder wraps codec failures; the inner cause is passed on when there is
                // one, so callers see the codec's own error.
                throw new DecodeException("bad frame", ex.getCause() != null ? ex.getCause() : ex);
            }
            Object frame;
            // One buffer can complete zero, one or several frames, and all of them are drained
            // now; a partial frame stays in the codec until the next buffer.
            while ((frame = spdy.poll()) != null) {
                Object decoded = toFrame(frame);
                if (decoded != null) {
                    // Each frame carries the sender address of the buffer that completed it.
                    Channels.fireMessageReceived(ctx, decoded, e.getRemoteAddress());
                }
            }
        }
    }

    /** The connection's own frame for one of Netty's, or null for a frame it does not use. */
    private static Object toFrame(Object frame) {
        if (frame instanceof SpdySynStreamFrame) {
            SpdySynStreamFrame f = (SpdySynStreamFrame) frame;
            RequestHeadersFrame out = new RequestHeadersFrame(f.getStreamId(), f.getAssociatedToStreamId(), f.getPriority());
            // The one-way flag comes from the stream frame's unidirectional bit.
            out.setOneWay(f.isUnidirectional());
            return copyHeaders(f, out);
        }
        if (frame instanceof SpdySynReplyFrame) {
            SpdySynReplyFrame f = (SpdySynReplyFrame) frame;
            return copyHeaders(f, new ResponseHeaders(f.getStreamId()));
        }
        if (frame instanceof SpdyHeadersFrame) {
            SpdyHeadersFrame f = (SpdyHeadersFrame) frame;
            return copyHeaders(f, new Headers(f.getStreamId()));
        }
        if (frame instanceof SpdyDataFrame) {
            SpdyDataFrame f = (SpdyDataFrame) frame;
            ChannelBuffer data = f.getData();
            // Copies the readable bytes by absolute index, so the codec buffer's reader index does
            // not move; 10 readable bytes starting at index 4 give a 10-byte array that shares
            // nothing with the codec.
            byte[] bytes = new byte[data.readableBytes()];
            data.getBytes(data.readerIndex(), bytes);
            return new DataFrame(f.getStreamId(), ByteSources.wrap(bytes), f.isLast());
        }
        if (frame instanceof SpdyRstStreamFrame) {
            SpdyRstStreamFrame f = (SpdyRstStreamFrame) frame;
            // The numeric status code is passed to ErrorCodes.fromCode.
            return new ResetStreamFrame(f.getStreamId(), ErrorCodes.fromCode(f.getStatus().getCode()));
        }
        if (frame instanceof SpdyGoAwayFrame) {
            SpdyGoAwayFrame f = (SpdyGoAwayFrame) frame;
            return new GoAwayFrame(f.getLastGoodStreamId(), f.getStatus().getCode());
        }
        if (frame instanceof SpdyPingFrame) {
            return new PingFrame(((SpdyPingFrame) frame).getId());
        }
        if (frame instanceof SpdySettingsFrame) {
            SpdySettingsFrame f = (SpdySettingsFrame) frame;
            SettingsFrame out = new SettingsFrame();
            // Every setting id in the frame is copied together with its value.
            for (Integer id : f.getIds()) {
                out.setValue(id.intValue(), f.getValue(id.intValue()));
            }
            return out;
        }
        if (frame instanceof SpdyWindowUpdateFrame) {
            SpdyWindowUpdateFrame f = (SpdyWindowUpdateFrame) frame;
            DefaultWindowUpdateFrame out = new DefaultWindowUpdateFrame();
            out.setStreamId(f.getStreamId());
            out.setDeltaWindowSize(f.getDeltaWindowSize());
            return out;
        }
        // Frame types with no mapping give null, and handleUpstream drops them.
        return null;
    }

    /**
     * Copies every header entry in iteration order, then the last flag, and returns the target so
     * that callers can return it directly.
     */
    private static Headers copyHeaders(SpdyHeadersFrame from, Headers to) {
        for (Map.Entry<String, String> entry : from.headers()) {
            to.setHeader(entry.getKey(), entry.getValue());
        }
        to.setLast(from.isLast());
        return to;
    }
}
