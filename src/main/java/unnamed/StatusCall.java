/*
 * Completes an asynchronous received-presents request by reading the PurchaseRecordList reply from
 * the sending stub; AsyncCall handles delivery, errors and releasing the id.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocolException;

final class StatusCall extends AsyncCall<PurchaseRecordList> {
  final PooledClient outer;
  final ProductServiceClient stub;

  StatusCall(PooledClient owner, int i, Callback2<PurchaseRecordList> response, ProductServiceClient cl) {
    super(owner, i, response);
    this.outer = owner;
    this.stub = cl;
  }

  @Override
  protected PurchaseRecordList execute() throws TProtocolException, ShopApiException, TApplicationException {
    return stub.recvGetReceivedPresents();
  }
}
