package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Pairs one encoder and one decoder in a single handler: a passes events to the encoder, b to the
 * decoder.
 */
public final class CodecHandler
  implements org.jboss.netty.channel.f, org.jboss.netty.channel.x
{
  private final PairEncoder encoder = new PairEncoder();
  private final FrameDecoder decoder = new FrameDecoder(Integer.MAX_VALUE);
  
  @Override
  public final void a(org.jboss.netty.channel.p ctx, org.jboss.netty.channel.g event)
    throws UnsupportedEncodingException
  {
    this.encoder.a(ctx, event);
  }
  
  @Override
  public final void b(org.jboss.netty.channel.p ctx, org.jboss.netty.channel.g event)
    throws EncodeException, DecodeException
  {
    this.decoder.b(ctx, event);
  }
}
