/*
 * Local stand-in server for the tests and the start command: a small working replacement of the
 * servers the app talks to, listening on 127.0.0.1 only. One port serves both ways the client
 * connects: its multiplexed SPDY/3.1 connection (the talk service's Thrift calls, long polling) and
 * plain HTTP/1.1 (file store and the HTTP APIs). Requests go to the route registered for their path;
 * Thrift calls (content type application/x-thrift) go to the Thrift route unless a route owns their exact
 * path (compact messages). The app is pointed here by
 * its server settings (see the README); nothing here calls out.
 */
package localserver;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jboss.netty.bootstrap.ServerBootstrap;
import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;
import org.jboss.netty.channel.socket.nio.NioServerSocketChannelFactory;
import org.jboss.netty.handler.codec.frame.FrameDecoder;
import org.jboss.netty.handler.codec.http.DefaultHttpResponse;
import org.jboss.netty.handler.codec.http.HttpChunkAggregator;
import org.jboss.netty.handler.codec.http.HttpRequest;
import org.jboss.netty.handler.codec.http.HttpRequestDecoder;
import org.jboss.netty.handler.codec.http.HttpResponseEncoder;
import org.jboss.netty.handler.codec.http.HttpResponseStatus;
import org.jboss.netty.handler.codec.http.HttpVersion;
import org.jboss.netty.handler.codec.spdy.DefaultSpdyDataFrame;
import org.jboss.netty.handler.codec.spdy.DefaultSpdySynReplyFrame;
import org.jboss.netty.handler.codec.spdy.SpdyDataFrame;
import org.jboss.netty.handler.codec.spdy.SpdyFrameCodec;
import org.jboss.netty.handler.codec.spdy.SpdyPingFrame;
import org.jboss.netty.handler.codec.spdy.SpdySynStreamFrame;
import org.jboss.netty.handler.codec.spdy.SpdyVersion;

public final class LocalServer {

    private static LocalServer running;

    private final ServerState state = new ServerState();
    private final ThriftRoute thrift = new ThriftRoute();
    private final Map<String, Route> routes = new LinkedHashMap<String, Route>();
    private final ExecutorService workers = Executors.newCachedThreadPool();
    private Channel channel;
    private int port;

    /** The running server, started on a free port of 127.0.0.1 at the first call. */
    public static synchronized LocalServer start() {
        if (running == null) {
            LocalServer server = new LocalServer();
            server.bind();
            running = server;
        }
        return running;
    }

    private LocalServer() {
        Calls.register(this);
    }

    private void bind() {
        ServerBootstrap bootstrap = new ServerBootstrap(new NioServerSocketChannelFactory(
                Executors.newCachedThreadPool(), Executors.newCachedThreadPool()));
        bootstrap.setPipelineFactory(new ChannelPipelineFactory() {
            @Override
            public ChannelPipeline getPipeline() {
                return Channels.pipeline(new Unification());
            }
        });
        channel = bootstrap.bind(new InetSocketAddress("127.0.0.1", 0));
        port = ((InetSocketAddress) channel.getLocalAddress()).getPort();
        System.out.println("[server] listening on 127.0.0.1:" + port);
    }

    public int getPort() {
        return port;
    }

    /** "http://127.0.0.1:port", the address the app's server settings are given. */
    public String getAddress() {
        return "http://127.0.0.1:" + port;
    }

    public ServerState getState() {
        return state;
    }

    public ThriftRoute getThrift() {
        return thrift;
    }

    /** Requests whose path starts with prefix (and that are not Thrift calls) go to route. */
    public void route(String prefix, Route route) {
        routes.put(prefix, route);
    }

    Response dispatch(Request request) {
        try {
            String type = request.header("content-type");
            if (type != null && type.startsWith("application/x-thrift") && !routes.containsKey(request.path)) {
                return thrift.handle(request);
            }
            String best = null;
            for (String prefix : routes.keySet()) {
                if (request.path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                    best = prefix;
                }
            }
            if (best == null) {
                System.out.println("[server] no route " + request.method + " " + request.path);
                return Response.status(404);
            }
            return routes.get(best).handle(request);
        } catch (Exception e) {
            System.out.println("[server] " + request.path + " failed: " + e);
            e.printStackTrace(System.out);
            return Response.status(500);
        }
    }

