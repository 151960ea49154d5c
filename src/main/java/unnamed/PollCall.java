/*
 * Completes an asynchronous sent-presents request by reading the PurchaseRecordList reply from the
 * sending stub; AsyncCall handles delivery, errors and releasing the id.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocolException;

final class PollCall extends AsyncCall<PurchaseRecordList> {
  final PooledClient outer;
  final ProductServiceClient stub;

  PollCall(PooledClient owner, int cid, Callback2<PurchaseRecordList> callback, ProductServiceClient cl) {
    super(owner, cid, callback);
    this.outer = owner;
    this.stub = cl;
  }

  @Override
  protected PurchaseRecordList execute() throws TProtocolException, ShopApiException, TApplicationException {
    return stub.recvGetSentPresents();
  }
}
