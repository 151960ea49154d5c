/*
 * Completes an asynchronous purchase order placed with line coin. It reads the ThemeResponse reply
 * from the stub that sent the request; AsyncCall handles delivery, errors and releasing the id.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocolException;

final class DescribeCall extends AsyncCall<ThemeResponse> {
  final PooledClient outer;
  final ProductServiceClient stub;

  DescribeCall(PooledClient owner, int resId, Callback2<ThemeResponse> callback, ProductServiceClient cl) {
    super(owner, resId, callback);
    this.outer = owner;
    this.stub = cl;
  }

  @Override
  protected ThemeResponse execute() throws TProtocolException, ShopApiException, TApplicationException {
    return stub.recvPlacePurchaseOrderWithLineCoin();
  }
}
