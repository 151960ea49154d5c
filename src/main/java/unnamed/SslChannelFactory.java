package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;

import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelException;
import org.jboss.netty.channel.ChannelFactory;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.socket.nio.NioClientSocketChannelFactory;
import org.jboss.netty.handler.ssl.SslHandler;
import org.jboss.netty.util.HashedWheelTimer;
import org.jboss.netty.util.Timer;

/**
 * Client socket channels that speak TLS to host: each new channel's pipeline gets an SslHandler
 * first, which starts the handshake on connect and fails the connection when the handshake takes
 * longer than the given time.
 */
public final class SslChannelFactory implements ChannelFactory {

    /** One timer for the handshake timeouts of every factory. */
    private static final Timer HANDSHAKE_TIMER = new HashedWheelTimer();

    private final NioClientSocketChannelFactory delegate = new NioClientSocketChannelFactory();
    private final long handshakeTimeoutMillis;
    private final String host;

    public SslChannelFactory(long handshakeTimeoutMillis, String host) {
        this.handshakeTimeoutMillis = handshakeTimeoutMillis;
        this.host = host;
    }

    @Override
    public Channel newChannel(ChannelPipeline pipeline) {
        SSLEngine engine;
        try {
            engine = SSLContext.getDefault().createSSLEngine(host, 443);
        } catch (NoSuchAlgorithmException e) {
            throw new ChannelException("no TLS for " + host, e);
        }
        engine.setUseClientMode(true);
        SSLParameters params = engine.getSSLParameters();
        params.setEndpointIdentificationAlgorithm("HTTPS");
        engine.setSSLParameters(params);
        SslHandler ssl = new SslHandler(engine, SslHandler.getDefaultBufferPool(), false, HANDSHAKE_TIMER, handshakeTimeoutMillis);
        ssl.setIssueHandshake(true);
        pipeline.addFirst("ssl", ssl);
        return delegate.newChannel(pipeline);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public void releaseExternalResources() {
        delegate.releaseExternalResources();
    }
}
