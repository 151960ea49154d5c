/*
 * Joins two codecs into one Netty handler: outgoing events go to a PairEncoder and incoming events
 * go to a FrameDecoder. Each codec is created once per handler and kept for its lifetime. The two
 * sides share no state, and each handler method is a plain delegation.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class CodecHandler
  implements org.jboss.netty.channel.ChannelDownstreamHandler, org.jboss.netty.channel.ChannelUpstreamHandler
{
  private final PairEncoder encoder = new PairEncoder();
  private final FrameDecoder decoder = new FrameDecoder(Integer.MAX_VALUE);
  
  @Override
  public final void handleDownstream(org.jboss.netty.channel.ChannelHandlerContext ctx, org.jboss.netty.channel.ChannelEvent event)
    throws UnsupportedEncodingException
  {
    this.encoder.handleDownstream(ctx, event);
  }
  
  @Override
  public final void handleUpstream(org.jboss.netty.channel.ChannelHandlerContext ctx, org.jboss.netty.channel.ChannelEvent event)
    throws EncodeException, DecodeException
  {
    this.decoder.handleUpstream(ctx, event);
  }
}
