/*
 * Completes an asynchronous free-product purchase order by reading the ThemeResponse reply from
 * the sending stub; AsyncCall handles delivery, errors and releasing the id.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocolException;

final class ObtainCall extends AsyncCall<ThemeResponse> {
  final PooledClient outer;
  final ProductServiceClient stub;

  ObtainCall(PooledClient owner, int cid, Callback2<ThemeResponse> resp, ProductServiceClient cl) {
    super(owner, cid, resp);
    this.outer = owner;
    this.stub = cl;
  }

  @Override
  protected ThemeResponse execute() throws TProtocolException, ShopApiException, TApplicationException {
    return stub.recvPlacePurchaseOrderForFreeProduct();
  }
}
