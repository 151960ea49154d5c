/*
 * Completes an asynchronous purchased-products request by reading the PurchaseRecordList reply
 * from the sending stub; AsyncCall handles delivery, errors and releasing the id.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocolException;

final class SizeCall extends AsyncCall<PurchaseRecordList> {
  final PooledClient outer;
  final ProductServiceClient stub;

  SizeCall(PooledClient owner, int rid, Callback2<PurchaseRecordList> resp, ProductServiceClient cl) {
    super(owner, rid, resp);
    this.outer = owner;
    this.stub = cl;
  }

  @Override
  protected PurchaseRecordList execute() throws TProtocolException, ShopApiException, TApplicationException {
    return stub.recvGetPurchasedProducts();
  }
}
