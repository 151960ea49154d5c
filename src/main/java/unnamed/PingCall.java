/*
 * Completes an asynchronous single-product request by reading the ProductDetail reply from the
 * sending stub.
 */
package unnamed;

final class PingCall extends AsyncCall<ProductDetail> {
  final PooledClient outer;
  final ProductServiceClient stub;

  PingCall(PooledClient owner, int cid, Callback2<ProductDetail> callback, ProductServiceClient cl) {
    super(owner, cid, callback);
    this.outer = owner;
    this.stub = cl;
  }

  @Override
  protected ProductDetail execute() {
    return stub.recvGetProduct();
  }
}
