package unnamed;

import org.apache.thrift.protocol.TProtocolException;

final class SizeCall extends AsyncCall<ProductPageResponse> {
  final PooledClient outer;
  final ProductServiceClient stub;

  SizeCall(PooledClient owner, int rid, Callback2<ProductPageResponse> resp, ProductServiceClient cl) {
    super(owner, rid, resp);
    this.outer = owner;
    this.stub = cl;
  }

  @Override
  protected ProductPageResponse execute() throws TProtocolException, ShopApiException, TApplicationException {
    // Reads the reply to sendGetPurchasedProducts from the same stub that sent the request.
    return stub.recvGetPurchasedProducts();
  }
}
