/*
 * Completes an asynchronous must-buy purchase: it reads the reply and returns null, so the
 * callback's success value is always null.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocolException;

final class FlushCall extends AsyncCall<Void> {
  final PooledClient outer;
  final ProductServiceClient stub;

  FlushCall(PooledClient owner, int rid, Callback2<Void> resp, ProductServiceClient cl) {
    super(owner, rid, resp);
    this.outer = owner;
    this.stub = cl;
  }

  @Override
  protected Void execute() throws TProtocolException, ShopApiException, TApplicationException {
    stub.recvBuyMustbuyProduct();
    return null;
  }
}
