/*
 * Completes an asynchronous products-by-author request by reading the ProductList reply from the
 * stub that sent it; AsyncCall delivers the result and releases the id.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocolException;

final class CountCall extends AsyncCall<ProductList> {
  final PooledClient outer;
  final ProductServiceClient stub;

  CountCall(PooledClient owner, int rid, Callback2<ProductList> callback, ProductServiceClient cl) {
    super(owner, rid, callback);
    this.outer = owner;
    this.stub = cl;
  }

  @Override
  protected ProductList execute() throws TProtocolException, ShopApiException, TApplicationException {
    return stub.recvGetProductsByAuthor();
  }
}
