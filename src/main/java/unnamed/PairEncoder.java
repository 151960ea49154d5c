/*
 * Encodes outgoing messages. A HeadersAndData pair is encoded part by part with the base encoder
 * and joined into one byte source, so headers and data leave in a single write. All other messages
 * use the base encoding unchanged.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class PairEncoder
  extends MessageEncoder
{
  @Override
  protected final Object encode(org.jboss.netty.channel.ChannelHandlerContext ctx, org.jboss.netty.channel.Channel channel, Object msg)
    throws UnsupportedEncodingException
  {
    if ((msg instanceof HeadersAndData))
    {
      HeadersAndData pair = (HeadersAndData)msg;
      ByteSource headerSource = (ByteSource)super.encode(ctx, channel, pair.getHeaders());
      ByteSource dataSource = (ByteSource)super.encode(ctx, channel, pair.getData());
      
      // Headers precede data in the merged source, which is then turned into a single array-backed
      // source.
      ByteSource combined = ByteSources.merge(new ByteSource[] { headerSource, dataSource });
      
      return ByteSources.wrap(combined.toByteBuffer().array());
    }
    return super.encode(ctx, channel, msg);
  }
}