    /** Looks at the first byte: a SPDY control frame starts with 0x80, anything else is HTTP/1.1. */
    private final class Unification extends FrameDecoder {
        @Override
        protected Object decode(ChannelHandlerContext ctx, Channel ch, ChannelBuffer buffer) {
            if (buffer.readableBytes() < 1) {
                return null;
            }
            ChannelPipeline pipeline = ctx.getPipeline();
            if (buffer.getUnsignedByte(buffer.readerIndex()) == 0x80) {
                pipeline.addLast("spdy", new SpdyFrameCodec(SpdyVersion.SPDY_3_1));
                pipeline.addLast("streams", new SpdyStreams());
            } else {
                pipeline.addLast("decoder", new HttpRequestDecoder(8192, 65536, 65536));
                pipeline.addLast("aggregator", new HttpChunkAggregator(64 << 20));
                pipeline.addLast("encoder", new HttpResponseEncoder());
                pipeline.addLast("http", new HttpRequests());
            }
            pipeline.remove(this);
            return buffer.readBytes(buffer.readableBytes());
        }
    }

    /** Collects each stream's headers and data, answers on a worker thread with a reply and one data frame. */
    private final class SpdyStreams extends SimpleChannelUpstreamHandler {
        private final Map<Integer, Map<String, String>> heads = new ConcurrentHashMap<Integer, Map<String, String>>();
        private final Map<Integer, ChannelBuffer> bodies = new ConcurrentHashMap<Integer, ChannelBuffer>();

        @Override
        public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
            Object msg = e.getMessage();
            final Channel ch = e.getChannel();
            if (msg instanceof SpdySynStreamFrame) {
                SpdySynStreamFrame frame = (SpdySynStreamFrame) msg;
                Map<String, String> headers = new HashMap<String, String>();
                for (Map.Entry<String, String> header : frame.headers()) {
                    headers.put(header.getKey().toLowerCase(), header.getValue());
                }
                heads.put(frame.getStreamId(), headers);
                bodies.put(frame.getStreamId(), ChannelBuffers.dynamicBuffer());
                if (frame.isLast()) {
                    answer(ch, frame.getStreamId());
                }
            } else if (msg instanceof SpdyDataFrame) {
                SpdyDataFrame frame = (SpdyDataFrame) msg;
                ChannelBuffer body = bodies.get(frame.getStreamId());
                if (body != null) {
                    body.writeBytes(frame.getData());
                    if (frame.isLast()) {
                        answer(ch, frame.getStreamId());
                    }
                }
            } else if (msg instanceof SpdyPingFrame) {
                ch.write(msg);
            }
        }

        private void answer(final Channel ch, final int streamId) {
            final Map<String, String> headers = heads.remove(streamId);
            ChannelBuffer buffer = bodies.remove(streamId);
            final byte[] body = new byte[buffer.readableBytes()];
            buffer.readBytes(body);
            workers.execute(new Runnable() {
                @Override
                public void run() {
                    Response response = dispatch(new Request(headers.get("method"), headers.get("url"), headers, body));
                    DefaultSpdySynReplyFrame reply = new DefaultSpdySynReplyFrame(streamId);
                    reply.headers().set("status", String.valueOf(response.status));
                    for (Map.Entry<String, String> header : response.headers.entrySet()) {
                        reply.headers().set(header.getKey(), header.getValue());
                    }
                    DefaultSpdyDataFrame data = new DefaultSpdyDataFrame(streamId);
                    data.setData(ChannelBuffers.wrappedBuffer(response.body));
                    data.setLast(true);
                    synchronized (ch) {
                        ch.write(reply);
                        ch.write(data);
                    }
                }
            });
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {
            System.out.println("[server] spdy: " + e.getCause());
        }
    }

    /** One aggregated HTTP/1.1 request at a time, answered on a worker thread. */
    private final class HttpRequests extends SimpleChannelUpstreamHandler {
        @Override
        public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {
            final HttpRequest http = (HttpRequest) e.getMessage();
            final Channel ch = e.getChannel();
            final Map<String, String> headers = new HashMap<String, String>();
            for (Map.Entry<String, String> header : http.headers()) {
                headers.put(header.getKey().toLowerCase(), header.getValue());
            }
            ChannelBuffer content = http.getContent();
            final byte[] body = new byte[content.readableBytes()];
            content.readBytes(body);
            workers.execute(new Runnable() {
                @Override
                public void run() {
                    Response response = dispatch(new Request(http.getMethod().getName(), http.getUri(), headers, body));
                    DefaultHttpResponse out = new DefaultHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(response.status));
                    for (Map.Entry<String, String> header : response.headers.entrySet()) {
                        out.headers().set(header.getKey(), header.getValue());
                    }
                    out.headers().set("Content-Length", String.valueOf(response.body.length));
                    out.setContent(ChannelBuffers.wrappedBuffer(response.body));
                    ch.write(out);
                }
            });
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {
            System.out.println("[server] http: " + e.getCause());
            e.getChannel().close();
        }
    }
}
