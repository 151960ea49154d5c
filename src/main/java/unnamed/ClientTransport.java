package unnamed;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.channel.ChannelFactory;

/**
 * Netty's client bootstrap for one server connection: its channel factory (plain or TLS),
 * pipeline and socket options. release frees the factory's threads once the connection is gone.
 */
public class ClientTransport extends ClientBootstrap {

    public ClientTransport(ChannelFactory channelFactory) {
        super(channelFactory);
    }

    /** Releases the channel factory's external resources (its I/O threads). */
    public void release() {
        releaseExternalResources();
    }
}
